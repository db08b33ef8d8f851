/*
 * Checks the help screens with no login() call before either launch. The FAQ list should have
 * three categories, and the second entry of the first category should carry the CAM-install
 * answer. The tutorial list should have three videos, and clicking the second one should start a
 * view intent for an mp4 file.
 */
package it.cynobex.selfcare.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ListView;

import it.cynobex.selfcare.AppTestCase;
import it.cynobex.selfcare.R;
import it.cynobex.selfcare.stubhost.Host;

import java.util.Map;

import org.junit.Test;

/** FAQ and video tutorials, open to a guest. */
public class SelfHelpTest extends AppTestCase {

    @Test
    public void faqOpensACategoryOnItsAnswers() throws Exception {
        FaqActivity faq = launch(FaqActivity.class);
        ExpandableListView list = (ExpandableListView) faq.findViewById(R.id.faq_list);
        // The three groups are counted through the adapter before any group is expanded, so
        // visible rows play no part.
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());

        // Group 0 is expanded and settle() runs before getChild(0, 1) reads the second child of
        // that group.
        list.expandGroup(0);
        settle();
        // Each child is a map with title and text keys; the answer is checked only by its opening
        // words.
        Map<?, ?> item = (Map<?, ?>) list.getExpandableListAdapter().getChild(0, 1);
        assertEquals("Come installo la CAM?", item.get("title"));
        assertTrue(item.get("text").toString().startsWith("A televisore spento"));
        screen(faq, "support-faq");
    }

    @Test
    public void tutorialOpensItsVideo() throws Exception {
        TutorialListActivity tutorials = launch(TutorialListActivity.class);
        ListView list = (ListView) tutorials.findViewById(R.id.news_listview);
        assertEquals(3, list.getCount());
        screen(tutorials, "support-tutorials");

        // A click at position 1 with id 1 and a null view hits the second of the three rows; the
        // intent from Host.nextStarted() is then checked as that click's video.
        list.performItemClick(null, 1, 1);
        Intent video = Host.nextStarted();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("video/mp4", video.getType());
        // Only the file-name end of the data string is compared, so whatever precedes it may
        // differ.
        assertTrue(video.getDataString().endsWith("C_54_video_2998_listaVideo_item_0_videoBinary.mp4"));
    }
}
