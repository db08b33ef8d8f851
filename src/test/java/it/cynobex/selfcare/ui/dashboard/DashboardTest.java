/*
 * Exercises the home dashboard as seen without a login. The splash hands over to it, the header
 * image and the four section tiles are checked, and tiles open either login or their section. The
 * drawer opens other screens, and showError places a banner that can be dismissed. The helpers
 * home, tile, locked and clickGroup launch the home screen, find a tile on the visible pager page,
 * read which icon a tile shows, and tap a drawer group and then let it settle.
 */
package it.cynobex.selfcare.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import it.cynobex.selfcare.AppTestCase;
import it.cynobex.selfcare.CustomApplication;
import it.cynobex.selfcare.R;
import it.cynobex.selfcare.errors.ServerErrorException;
import it.cynobex.selfcare.model.ui.menu.SectionNode;
import it.cynobex.selfcare.stubhost.Host;
import it.cynobex.selfcare.ui.customobjects.GridElement;
import it.cynobex.selfcare.ui.login.LoginActivity;
import it.cynobex.selfcare.ui.news.NewsActivity;
import it.cynobex.selfcare.ui.startup.SplashActivity;
import it.cynobex.selfcare.ui.support.FaqActivity;

import org.junit.Test;

/** The home dashboard of a guest: header, section tiles, sections, drawer and error banner. */
public class DashboardTest extends AppTestCase {

    /**
     * Layout ids of the four tile slots on a dashboard page, in on-screen order; tile and the
     * tests index them from 0 to 3.
     */
    private static final int[] SLOTS = {R.id.fragment_home_section_position_first, R.id.fragment_home_section_position_second,
            R.id.fragment_home_section_position_third, R.id.fragment_home_section_position_fourth};

    private static DashboardActivity home() throws Exception {
        return launch(DashboardActivity.class, new Intent().putExtra("KEY_DASHBOARD_TYPE", SectionNode.SectionNodeType.HOME));
    }

    private static GridElement tile(Activity activity, int slot) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.dashboard_viewpager);
        View page = pager.getChildAt(0);
        // ViewPager keeps neighbouring pages as children too, so the page shown is the child whose
        // left edge equals the current scroll. With scrollX 0 that is the first page; after one
        // page on a pager 720 pixels wide it is the child whose left edge is at 720.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                page = pager.getChildAt(i);
            }
        }
        return (GridElement) ((ViewGroup) page.findViewById(SLOTS[slot])).getChildAt(0);
    }

    private static boolean locked(GridElement tile) {
        // A tile counts as locked when its separator image was inflated from the locked-section
        // icon; any other drawable means the tile is open.
        return shadowOf(tile.getSeparatorImage().getDrawable()).getCreatedFromResId() == R.mipmap.icon_section_locked;
    }

    @Test
    public void guestHomeShowsTheServerHeaderAndLockedTilesThatAskForLogin() throws Exception {
        // With the terms already marked as accepted, the splash's next screen is the dashboard.
        CustomApplication.getInstance().getSharedPreferences(CustomApplication.PREFS_NAME, 0).edit()
                .putBoolean("termsOfUseAccepted", true).commit();
        Activity splash = launch(SplashActivity.class);
        Activity dashboard = next();
        settle();
        // back from the dashboard leaves the app
        assertTrue(splash.isFinishing());

        ImageView header = (ImageView) dashboard.findViewById(R.id.dashboard_header_image);
        // Compares one pixel near the top-left corner of the header bitmap with a fixed ARGB
        // value.
        assertEquals(0xFF1E5AA8, ((BitmapDrawable) header.getDrawable()).getBitmap().getPixel(5, 5));
        String[] names = {"Dati e contratti", "Fatture", "Comunicazioni", "Assistenza"};
        // For a guest, the first three sections show the locked icon and only the fourth is open.
        boolean[] isLocked = {true, true, true, false};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], tile(dashboard, i).getSectionName().getText().toString());
            assertEquals(isLocked[i], locked(tile(dashboard, i)));
        }
        screen(dashboard, "dashboard-guest");

        // Tapping a locked tile opens login rather than the section.
        dashboard.findViewById(SLOTS[0]).performClick();
        assertTrue(next() instanceof LoginActivity);
    }

    @Test
    public void sectionTileOpensItsSectionWithItsRows() throws Exception {
        DashboardActivity dashboard = home();
        dashboard.findViewById(SLOTS[3]).performClick();

        Activity section = next();
        assertTrue(section instanceof SectionActivity);
        assertEquals(SectionNode.SectionNodeType.SUPPORT, section.getIntent().getSerializableExtra("KEY_DASHBOARD_TYPE"));
        ViewPager pager = (ViewPager) section.findViewById(R.id.dashboard_viewpager);
        // The support section's pager holds two pages.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(section.getString(R.string.drawer_section_support_detail_activations), tile(section, 0).getSectionName().getText().toString());
        screen(section, "dashboard-section-support");
    }

    @Test
    public void drawerListsTheSectionsAndOpensThem() throws Exception {
        DashboardActivity dashboard = home();
        ExpandableListView drawer = (ExpandableListView) dashboard.findViewById(R.id.dashboard_drawer_list);
        // a guest has no exit entry
        assertEquals(7, drawer.getExpandableListAdapter().getGroupCount());

        clickGroup(drawer, SectionNode.SectionNodeType.NEWS.getPosition());
        assertTrue(next() instanceof NewsActivity);

        int support = SectionNode.SectionNodeType.SUPPORT.getPosition();
        ((android.support.v4.widget.DrawerLayout) dashboard.findViewById(R.id.dashboard_drawer_layout)).openDrawer(drawer);
        clickGroup(drawer, support);
        assertTrue(drawer.isGroupExpanded(support));
        screen(dashboard, "dashboard-drawer");
        // The FAQ entry is the second-to-last child of the support group; with five children that
        // is index 3.
        int faq = drawer.getExpandableListAdapter().getChildrenCount(support) - 2;
        drawer.performItemClick(null, drawer.getFlatListPosition(ExpandableListView.getPackedPositionForChild(support, faq)), 0);
        assertTrue(next() instanceof FaqActivity);
    }

    private static void clickGroup(ExpandableListView drawer, int group) {
        // Group clicks are passed their flat list position, and settling lets the drawer's expand
        // or collapse finish before the caller checks.
        drawer.performItemClick(null, drawer.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)), group);
        Host.settle(300);
    }

    @Test
    public void errorShowsItsBannerUntilDismissed() throws Exception {
        DashboardActivity dashboard = home();
        // A server error shows its third field as the banner text.
        dashboard.showError(new ServerErrorException("E1", "Servizio non disponibile", "Riprova più tardi."));
        settle();

        TextView text = (TextView) dashboard.findViewById(R.id.inlayout_description);
        assertEquals("Riprova più tardi.", text.getText().toString());
        screen(dashboard, "dashboard-error-banner");
        dashboard.findViewById(R.id.inlayout_remove_button).performClick();
        settle();
        // After the remove button is tapped, the banner view is gone from the layout, not just
        // hidden.
        assertNull(dashboard.findViewById(R.id.inlayout_description));

        // An exception without server fields falls back to the generic description.
        dashboard.showError(new IllegalStateException());
        settle();
        assertEquals(dashboard.getString(R.string.error_generic_description),
                ((TextView) dashboard.findViewById(R.id.inlayout_description)).getText().toString());
        // No tap this time: the banner goes away by itself within six seconds of settling.
        Host.settle(6000);
        assertNull(dashboard.findViewById(R.id.inlayout_description));
    }
}
