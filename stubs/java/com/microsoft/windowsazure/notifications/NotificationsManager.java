// Stand-in for the Azure notifications hub library's NotificationsManager, written from the project's callers.
package com.microsoft.windowsazure.notifications;

import android.content.Context;
import android.os.Bundle;

/** Keeps the app's push handler; deliver() hands it a message, as the platform push service would. */
public class NotificationsManager {

    private static String senderId;
    private static NotificationsHandler handler;

    /**
     * No push-service registration here, unlike the library.
     */
    public static void handleNotifications(Context context, String senderId, Class<? extends NotificationsHandler> handlerClass) {
        NotificationsManager.senderId = senderId;
        try {
            handler = handlerClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static void deliver(Context context, Bundle bundle) {
        if (handler != null)
            handler.onReceive(context, bundle);
    }
}
