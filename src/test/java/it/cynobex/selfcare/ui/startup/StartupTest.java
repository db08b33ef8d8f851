/*
 * Walks the first-start flow. The splash holds the shared service and moves on to the terms.
 * Accepting the terms opens the tutorial on a phone, or the dashboard with a tutorial popover on a
 * tablet. A stored acceptance goes straight to the dashboard. Each test checks the screen that
 * next() reports after an action, and @Config qualifiers switch one test to tablet resources.
 */
package it.cynobex.selfcare.ui.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import it.cynobex.selfcare.AppTestCase;
import it.cynobex.selfcare.CustomApplication;
import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.dashboard.DashboardActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** First start: the application, the service the splash binds, the splash, the terms, the tutorial. */
public class StartupTest extends AppTestCase {

    @Test
    public void firstStartShowsSplashThenTerms() throws Exception {
        SplashActivity splash = launch(SplashActivity.class);

        assertTrue(CustomApplication.getInstance() != null);
        // The splash must hold the same service instance the test base exposes.
        assertSame(service(), splash.getService());
        assertNotNull(((ImageView) splash.findViewById(R.id.activity_splash_image_background)).getDrawable());
        screen(splash, "startup-1-splash");
        Activity terms = next();
        assertTrue(terms instanceof TermsOfUserActivity);
        screen(terms, "startup-2-terms");
    }

    @Test
    public void acceptingTheTermsLeadsThroughTheTutorialToTheDashboard() throws Exception {
        TermsOfUserActivity terms = launch(TermsOfUserActivity.class);
        terms.findViewById(R.id.activity_terms_of_use_button_accept).performClick();

        Activity tutorial = next();
        assertTrue(tutorial instanceof TutorialActivity);
        ViewPager pager = (ViewPager) tutorial.findViewById(R.id.tutorial_viewpager);
        Button skip = (Button) tutorial.findViewById(R.id.top_header_tutorial_skip_button);
        // The tutorial has four pages. On the last one, index 3, the button's label changes from
        // skip to close and the fourth title shows.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(tutorial.getString(R.string.tutorial_skip), skip.getText().toString());
        pager.setCurrentItem(3);
        settle();
        assertEquals(tutorial.getString(R.string.tutorial_title_4),
                ((TextView) tutorial.findViewById(R.id.tutorial_title_text_view)).getText().toString());
        assertEquals(tutorial.getString(R.string.tutorial_close), skip.getText().toString());
        screen(tutorial, "startup-3-tutorial-last-page");

        skip.performClick();
        // Tapping the button on the last page starts the dashboard and finishes the tutorial.
        assertTrue(next() instanceof DashboardActivity);
        assertTrue(tutorial.isFinishing());
    }

    @Test
    @Config(qualifiers = "sw600dp-w800dp-h1280dp")
    public void onATabletTheTutorialOpensAsAPopoverOverTheDashboard() throws Exception {
        // With the tablet qualifiers (600dp smallest width, 800 by 1280), accepting the terms
        // starts the dashboard first and then the popover on top of it.
        TermsOfUserActivity terms = launch(TermsOfUserActivity.class);
        terms.findViewById(R.id.activity_terms_of_use_button_accept).performClick();

        Activity dashboard = next();
        assertTrue(dashboard instanceof DashboardActivity);
        Activity popover = next();
        assertTrue(popover instanceof TutorialPopoverActivity);
        ViewPager pager = (ViewPager) popover.findViewById(R.id.tutorial_viewpager);
        // The pager must be laid out with a real height, and the header must end at or above the
        // pager's top, so the two do not overlap.
        assertTrue(pager.getHeight() > 0);
        assertTrue(popover.findViewById(R.id.top_header_tutorial).getBottom() <= pager.getTop());
        assertEquals(popover.getString(R.string.tutorial_header_top),
                ((TextView) popover.findViewById(R.id.top_header_tutorial_text)).getText().toString());
        screen(popover, "startup-4-tablet-tutorial");
        pager.setCurrentItem(3);
        settle();
        screen(popover, "startup-5-tablet-tutorial-last-page");

        popover.findViewById(R.id.top_header_tutorial_skip_button).performClick();
        assertTrue(popover.isFinishing());
        // Closing the popover finishes only the popover; the dashboard beneath stays open.
        assertTrue(!dashboard.isFinishing());
    }

    @Test
    public void laterStartGoesStraightToTheDashboard() throws Exception {
        // Marking the terms as accepted in the application's preferences before the splash starts
        // makes the dashboard the next screen.
        CustomApplication.getInstance().getSharedPreferences(CustomApplication.PREFS_NAME, 0).edit()
                .putBoolean("termsOfUseAccepted", true).commit();

        launch(SplashActivity.class);
        assertTrue(next() instanceof DashboardActivity);
    }
}
