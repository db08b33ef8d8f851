/*
 * Shows one notification and lets the user mark it unread or delete it. Its id comes from the
 * intent in onCreate. Once the service is bound, the notification is fetched into loadCallback,
 * which fills the title, date and message and, if the item is not yet read, asks the server to
 * mark it read. Every change request reports back through a ChangeCallback.
 */
package it.cynobex.selfcare.ui.communication;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.download.ResultCallback;
import it.cynobex.selfcare.log.Utilities;
import it.cynobex.selfcare.model.ui.communication.Notification;
import it.cynobex.selfcare.model.ui.communication.RestResultNotification;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseActivity;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;

import java.util.Collections;

/**
 * One notification (extra KEY_NOTIFICATION_ID): opening an unread one marks it read; it can be
 * marked unread or deleted. RESULT_OK tells the list that something changed.
 */
public class NotificationDetailActivity extends BaseActivity {

    /**
     * Read once in onCreate and used by every request; if the extra is missing, it stays null.
     */
    private String notificationId;

    /**
     * A change the server accepted sets RESULT_OK; with finish the screen closes after it.
     */
    private class ChangeCallback implements ResultCallback {
        /**
         * True for unread and delete, which close the screen; false for the automatic
         * mark-as-read, which keeps it open.
         */
        private final boolean finish;

        ChangeCallback(boolean finish) {
            this.finish = finish;
        }

        @Override
        public void onResult(Object sender, Object result, Exception exception, Object data) {
            hideProgress();
            if (exception != null) {
                showError(exception);
            } else {
                // The result is set even when the screen stays open, so the caller still learns of
                // an automatic mark-as-read when the user goes back.
                setResult(RESULT_OK);
                if (finish) {
                    finish();
                }
            }
        }
    }

    private ResultCallback loadCallback = new ResultCallback() {
        @Override
        public void onResult(Object sender, Object result, Exception exception, Object data) {
            hideProgress();
            // A missing result counts as a failure, and no view is filled in.
            if (exception != null || result == null) {
                showError(exception);
                return;
            }
            Notification notification = ((RestResultNotification) result).getData();
            ((CustomTextView) findViewById(R.id.notification_detail_title)).setText(notification.getTitle());
            // When the server sends no sent date, the date line is left untouched.
            if (notification.getSentDate() != null) {
                ((CustomTextView) findViewById(R.id.notification_detail_date)).setText(Utilities.formatServerDate(notification.getSentDate(), getString(R.string.date_formatter_short_with_hours)));
            }
            ((CustomTextView) findViewById(R.id.notification_detail_message)).setText(notification.getMessage());
            // Boolean.TRUE.equals treats a null isRead as unread, so such an item is marked read
            // as well.
            if (!Boolean.TRUE.equals(notification.getIsRead())) {
                service.markNotificationsAsRead(Collections.singletonList(notificationId), new ChangeCallback(false));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_detail);
        notificationId = getIntent().getStringExtra("KEY_NOTIFICATION_ID");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setupActionBar();
        setToolbarTitle(getString(R.string.notification_detail_toolbar_title));

        findViewById(R.id.notification_detail_unread).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                // The service takes lists of ids, so the single id is wrapped in a one-element
                // list.
                service.markNotificationsAsUnread(Collections.singletonList(notificationId), new ChangeCallback(true));
            }
        });
        findViewById(R.id.notification_detail_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                service.deleteNotifications(Collections.singletonList(notificationId), new ChangeCallback(true));
            }
        });
    }

    @Override
    public void onServiceBound(MainService service) {
        super.onServiceBound(service);
        showProgress();
        service.fetchNotification(notificationId, loadCallback);
    }

    @Override
    protected int getContainerId() {
        // No fragment container: the layout's views are filled directly.
        return 0;
    }

}
