/*
 * Drives the login screen and the screens it hands over to, and asserts on the shared service's
 * current user, the stored username preference and what the dashboard, card list and add-card
 * screens show. The private helpers open the dashboard, fill and submit the login form, and read
 * back the inline banner, a text view or the toolbar bell title. Each test builds its own sequence
 * from them. Several tests open the dashboard before signing in, so they can read that same
 * dashboard after the login has finished. SelfcareServer.reset() is used to end the server-side
 * session and test how the app recovers.
 */
package it.cynobex.selfcare.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import it.cynobex.selfcare.AppTestCase;
import it.cynobex.selfcare.CustomApplication;
import it.cynobex.selfcare.R;
import it.cynobex.selfcare.log.Utilities;
import it.cynobex.selfcare.model.ui.IUserType.UserType;
import it.cynobex.selfcare.model.ui.menu.SectionNode;
import it.cynobex.selfcare.stubserver.SelfcareServer;
import it.cynobex.selfcare.ui.dashboard.DashboardActivity;
import it.cynobex.selfcare.ui.dashboard.SectionActivity;
import it.cynobex.selfcare.ui.datecontracts.DataActivity;
import it.cynobex.selfcare.ui.smartcard.AddSmartCardActivity;
import it.cynobex.selfcare.ui.smartcard.SmartCardListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Sign in, session and smartcards, from the login screen as a user meets them. */
public class LoginTest extends AppTestCase {

    /**
     * Opens the dashboard in home mode by passing SectionNode.SectionNodeType.HOME under the
     * KEY_DASHBOARD_TYPE extra. Tests that read the dashboard after a login call this first, so
     * that instance exists when they check it.
     */
    private static DashboardActivity dashboard() throws Exception {
        return launch(DashboardActivity.class, new Intent().putExtra("KEY_DASHBOARD_TYPE", SectionNode.SectionNodeType.HOME));
    }

    /**
     * Fills both login fields and taps the access button, then calls settle() so the assertions
     * that follow see the outcome of the submit. The returned activity may already be finishing
     * when the login succeeded.
     */
    private static LoginActivity signIn(String username, String password) throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_username)).setText(username);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_access).performClick();
        settle();
        return login;
    }

    /**
     * Reads the inline message area (inlayout_description) that several screens use for errors. An
     * empty string means no message is shown, which is why tests check its length.
     */
    private static String banner(Activity activity) {
        return ((TextView) activity.findViewById(R.id.inlayout_description)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the title of the notifications toolbar item, which carries the unread count in
     * brackets: "Notifiche (2)" for two, and plain "Notifiche" once the count is gone.
     */
    private static String bell(Activity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_notifications).getTitle().toString();
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyCall() throws Exception {
        // A single space as the username must count as empty. With no login data left in the login
        // factory afterwards, no successful login was recorded.
        LoginActivity login = signIn(" ", "secret");

        assertEquals(login.getString(R.string.login_error_empty_fields_description), banner(login));
        assertNull(service().getLoginFactory().getLoginData());
        screen(login, "login-empty-fields");
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() throws Exception {
        LoginActivity login = signIn("mario.rossi", "wrong");

        // The banner must be non-empty and must differ from the generic error text, so the message
        // shown comes from the server's reply. The user must stay a guest.
        assertTrue(banner(login).length() > 0);
        assertNotEquals(login.getString(R.string.error_generic_description), banner(login));
        assertEquals(UserType.GUEST, service().getCurrentUser().getUserType());
        screen(login, "login-wrong-password");
    }

    @Test
    public void oneCardCustomerLandsOnALoggedInDashboard() throws Exception {
        // The dashboard is created first so that, after the login screen finishes with RESULT_OK,
        // its header can be checked for the customer's name and single card number.
        DashboardActivity dashboard = dashboard();
        LoginActivity login = signIn("mario.rossi", "Mario2024!");

        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(UserType.SUBSCRIBER_DTT_ACTIVE, service().getCurrentUser().getUserType());
        assertEquals("Mario", text(dashboard, R.id.dashboard_header_logged_username));
        assertEquals("DTT-100001", text(dashboard, R.id.dashboard_header_logged_card));
        // A successful login saves the username in preferences; the logout tests later expect this
        // same key to read back as an empty string.
        assertEquals("mario.rossi", Utilities.getStringFromPreferences("KEY_USERNAME_CODE"));
        screen(dashboard, "login-dashboard-logged");
    }

    @Test
    public void severalCardCustomerPicksACardFromTheList() throws Exception {
        // A customer with several cards is sent on to the card list, and stays NO_CARD until a
        // card is chosen.
        signIn("giulia.bianchi", "Giulia2024!");
        Activity list = next();
        assertTrue(list instanceof SmartCardListActivity);
        assertEquals(UserType.NO_CARD, service().getCurrentUser().getUserType());
        ListView cards = (ListView) list.findViewById(R.id.smart_card_listview);
        assertEquals(4, cards.getAdapter().getCount());
        screen(list, "login-card-list");

        // Picking row 0 selects that card: the list finishes, the selected menu index becomes 0,
        // and the user type follows that card, here SUBSCRIBER_POL_ACTIVE.
        cards.performItemClick(null, 0, 0);
        settle();
        assertTrue(list.isFinishing());
        assertEquals(0, service().selectedMenuIndex.intValue());
        assertEquals(UserType.SUBSCRIBER_POL_ACTIVE, service().getCurrentUser().getUserType());
    }

    @Test
    public void cardScreensShowOneFormAfterBeingRecreated() throws Exception {
        // Each screen is recreated after settling, to check that restoring it does not add a
        // second fragment to its container; exactly one child is expected each time.
        login("giulia.bianchi", "Giulia2024!");
        ActivityController<SmartCardListActivity> list = Robolectric.buildActivity(SmartCardListActivity.class).setup();
        settle();
        list.recreate();
        settle();
        assertEquals(1, ((ViewGroup) list.get().findViewById(R.id.container)).getChildCount());

        ActivityController<AddSmartCardActivity> add = Robolectric.buildActivity(AddSmartCardActivity.class).setup();
        settle();
        add.recreate();
        settle();
        assertEquals(1, ((ViewGroup) add.get().findViewById(R.id.container_add_smart_card)).getChildCount());

        // recreated again while a contract is being added
        ReflectionHelpers.setField(Resources.class, add.get().getResources(), "mClassLoader", AddSmartCardActivity.class.getClassLoader());
        ((EditText) add.get().findViewById(R.id.smart_card_add_card_contract_id)).setText("POL-200001");
        // Submitting and then recreating straight away, before settling, covers recreation while
        // the add request is still open. The container must still hold a single child afterwards.
        add.get().findViewById(R.id.smart_card_add_card_submit_new_card).performClick();
        add.recreate();
        settle();
        assertEquals(1, ((ViewGroup) add.get().findViewById(R.id.container_add_smart_card)).getChildCount());
    }

    @Test
    public void contractIsAddedOnlyWithItsTaxCode() throws Exception {
        // A customer with no cards lands on the add-card screen straight after login.
        signIn("anna.verdi", "Anna2024!");
        Activity add = next();
        assertTrue(add instanceof AddSmartCardActivity);
        EditText contract = (EditText) add.findViewById(R.id.smart_card_add_card_contract_id);
        EditText taxCode = (EditText) add.findViewById(R.id.smart_card_add_card_tax_code);

        // The first submit uses a tax code other than this customer's own. An error banner appears
        // and the smartcard list stays at size 0.
        contract.setText("DTT-300001");
        taxCode.setText("RSSMRA80A01H501U");
        add.findViewById(R.id.smart_card_add_card_submit_new_card).performClick();
        settle();
        assertTrue(banner(add).length() > 0);
        assertEquals(0, service().getLoginFactory().getLoginData().getSmartcardMenus().size());
        screen(add, "login-add-contract-refused");

        // With the customer's own tax code, the same contract becomes smartcard 0 and the card
        // list opens next.
        taxCode.setText("VRDNNA80A41L219K");
        add.findViewById(R.id.smart_card_add_card_submit_new_card).performClick();
        settle();
        assertEquals("DTT-300001", service().getLoginFactory().getLoginData().getSmartcardMenus().get(0).getContractId());
        assertTrue(next() instanceof SmartCardListActivity);
    }

    @Test
    public void tileTapAfterBackgroundLogsInSilently() throws Exception {
        DashboardActivity dashboard = dashboard();
        signIn("mario.rossi", "Mario2024!");
        // The cookie is kept from before going to the background so the test can prove that a
        // fresh login set a new one later.
        String cookie = CustomApplication.getInstance().getCookie();

        // Sending TRIM_MEMORY_UI_HIDDEN to the application stands for the app going to the
        // background before the tile tap.
        RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        // meanwhile the server ended the session: the silent login fails and the stored
        // credentials log in again
        SelfcareServer.reset();
        // Tapping the first home tile must still open its section. A cookie different from the
        // saved one, with the user type restored, shows that the login ran again.
        dashboard.findViewById(R.id.fragment_home_section_position_first).performClick();
        settle();

        assertTrue(next() instanceof SectionActivity);
        assertNotEquals(cookie, CustomApplication.getInstance().getCookie());
        assertEquals(UserType.SUBSCRIBER_DTT_ACTIVE, service().getCurrentUser().getUserType());
    }

    @Test
    public void sessionEndedByTheServerSendsTheUserToLogin() throws Exception {
        dashboard();
        signIn("mario.rossi", "Mario2024!");
        // With the session ended on the server, opening the data screen makes it finish and start
        // the login screen in its place.
        SelfcareServer.reset();

        Activity data = launch(DataActivity.class);
        settle();
        assertTrue(data.isFinishing());
        assertTrue(next() instanceof LoginActivity);
    }

    @Test
    public void logoutReturnsToAGuestDashboard() throws Exception {
        DashboardActivity dashboard = dashboard();
        signIn("mario.rossi", "Mario2024!");
        Activity list = launch(SmartCardListActivity.class);

        // Logging out from the card list finishes the list, makes the user a guest, empties the
        // saved username and leaves the dashboard header shown.
        list.findViewById(R.id.smart_card_logout_button).performClick();
        settle();
        assertTrue(list.isFinishing());
        assertEquals(UserType.GUEST, service().getCurrentUser().getUserType());
        assertEquals("", Utilities.getStringFromPreferences("KEY_USERNAME_CODE"));
        assertTrue(dashboard.findViewById(R.id.fragment_dashboard_header_linear_layout).isShown());
        screen(dashboard, "login-after-logout");
    }

    @Test
    public void bellForgetsTheCountAtLogoutAndShowsTheNextCustomers() throws Exception {
        DashboardActivity dashboard = dashboard();
        signIn("mario.rossi", "Mario2024!");
        // This customer has two notifications at login.
        assertEquals("Notifiche (2)", bell(dashboard));

        ExpandableListView drawer = (ExpandableListView) dashboard.findViewById(R.id.dashboard_drawer_list);
        // Selects the drawer's EXIT group by turning its group position into a packed position and
        // then into the flat list position that performItemClick expects. This logs the user out.
        drawer.performItemClick(null, drawer.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(SectionNode.SectionNodeType.EXIT.getPosition())), 0);
        settle();
        assertEquals(UserType.GUEST, service().getCurrentUser().getUserType());
        // After logout the bell drops its count entirely instead of keeping the previous
        // customer's.
        assertEquals("Notifiche", bell(dashboard));
        screen(dashboard, "login-bell-after-logout");

        // Signing in as another customer and picking her first card refreshes the same dashboard's
        // bell to her single notification.
        signIn("giulia.bianchi", "Giulia2024!");
        ((ListView) next().findViewById(R.id.smart_card_listview)).performItemClick(null, 0, 0);
        settle();
        assertEquals("Notifiche (1)", bell(dashboard));
    }
}
