/*
 * Broadcast receiver that passes the title and description extras of the
 * "it.cynobex.selfcare.NOTIFICATIONS" action to the MessageDisplay given at construction. Intents
 * with any other action are ignored.
 */
package it.cynobex.selfcare.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class NotificationReceiver extends BroadcastReceiver {

    MessageDisplay display;

    /**
     * Without a no-argument constructor, the system cannot create it from the manifest, so it must
     * be registered in code with a display.
     */
    public NotificationReceiver(MessageDisplay display) {
        this.display = display;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!intent.getAction().equals("it.cynobex.selfcare.NOTIFICATIONS")) {
            return;
        }

        // Defaults to empty strings so display.showMessage always gets non-null text, even with no
        // extras.
        String notification_title = "";
        String notification_description = "";

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // A bundle that lacks a key returns the "" default, not null.
            notification_title = bundle.getString("KEY_TITLE_NOTIFICATION", "");
            notification_description = bundle.getString("KEY_DESCRIPTION_NOTIFICATION", "");
        }

        display.showMessage(notification_title, notification_description);
    }
}
