/*
 * Checks the invoices section and the last-invoice screens. It covers the payment-method preview,
 * and the total, dates and per-section rows of the last invoice. It also covers a dash for a
 * missing due date, the PDF download from the menu, and that items are not repeated after the
 * invoice is fetched and saved more than once. The static helpers text and grantAndOpenPdf are
 * shared with the archive tests in the same package.
 */
package it.cynobex.selfcare.ui.invoices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import it.cynobex.selfcare.AppTestCase;
import it.cynobex.selfcare.R;
import it.cynobex.selfcare.model.ui.menu.SectionNode;
import it.cynobex.selfcare.stubserver.SelfcareServer;
import it.cynobex.selfcare.ui.dashboard.SectionActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** mario.rossi's invoices section and last invoice (2025000401, sections Abbonamenti and IVA). */
public class InvoicesTest extends AppTestCase {

    static String text(View row, int id) {
        // Reads the text of a child view; the id must name a TextView under the given view, or the
        // cast fails.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Answers the storage request as a user granting it, then checks the PDF opened. */
    static void grantAndOpenPdf(Activity activity, String number) throws Exception {
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        shadowOf(activity.getApplication()).grantPermissions(asked);
        // The shadow application is granted the permissions before the activity is told, so later
        // permission checks pass as well.
        activity.onRequestPermissionsResult(201, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        settle();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        File pdf = new File(viewer.getData().getPath());
        assertEquals(number + ".pdf", pdf.getName());
        String bytes = new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1");
        // A real PDF starts with %PDF-, and its content must carry the invoice number; reading it
        // as ISO-8859-1 keeps every byte as one char.
        assertTrue(bytes.startsWith("%PDF-") && bytes.contains("Fattura " + number));
    }

    @Test
    public void sectionShowsThePaymentMethodPreview() throws Exception {
        login("mario.rossi", "Mario2024!");
        Activity section = launch(SectionActivity.class, new Intent().putExtra("KEY_DASHBOARD_TYPE", SectionNode.SectionNodeType.INVOICES));
        settle();

        ListView preview = (ListView) section.findViewById(R.id.invoice_preview_listview);
        String[] values = {"Bollettino postale", "-", "Attivo", "Email"};
        for (int i = 0; i < 4; i++) {
            // Rows 0 to 3 of the preview carry the payment method, a dash, Attivo and Email; only
            // the first row's label is checked.
            assertEquals(values[i], text(preview.getChildAt(i), R.id.invoice_listrow_value_1));
        }
        assertEquals(section.getString(R.string.invoice_preview_payment_method), text(preview.getChildAt(0), R.id.invoice_listrow_label_1));
        screen(section, "invoices-section");
    }

    @Test
    public void lastInvoiceShowsTotalDatesAndSections() throws Exception {
        login("mario.rossi", "Mario2024!");
        Activity detail = launch(LastInvoiceDetailActivity.class);
        settle();

        assertEquals("€ 25.90", ((TextView) detail.findViewById(R.id.invoice_detail_amount)).getText().toString());
        ListView rows = (ListView) detail.findViewById(R.id.invoice_detail_list_view);
        String[] values = {"2025000401", "01/04/2025 - 30/04/2025", "05/04/2025", "30/04/2025"};
        for (int i = 0; i < 4; i++) {
            assertEquals(values[i], text(rows.getChildAt(i), R.id.data_list_row_value));
        }
        // Child 2 of the scroll container is the IVA section block, and child 1 holds Abbonamenti,
        // as the saved-invoice test also shows.
        View iva = ((ViewGroup) detail.findViewById(R.id.invoice_scroll_container)).getChildAt(2);
        assertEquals("IVA", text(iva, R.id.invoice_section_name));
        assertEquals("4.67 €", text(iva, R.id.data_list_row_value));
        screen(detail, "invoices-last-invoice");
    }

    @Test
    public void lastInvoiceWithNoDueDateShowsADash() throws Exception {
        login("giulia.bianchi", "Giulia2024!");
        // Index 0 picks the contract of this user whose last invoice has no due date, shown in the
        // fourth row as a dash.
        service().selectSmartcard(0);
        Activity last = launch(LastInvoiceActivity.class);
        settle();

        ListView rows = (ListView) last.findViewById(R.id.last_invoice_list_view);
        assertEquals("2025000202", text(rows.getChildAt(0), R.id.data_list_row_value));
        assertEquals("-", text(rows.getChildAt(3), R.id.data_list_row_value));
    }

    @Test
    public void lastInvoiceMenuDownloadsAndOpensThePdf() throws Exception {
        login("mario.rossi", "Mario2024!");
        Activity detail = launch(LastInvoiceDetailActivity.class);
        settle();

        shadowOf(detail).clickMenuItem(R.id.action_download_pdf);
        grantAndOpenPdf(detail, "2025000401");
    }

    @Test
    public void savedLastInvoiceShowsEachItemOnceAfterRepeatedFetches() throws Exception {
        // Two full fetch cycles, each logging in, opening the detail and logging out, save the
        // same last invoice twice.
        for (int fetch = 0; fetch < 2; fetch++) {
            login("mario.rossi", "Mario2024!");
            launch(LastInvoiceDetailActivity.class);
            settle();
            service().logout(null);
            settle();
        }
        login("mario.rossi", "Mario2024!");
        // With the server failing after login, the screen must draw the saved invoice, so any
        // duplicated rows from the earlier saves would show here.
        SelfcareServer.setFailing(true);
        Activity detail = launch(LastInvoiceDetailActivity.class);
        settle();

        ViewGroup sections = (ViewGroup) detail.findViewById(R.id.invoice_scroll_container);
        assertEquals("Abbonamenti", text(sections.getChildAt(1), R.id.invoice_section_name));
        // Exactly two item rows under Abbonamenti and one under IVA: any duplicate from repeated
        // saves would raise these counts.
        assertEquals(2, ((ViewGroup) sections.getChildAt(1).findViewById(R.id.invoice_section_linear_layout)).getChildCount());
        assertEquals(1, ((ViewGroup) sections.getChildAt(2).findViewById(R.id.invoice_section_linear_layout)).getChildCount());
        screen(detail, "invoices-saved-last-invoice");
    }
}
