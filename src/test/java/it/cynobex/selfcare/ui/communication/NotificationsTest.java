package it.cynobex.selfcare.ui.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import it.cynobex.selfcare.AppTestCase;
import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.dashboard.DashboardActivity;
import it.cynobex.selfcare.ui.startup.SplashActivity;

import com.microsoft.windowsazure.notifications.NotificationsManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The notification inbox and its detail screen, as mario.rossi (2 unread of 3), giulia.bianchi (1 of 3, one untitled) or anna.verdi (1). */
public class NotificationsTest extends AppTestCase {

    private NotificationListActivity activity;
    private NotificationListFragment fragment;

    private void open(String user, String password) throws Exception {
        login(user, password);
        show();
    }

    private void show() throws Exception {
        activity = launch(NotificationListActivity.class);
        settle();
        // Looked up after settle, so the fragment and its views exist when tests read its fields.
        fragment = (NotificationListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.notification_list_container);
    }

    /** Title and unread marker of each row shown, e.g. "Benvenuto" or "*Fattura disponibile". */
    private String rows() {
        ListView list = fragment.notificationListView;
        StringBuilder s = new StringBuilder();
        // Only laid-out rows count; every list in these tests fits the screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each title ends in ";", so an untitled row shows as an empty slot, as in "Pagamento
            // ricevuto;;".
            s.append(row.findViewById(R.id.listrow_notification_read).getVisibility() == View.VISIBLE ? "*" : "")
                    .append(((TextView) row.findViewById(R.id.listrow_notification_title)).getText()).append(';');
        }
        return s.toString();
    }

    private Activity openRow(int position) throws Exception {
        ListView list = fragment.notificationListView;
        list.performItemClick(list.getChildAt(position), position, position);
        // The detail screen is built from the intent the list started.
        return next();
    }

    /** Hands the detail screen's result back to the list, as the system does on its close. */
    private void back(Activity detail) {
        // The detail must have finished itself. Its result code is then delivered with no data.
        assertTrue(detail.isFinishing());
        shadowOf(activity).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), null);
        settle();
    }

    @Test
    public void listShowsUnreadSearchesAndRefreshes() throws Exception {
        open("mario.rossi", "Mario2024!");
        assertEquals("*Fattura disponibile;*Fattura scaduta;Benvenuto;", rows());
        screen(activity, "comm-notifications");

        // An uppercase query still matches one row, so the search ignores case.
        fragment.searchEditText.setText("MARZO");
        settle();
        assertEquals("*Fattura scaduta;", rows());

        fragment.searchEditText.setText("");
        // read elsewhere meanwhile
        service().markNotificationsAsRead(java.util.Collections.singletonList("N1002"), (s, r, e, d) -> { });
        // Marked read through the service, not through the list, so only a refresh can show the
        // change.
        settle();
        // Calls the listener held in SwipeRefreshLayout's mListener field, just as a swipe would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(fragment.swipeContainer, "mListener").onRefresh();
        settle();
        // N1002 is the second row, now without its marker.
        assertEquals("*Fattura disponibile;Fattura scaduta;Benvenuto;", rows());
    }

    @Test
    public void openingOneMarksItReadAndUnreadAgain() throws Exception {
        open("mario.rossi", "Mario2024!");
        Activity detail = openRow(0);
        // The row's id reaches the detail screen as KEY_NOTIFICATION_ID.
        assertEquals("N1001", detail.getIntent().getStringExtra("KEY_NOTIFICATION_ID"));
        assertEquals("Fattura disponibile", ((TextView) detail.findViewById(R.id.notification_detail_title)).getText().toString());
        assertEquals("02/04 08:30", ((TextView) detail.findViewById(R.id.notification_detail_date)).getText().toString());
        assertEquals("La fattura di aprile è disponibile nell'archivio.", ((TextView) detail.findViewById(R.id.notification_detail_message)).getText().toString());
        screen(detail, "comm-notification-detail");
        // Closing with back alone marks it read, so the first row loses its "*".
        detail.onBackPressed();
        back(detail);
        assertEquals("Fattura disponibile;*Fattura scaduta;Benvenuto;", rows());

        detail = openRow(0);
        // The unread button sets the marker again before closing.
        detail.findViewById(R.id.notification_detail_unread).performClick();
        settle();
        back(detail);
        assertEquals("*Fattura disponibile;*Fattura scaduta;Benvenuto;", rows());
    }

    /** Long press on the first row, tap the others given, as the user checks them. */
    private void select(int... more) {
        ListView list = fragment.notificationListView;
        // A long press on row 0 starts the selection. Later taps check rows instead of opening
        // them.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        for (int position : more) {
            list.performItemClick(list.getChildAt(position), position, position);
        }
        settle();
    }

    private void flag(int choice) {
        fragment.flagIV.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Choice 0 marks the checked rows read and choice 1 unread, as the asserts after each call
        // show.
        dialog.getListView().performItemClick(null, choice, choice);
        settle();
    }

    @Test
    public void multiSelectMarksAndDeletes() throws Exception {
        open("mario.rossi", "Mario2024!");
        // Checks rows 0 and 2. Marking them read leaves only the middle row starred.
        select(2);
        assertEquals(View.VISIBLE, fragment.layoutActions.getVisibility());
        screen(activity, "comm-notifications-select");
        flag(0);
        assertEquals("Fattura disponibile;*Fattura scaduta;Benvenuto;", rows());

        select(2);
        flag(1);
        assertEquals("*Fattura disponibile;*Fattura scaduta;*Benvenuto;", rows());

        // Checks rows 0 and 1, so the delete leaves only "Benvenuto".
        select(1);
        activity.findViewById(R.id.notification_list_delete).performClick();
        settle();
        assertEquals("*Benvenuto;", rows());
        // Reloading shows that the delete reached the server, not just the list.
        show();
        assertEquals("*Benvenuto;", rows());
    }

    @Test
    public void searchSkipsAnUntitledNotificationAndDropsTheChecks() throws Exception {
        open("giulia.bianchi", "Giulia2024!");
        // The untitled notification must not break the search; only one row matches.
        fragment.searchEditText.setText("pagamento");
        settle();
        assertEquals("Pagamento ricevuto;", rows());

        fragment.searchEditText.setText("");
        settle();
        // Checks rows 0 and 1. The next search drops those checks, so the delete removes nothing
        // and all three rows remain after a reload.
        select(1);
        fragment.searchEditText.setText("decoder");
        settle();
        activity.findViewById(R.id.notification_list_delete).performClick();
        settle();
        show();
        assertEquals("*Nuova offerta;Pagamento ricevuto;;", rows());
    }

    @Test
    public void deletingTheLastOneLeavesTheEmptyState() throws Exception {
        open("anna.verdi", "Anna2024!");
        Activity detail = openRow(0);
        detail.findViewById(R.id.notification_detail_delete).performClick();
        settle();
        back(detail);
        // With no rows left, the list screen shows its empty-state text.
        assertEquals("Nessuna notifica", ((TextView) activity.findViewById(R.id.no_document_text)).getText().toString());
        screen(activity, "comm-notifications-empty");
    }

    @Test
    public void pushShowsBannerAndStatusBarNotification() throws Exception {
        open("mario.rossi", "Mario2024!");
        Bundle push = new Bundle();
        push.putString("title", "Nuova fattura");
        push.putString("message", "La fattura di maggio è disponibile.");
        // Delivers a push while the list is in front. It should show a banner and post a
        // status-bar notification.
        NotificationsManager.deliver(activity, push);
        settle();
        assertEquals("La fattura di maggio è disponibile.", ((TextView) activity.findViewById(R.id.inlayout_description)).getText().toString());
        screen(activity, "comm-push-banner");

        android.app.Notification posted = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Nuova fattura", shadowOf(posted).getContentTitle().toString());
        // Tapping the status-bar notification starts SplashActivity with KEY_FROM_NOTIFICATION
        // set.
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("KEY_FROM_NOTIFICATION", false));
    }

    @Test
    public void bellWithoutLoginAsksToLogIn() throws Exception {
        // No login: the bell must show an error banner and open nothing.
        DashboardActivity home = launch(DashboardActivity.class);
        shadowOf(home).clickMenuItem(R.id.action_notifications);
        settle();
        assertEquals(home.getString(R.string.error_login_needed_description), ((TextView) home.findViewById(R.id.inlayout_description)).getText().toString());
        assertNull(shadowOf(home).getNextStartedActivity());
        screen(home, "comm-bell-login-needed");
    }

    @Test
    public void bellShowsTheUnreadCountAndOpensTheList() throws Exception {
        login("mario.rossi", "Mario2024!");
        DashboardActivity home = launch(DashboardActivity.class);
        settle();

        // The unread count, 2 here, appears in the bell's menu title.
        assertEquals("Notifiche (2)", ((android.support.v7.widget.Toolbar) home.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_notifications).getTitle().toString());
        screen(home, "comm-bell-unread");
        shadowOf(home).clickMenuItem(R.id.action_notifications);
        assertTrue(next() instanceof NotificationListActivity);
    }

    @Test
    public void tappedPushOpensTheAppOnTheNotifications() throws Exception {
        login("mario.rossi", "Mario2024!");
        ((Context) service()).getSharedPreferences(it.cynobex.selfcare.CustomApplication.PREFS_NAME, 0).edit()
                .putBoolean("termsOfUseAccepted", true).commit();

        // Terms were accepted just above, so the splash goes on to the dashboard, which then opens
        // the notification list.
        launch(SplashActivity.class, new Intent().putExtra("KEY_FROM_NOTIFICATION", true));
        assertTrue(next() instanceof DashboardActivity);
        assertTrue(next() instanceof NotificationListActivity);
    }
}
