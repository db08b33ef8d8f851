/*
 * Hosts the last invoice detail fragment and lets the user download the invoice PDF from the
 * toolbar menu. The download item calls onStoragePermissionGranted once the fragment's lastInvoice
 * is set. With storage permission, it shows progress and asks the service for the attachment using
 * the contract id, the selected smartcard id, the contact id and the invoice number. The callback
 * hides progress, then either shows the error or opens the PDF, named after the invoice number,
 * from the public Downloads folder in a viewer.
 */
package it.cynobex.selfcare.ui.invoices;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.download.ResultCallback;
import it.cynobex.selfcare.ui.BaseActivity;

import java.io.File;

public class LastInvoiceDetailActivity extends BaseActivity {

    /**
     * Kept so that the menu handler, the download request and the callback can read the loaded
     * invoice from the fragment.
     */
    private LastInvoiceDetailFragment invoiceDetailFragment;

    @Override
    protected void setupActivity() {

        super.setupActivity();

        invoiceDetailFragment = LastInvoiceDetailFragment.newInstance();

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.last_invoice_detail_container, invoiceDetailFragment);
        transaction.commit();

    }

    @Override
    protected int getContainerId() {
        return R.id.last_invoice_detail_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last_invoice_container);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        this.setupActionBar();
        setToolbarTitle(getString(R.string.invoice_detail_toolbar_title));
        this.setupActivity();
    }

    @Override
    public void onStoragePermissionGranted() {

        // Checked here too, because onOptionsItemSelected calls this method directly.
        if (checkStoragePermission()){
            showProgress();
            // The smartcard is the one at the service's selectedMenuIndex in the login data's
            // smartcard menus.
            service.downloadAttachment(
                    invoiceDetailFragment.lastInvoice.getData().getContractId(),
                    service.getLoginFactory().getLoginData().getSmartcardMenus().get(service.selectedMenuIndex).getSmartcardId(),
                    service.getLoginFactory().getLoginData().getContactId(),
                    invoiceDetailFragment.lastInvoice.getData().getInvoiceNumber(),
                    pdfOpenCallback);
        }

    }

    private ResultCallback pdfOpenCallback = new ResultCallback() {
        @Override
        public void onResult(Object requestIdentifier, Object result, Exception exception, Object context) {
            hideProgress();
            if (exception != null) {
                showError(exception);
            } else {
                try{

                    // Example: invoice number 123 is opened from Downloads/123.pdf, the file name
                    // this callback expects the download to have written.
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+"/"+invoiceDetailFragment.lastInvoice.getData().getInvoiceNumber()+".pdf");

                    Intent intent=new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(file),"application/pdf");
                    // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    startActivity(intent);
                }
                catch (Exception ex){
                    // Failures such as having no app that handles PDFs, or a missing invoice, are
                    // shown as errors instead of crashing.
                    showError(ex);
                }

            }
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.last_invoice_detail, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_download_pdf){
            // The download item does nothing until the fragment has loaded its invoice.
            if (invoiceDetailFragment.lastInvoice != null){
                onStoragePermissionGranted();
            }
        }
        else
        {
            // Other items, such as home, go to the base class.
            return super.onOptionsItemSelected(item);
        }

        return true;
    }
}
