/*
 * Drives the documents screen for the first test user. Two documents are listed, and typing a
 * search term narrows the list to the one that matches. Tapping that row asks for storage
 * permission, and once it is granted the downloaded PDF opens in a viewer.
 */
package it.cynobex.selfcare.ui.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import it.cynobex.selfcare.AppTestCase;
import it.cynobex.selfcare.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** mario.rossi's documents (2, on contract DTT-100001). */
public class CommunicationListTest extends AppTestCase {

    @Test
    public void documentsSearchAndOpenAPdf() throws Exception {
        login("mario.rossi", "Mario2024!");
        service().selectSmartcard(0);
        CommunicationListActivity activity = launch(CommunicationListActivity.class);
        settle();
        ListView list = (ListView) activity.findViewById(R.id.communication_list_listview);
        assertEquals(2, list.getChildCount());
        screen(activity, "comm-documents");

        ((EditText) activity.findViewById(R.id.document_list_search_edit_text)).setText("condizioni");
        // Settling after the text change lets the filtering run before the row count is checked.
        settle();
        assertEquals(1, list.getChildCount());
        assertEquals("Condizioni generali", ((TextView) list.getChildAt(0).findViewById(R.id.listrow_document_title)).getText().toString());

        list.performItemClick(list.getChildAt(0), 0, 0);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        shadowOf(activity.getApplication()).grantPermissions(asked);
        // The permissions are granted on the shadow application first and then reported as granted
        // to the activity, mirroring how the system answers.
        activity.onRequestPermissionsResult(201, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        settle();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        File pdf = new File(viewer.getData().getPath());
        assertEquals("D1002.pdf", pdf.getName());
        // The file is read as ISO-8859-1 so that every byte maps to one char, and the title can
        // then be searched for in the raw PDF.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").contains("Condizioni generali"));
    }
}
