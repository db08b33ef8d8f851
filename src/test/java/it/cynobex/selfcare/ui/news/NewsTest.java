/*
 * Opens the news list from the dashboard drawer and checks the rows built from the server's two
 * items. It then checks that tapping an item hands its video to the system as a VIEW intent. Both
 * tests share the news() helper.
 */
package it.cynobex.selfcare.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import it.cynobex.selfcare.AppTestCase;
import it.cynobex.selfcare.R;
import it.cynobex.selfcare.model.ui.menu.SectionNode;
import it.cynobex.selfcare.stubhost.Host;
import it.cynobex.selfcare.ui.dashboard.DashboardActivity;

import org.junit.Test;

/** The news list from the drawer, as a new user meets it. */
public class NewsTest extends AppTestCase {

    /**
     * Clicks the NEWS drawer group, converting its group position to the flat position
     * performItemClick expects. The started screen comes from next(), and settle() runs afterwards
     * so the list is filled before it is returned.
     */
    private static Activity news() throws Exception {
        DashboardActivity dashboard = launch(DashboardActivity.class, new Intent().putExtra("KEY_DASHBOARD_TYPE", SectionNode.SectionNodeType.HOME));
        ExpandableListView drawer = (ExpandableListView) dashboard.findViewById(R.id.dashboard_drawer_list);
        drawer.performItemClick(null, drawer.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(SectionNode.SectionNodeType.NEWS.getPosition())), 0);
        Activity news = next();
        settle();
        return news;
    }

    @Test
    public void newsListShowsTitlesDatesAndImages() throws Exception {
        Activity news = news();
        ListView list = (ListView) news.findViewById(R.id.news_listview);
        // Rows are read through getChildAt, so both rows must already be laid out. The first row's
        // date comes back with a two-digit year, as in "10/03/25".
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Arriva la nuova stagione di calcio", ((TextView) list.getChildAt(0).findViewById(R.id.listrow_news_title)).getText().toString());
        assertEquals("10/03/25", ((TextView) list.getChildAt(0).findViewById(R.id.listrow_news_date)).getText().toString());
        ImageView image = (ImageView) list.getChildAt(1).findViewById(R.id.listrow_news_image);
        // the server's picture for the second news item, not the placeholder
        assertEquals(0xFF2FF584, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(5, 5));
        screen(news, "news-list");
    }

    @Test
    public void newsItemOpensItsVideo() throws Exception {
        ListView list = (ListView) news().findViewById(R.id.news_listview);
        // Tapping the second row (position and id 1) must start a VIEW intent with type video/mp4
        // and that item's address. Host.nextStarted() returns the intent handed outside the app.
        list.performItemClick(null, 1, 1);
        Intent video = Host.nextStarted();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("video/mp4", video.getType());
        assertEquals("http://video.example/news/cinema.mp4", video.getDataString());
    }
}
