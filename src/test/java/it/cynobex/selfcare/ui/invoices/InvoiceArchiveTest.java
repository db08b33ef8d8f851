/*
 * Covers the invoice archive list. It checks each invoice row with its number, amount and status
 * icon, downloading a PDF after the storage permission is granted, and what a refused permission
 * does. It also checks the pay-now button, which either opens a payment page posted to the API
 * root or, when every invoice is paid, shows a banner. The archive helper logs in, selects the
 * first smartcard and returns the archive's list view, whose context is the activity.
 * PostingWebView replaces the WebView shadow for this class so the payment post can be read back.
 */
package it.cynobex.selfcare.ui.invoices;

import static it.cynobex.selfcare.ui.invoices.InvoicesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import it.cynobex.selfcare.AppTestCase;
import it.cynobex.selfcare.R;
import it.cynobex.selfcare.log.ApiUrls;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

/** The archive: mario.rossi (paid, expired and pending invoices) and giulia.bianchi's POL-200001 (all paid). */
@Config(shadows = InvoiceArchiveTest.PostingWebView.class)
public class InvoiceArchiveTest extends AppTestCase {

    /** Keeps what the page was posted, which Robolectric's WebView drops. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * URL and body of the last postUrl call; both stay null until the page posts.
         */
        String url;
        String data;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            this.url = url;
            // The body bytes are turned into text with the platform's default charset.
            this.data = new String(postData);
        }
    }

    private static ListView archive(String user, String password) throws Exception {
        login(user, password);
        service().selectSmartcard(0);
        return (ListView) launch(InvoiceArchiveActivity.class).findViewById(R.id.invoice_archive_list_view);
    }

    @Test
    public void archiveListsInvoicesWithStatusAndAmount() throws Exception {
        ListView list = archive("mario.rossi", "Mario2024!");
        settle();

        // Five children: the loop below skips the first and checks the four invoice rows that
        // follow.
        assertEquals(5, list.getChildCount());
        int[] icons = {R.mipmap.icon_saldato, R.mipmap.icon_saldato, R.mipmap.icon_nonsaldato, R.mipmap.icon_dasaldare};
        for (int i = 0; i < 4; i++) {
            View row = list.getChildAt(i + 1);
            // Invoice numbers run from 2025000101 to 2025000401 across the four rows, each for
            // 25.9.
            assertEquals("2025000" + (i + 1) + "01", text(row, R.id.listrow_invoice_archive_number));
            assertEquals("€ 25.9", text(row, R.id.listrow_invoice_archive_amount));
            ImageView status = (ImageView) row.findViewById(R.id.listrow_invoice_status_icon);
            assertEquals(icons[i], shadowOf(status.getDrawable()).getCreatedFromResId());
        }
        // The PDF icon of the second invoice row is dimmed to 0.4 alpha.
        assertEquals(0.4f, list.getChildAt(2).findViewById(R.id.listrow_invoice_download_pdf_icon).getAlpha(), 0.01);
        screen((Activity) list.getContext(), "invoices-archive");
    }

    @Test
    public void downloadableInvoiceDownloadsItsPdf() throws Exception {
        ListView list = archive("mario.rossi", "Mario2024!");
        settle();

        // Child 3 is the third invoice row, the one shown with the unpaid icon.
        list.performItemClick(list.getChildAt(3), 3, 0);
        InvoicesTest.grantAndOpenPdf((Activity) list.getContext(), "2025000301");
    }

    @Test
    public void refusedStoragePermissionEndsTheRequestAndLaterTellsWhy() throws Exception {
        ListView list = archive("mario.rossi", "Mario2024!");
        settle();
        Activity activity = (Activity) list.getContext();

        list.performItemClick(list.getChildAt(3), 3, 0);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // the system's permission screen answers: refused
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED}));
        settle();
        // The same request object means no new permission request was made, and no viewer was
        // started, so the refused download ended there.
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once the system says a rationale should be shown, a second tap shows the refusal message
        // in a banner instead of asking again.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        list.performItemClick(list.getChildAt(3), 3, 0);
        settle();
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());
        assertEquals(activity.getString(R.string.error_permission_denied_external_storage), text(activity.getWindow().getDecorView(), R.id.inlayout_description));
        screen(activity, "invoices-permission-refused");
    }

    @Test
    public void payNowPostsTheServerChannelAndToken() throws Exception {
        ListView list = archive("mario.rossi", "Mario2024!");
        settle();

        ((Activity) list.getContext()).findViewById(R.id.invoice_archive_pay_now_button).performClick();
        Activity payment = next();
        settle();
        String token = payment.getIntent().getStringExtra("PAYMENT_TOKEN");
        // The payment screen gets a non-empty token in its intent, and the page must be posted to
        // the API root with exactly channel=APP and that token.
        assertTrue(token.length() > 0);
        PostingWebView web = Shadow.extract(payment.findViewById(R.id.invoice_archive_payment_webview));
        assertEquals(ApiUrls.getApiRoot(), web.url);
        assertEquals("channel=APP&token=" + token, web.data);
        screen(payment, "invoices-payment");
    }

    @Test
    public void payNowWithEverythingPaidSaysThereIsNothingToPay() throws Exception {
        ListView list = archive("giulia.bianchi", "Giulia2024!");
        settle();

        Activity activity = (Activity) list.getContext();
        // With every invoice of this contract paid, the button leads to the nothing-to-pay banner.
        activity.findViewById(R.id.invoice_archive_pay_now_button).performClick();
        settle();
        assertEquals(activity.getString(R.string.invoice_archive_there_are_no_invoice_to_pay), text(activity.getWindow().getDecorView(), R.id.inlayout_description));
        screen(activity, "invoices-nothing-to-pay");
    }
}
