/*
 * Opens the settings section from the dashboard drawer and checks both of its lists, the settings
 * rows and the info rows, and what each row opens. Intents that leave the app are read back
 * through Host.nextStarted(), where null means nothing was started; screens inside the app come
 * from next(). The settings() helper keeps the dashboard in a field so later assertions can reach
 * the info list and the settings container on it. Two tests sign in first, to check the user
 * profile and the logout done by a freshly created service.
 */
package it.cynobex.selfcare.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import it.cynobex.selfcare.AppTestCase;
import it.cynobex.selfcare.R;
import it.cynobex.selfcare.log.Utilities;
import it.cynobex.selfcare.model.ui.IUserType.UserType;
import it.cynobex.selfcare.model.ui.menu.SectionNode;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.stubhost.Host;
import it.cynobex.selfcare.ui.dashboard.DashboardActivity;
import it.cynobex.selfcare.ui.startup.TutorialActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Settings from the drawer, and the screens its rows open. */
public class SettingsTest extends AppTestCase {

    /**
     * Set by settings(); it stays null until that helper runs, so tests must call it before
     * reading views through this field.
     */
    private DashboardActivity dashboard;

    /**
     * Clicks the SETTINGS drawer group, then settles so the settings views exist on the dashboard
     * before the list with the given id is looked up.
     */
    private ListView settings(int list) throws Exception {
        dashboard = launch(DashboardActivity.class, new Intent().putExtra("KEY_DASHBOARD_TYPE", SectionNode.SectionNodeType.HOME));
        ExpandableListView drawer = (ExpandableListView) dashboard.findViewById(R.id.dashboard_drawer_list);
        drawer.performItemClick(null, drawer.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(SectionNode.SectionNodeType.SETTINGS.getPosition())), 0);
        settle();
        return (ListView) dashboard.findViewById(list);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsListOpensSystemSettingsAndPages() throws Exception {
        ListView rows = settings(R.id.settings_list_view);
        ListView info = (ListView) dashboard.findViewById(R.id.settings_info_list_view);
        assertEquals(3, rows.getAdapter().getCount());
        assertEquals(3, info.getAdapter().getCount());
        assertEquals(dashboard.getString(R.string.header_section_settings), text(dashboard, R.id.toolbar_title));
        screen(dashboard, "settings-list");

        // a guest has no profile
        rows.performItemClick(null, 0, 0);
        assertNull(Host.nextStarted());
        // Row 1 opens the system details page for this app. Info rows 1 and 2 both start external
        // VIEW intents, and infoShowsTheVersion covers info row 0.
        rows.performItemClick(null, 1, 1);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Host.nextStarted().getAction());
        info.performItemClick(null, 1, 1);
        assertEquals(Intent.ACTION_VIEW, Host.nextStarted().getAction());
        info.performItemClick(null, 2, 2);
        assertEquals(Intent.ACTION_VIEW, Host.nextStarted().getAction());
    }

    @Test
    public void userProfileShowsTheCustomerAndLogsOut() throws Exception {
        login("giulia.bianchi", "Giulia2024!");
        // Selecting her first card gives the profile a current card. Her profile must show the
        // initials GB, 3 subscription rows and 1 prepaid row.
        service().selectSmartcard(0);
        settings(R.id.settings_list_view).performItemClick(null, 0, 0);
        Activity user = next();
        settle();

        assertEquals("GB", text(user, R.id.user_initials_text_view));
        assertEquals("Giulia Bianchi", text(user, R.id.user_first_and_second_name_text_view));
        assertEquals(3, ((ListView) user.findViewById(R.id.user_subscription_list_view)).getAdapter().getCount());
        assertEquals(1, ((ListView) user.findViewById(R.id.user_prepaid_list_view)).getAdapter().getCount());
        screen(user, "settings-user");

        user.findViewById(R.id.user_logout_button).performClick();
        settle();
        assertTrue(user.isFinishing());
        assertEquals(UserType.GUEST, service().getCurrentUser().getUserType());
    }

    @Test
    public void aServiceStartedAgainLogsOutTheSavedCustomer() throws Exception {
        login("mario.rossi", "Mario2024!");
        // A second MainService created from scratch is logged out with a null argument. It must
        // still end as a guest with the stored username emptied.
        MainService restarted = Robolectric.buildService(MainService.class).create().get();
        restarted.logout(null);
        assertEquals(UserType.GUEST, restarted.getCurrentUser().getUserType());
        assertEquals("", Utilities.getStringFromPreferences("KEY_USERNAME_CODE"));
    }

    @Test
    public void infoShowsTheVersion() throws Exception {
        settings(R.id.settings_info_list_view).performItemClick(null, 0, 0);
        Activity info = next();
        assertEquals("Versione 2.4", text(info, R.id.info_app_version));
        screen(info, "settings-info");
    }

    @Test
    public void tutorialOpensAgainAndClosesBackToSettings() throws Exception {
        // Settings row 2 reopens the tutorial. Skipping it finishes the tutorial, starts nothing
        // outside the app, and leaves the dashboard's settings container shown.
        settings(R.id.settings_list_view).performItemClick(null, 2, 2);
        Activity tutorial = next();
        assertTrue(tutorial instanceof TutorialActivity);
        screen(tutorial, "settings-tutorial");

        tutorial.findViewById(R.id.top_header_tutorial_skip_button).performClick();
        settle();
        assertTrue(tutorial.isFinishing());
        assertNull(Host.nextStarted());
        assertTrue(dashboard.findViewById(R.id.settings_container).isShown());
    }
}
