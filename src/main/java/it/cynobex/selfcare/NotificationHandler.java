/*
 * Turns each push message into two signals: a broadcast that the open screen can show as a banner,
 * and a status-bar notification whose tap starts the app again at the splash. Title and message
 * are read from the push bundle. Each defaults to an empty string when its key is absent, and both
 * signals use them unchanged.
 */
package it.cynobex.selfcare;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.microsoft.windowsazure.notifications.NotificationsHandler;

import it.cynobex.selfcare.ui.startup.SplashActivity;

/**
 * Shows a push message: as a banner on the open screen (through NotificationReceiver) and in the
 * status bar, where a tap opens the app at the splash.
 */
public class NotificationHandler extends NotificationsHandler {

    /**
     * Every push uses this same id, so a new message replaces the one already in the status bar
     * instead of adding another.
     */
    public static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Bundle bundle) {
        String title = bundle.getString("title", "");
        String message = bundle.getString("message", "");

        Intent broadcast = new Intent("it.cynobex.selfcare.NOTIFICATIONS");
        broadcast.putExtra("KEY_TITLE_NOTIFICATION", title);
        broadcast.putExtra("KEY_DESCRIPTION_NOTIFICATION", message);
        context.sendBroadcast(broadcast);

        Intent open = new Intent(context, SplashActivity.class);
        open.putExtra("KEY_FROM_NOTIFICATION", true);
        open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT keeps a single pending intent, and each new
        // message overwrites its extras.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.icon_notifiche_color)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, builder.build());
    }
}
