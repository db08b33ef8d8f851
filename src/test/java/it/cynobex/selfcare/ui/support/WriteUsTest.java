/*
 * Logs in, opens the contacts screen and clicks one of its entries to reach the write-us or
 * live-chat screen, then drives that screen by setting field text and clicking buttons. Requests
 * appear as map rows with subject and state keys. The first test adds a request and expects it at
 * position 1 with state "Aperto" and its message ending the thread. The second opens the existing
 * request and expects a reply appended to the thread, and the third only reads the chat state and
 * hours.
 */
package it.cynobex.selfcare.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import it.cynobex.selfcare.AppTestCase;
import it.cynobex.selfcare.R;

import java.util.Map;

import org.junit.Test;

/** Contacts: the customer's requests (list, new one, reply) and the live chat status. */
public class WriteUsTest extends AppTestCase {

    /**
     * Every test enters here. The login must come before the launch, and the activity returned is
     * the one from next() after the click, not the contacts activity itself.
     */
    private static Activity openFromContacts(int entry) throws Exception {
        login("mario.rossi", "Mario2024!");
        launch(ContactsActivity.class).findViewById(entry).performClick();
        return next();
    }

    /**
     * Reads a view's text as a String; a wrong id fails with a null error, and a view that is not
     * a TextView fails with a cast error.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * List rows are maps; this returns the value under key at the given position, or null when the
     * key is absent.
     */
    private static Object row(ListView list, int position, String key) {
        return ((Map<?, ?>) list.getItemAtPosition(position)).get(key);
    }

    @Test
    public void listsTheRequestsAndWritesANewOne() throws Exception {
        Activity writeUs = openFromContacts(R.id.fragment_contacts_write_us);
        ListView list = writeUs.findViewById(R.id.write_us_list);
        assertEquals(1, list.getCount());
        assertEquals("Segnale assente sul canale 201", row(list, 0, "subject"));
        assertEquals("In lavorazione", row(list, 0, "state"));

        // The new-request button is clicked and settle() runs before the category, subject and
        // message fields are filled; setSelection(2, false) picks the third category without
        // animating.
        writeUs.findViewById(R.id.write_us_new).performClick();
        settle();
        ((Spinner) writeUs.findViewById(R.id.write_us_category)).setSelection(2, false);
        ((TextView) writeUs.findViewById(R.id.write_us_subject)).setText("Fattura di aprile");
        ((TextView) writeUs.findViewById(R.id.write_us_message)).setText("L'importo non torna.");
        screen(writeUs, "support-write-us-new");
        writeUs.findViewById(R.id.write_us_send).performClick();
        settle();

        // The same ListView reference now holds two rows, with the new request appended after the
        // existing one at position 1.
        assertEquals(2, list.getCount());
        assertEquals("Fattura di aprile", row(list, 1, "subject"));
        assertEquals("Aperto", row(list, 1, "state"));
        // The sent message must close the thread text shown on the same screen.
        assertTrue(text(writeUs, R.id.write_us_thread).endsWith("L'importo non torna."));
        screen(writeUs, "support-write-us-sent");
    }

    @Test
    public void opensARequestAndReplies() throws Exception {
        Activity writeUs = openFromContacts(R.id.fragment_contacts_write_us);
        ListView list = writeUs.findViewById(R.id.write_us_list);
        // Opening request 0 loads its thread, which must name the support sender before any reply
        // is typed.
        list.performItemClick(null, 0, 0);
        settle();
        assertTrue(text(writeUs, R.id.write_us_thread).contains("Assistenza Clienti"));

        ((TextView) writeUs.findViewById(R.id.write_us_message)).setText("Ora si vede, grazie.");
        // The reply goes through the same message field and send button as a new request;
        // afterwards the thread must end with it on a fresh line.
        writeUs.findViewById(R.id.write_us_send).performClick();
        settle();
        assertTrue(text(writeUs, R.id.write_us_thread).endsWith("\nOra si vede, grazie."));
        screen(writeUs, "support-write-us-reply");
    }

    @Test
    public void liveChatShowsTheStatus() throws Exception {
        Activity chat = openFromContacts(R.id.fragment_contacts_live_chat);
        // Both the state and the opening-hours text are read straight after the entry click, with
        // nothing else done on the chat screen.
        assertEquals("Chat disponibile", text(chat, R.id.live_chat_state));
        assertEquals("Un operatore è disponibile dalle 9:00 alle 21:00.", text(chat, R.id.live_chat_message));
        screen(chat, "support-live-chat");
    }
}
