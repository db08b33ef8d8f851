// Stand-in for the Azure notifications hub library's NotificationsHandler, written from the project's callers.
package com.microsoft.windowsazure.notifications;

import android.content.Context;
import android.os.Bundle;

/** Base class of the app's push handler: receives each delivered message. */
public class NotificationsHandler {

    public void onReceive(Context context, Bundle bundle) {
    }
}
