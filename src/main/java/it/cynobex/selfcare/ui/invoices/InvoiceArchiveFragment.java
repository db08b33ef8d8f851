/*
 * Lists the user's invoices, lets them open one as a PDF, and starts a payment. Once the service
 * is bound, and again on each resume, loadInvoices fetches the invoices; populateInvoices keeps
 * the raw list for clicks and turns each entry into display strings for the adapter. Tapping a
 * downloadable row stores it in selectedInvoice and asks the service for the attachment, and
 * downloadCallback then opens the matching file from the public Downloads folder. payNow asks the
 * service for payment data and opens InvoiceArchivePaymentActivity with its channel and token.
 */
package it.cynobex.selfcare.ui.invoices;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.download.ResultCallback;
import it.cynobex.selfcare.errors.ServiceException;
import it.cynobex.selfcare.log.Utilities;
import it.cynobex.selfcare.model.ui.invoice.InvoiceArchive;
import it.cynobex.selfcare.model.ui.invoice.InvoiceInfo;
import it.cynobex.selfcare.model.ui.invoice.RestResultInvoices;
import it.cynobex.selfcare.model.ui.invoice.RestResultPayment;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseActivity;
import it.cynobex.selfcare.ui.BaseFragment;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Use the {@link InvoiceArchiveFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class InvoiceArchiveFragment extends BaseFragment {

    /**
     * onCreateView adds a header row, so list positions run one higher than indexes into invoices.
     */
    @Bind(R.id.invoice_archive_list_view) ListView listView;

    /**
     * Kept in the same order as the adapter rows, which the click listener relies on to map a row
     * back to its InvoiceInfo.
     */
    private List<InvoiceInfo> invoices;
    /**
     * Set by the click listener and read again by onStoragePermissionGranted and downloadCallback,
     * which build the request and the file path from it.
     */
    private InvoiceInfo selectedInvoice;

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Tapping the first invoice row gives position 1 and index 0; the header at position 0
            // gives -1 and is ignored.
            int index = position - 1; // remove header
            if (index>=0) {
                selectedInvoice = invoices.get(index);
                // A non-downloadable invoice does nothing on tap; for a downloadable one, the
                // download starts only if checkStoragePermission returns true.
                if (selectedInvoice.getDownloadable())
                    onStoragePermissionGranted();
            }
        }
    };

    private ResultCallback downloadCallback = new ResultCallback() {
        @Override
        public void onResult(Object sender, Object result, Exception error, Object callerExtraData) {
            // The screen was left while the request ran.
            if (getActivity() == null) {
                return;
            }
            // Pairs with showProgress in onStoragePermissionGranted; it is skipped when the
            // activity is already gone.
            hideProgress();
            if (error != null) {
                getBaseActivity().showError(error);
            } else {
                try {
                    // Restituisce il path della cartella Download sotto la root del device
                    File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    // The file is found by invoice number alone: number A123 gives A123.pdf in the
                    // public Downloads folder.
                    String filePath = folder + "/" + selectedInvoice.getInvoiceNumber() + ".pdf";
                    // Apro il documento PDF scaricato
                    File pdf = new File(filePath);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Typed as application/pdf so apps that handle PDFs are offered;
                    // FLAG_ACTIVITY_NO_HISTORY keeps the viewer out of the back stack once the
                    // user leaves it.
                    intent.setDataAndType(Uri.fromFile(pdf), "application/pdf");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    // Any failure here, such as no PDF viewer installed, is shown as an error.
                    startActivity(intent);
                }
                catch(Exception e)
                {
                    getBaseActivity().showError(e);
                }
            }
        }

    };

    /**
     * Android re-creates fragments through a public no-argument constructor, so one must exist.
     */
    public InvoiceArchiveFragment() {
    }

    /**
     * The arguments bundle is empty; no data is passed into the fragment this way.
     */
    public static InvoiceArchiveFragment newInstance() {
        InvoiceArchiveFragment fragment = new InvoiceArchiveFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragmentView = inflater.inflate(R.layout.fragment_invoice_archive, container, false);
        ButterKnife.bind(this, fragmentView);

        // The header is added here, before populateInvoices sets the adapter, which is the order
        // ListView needs on older Android versions.
        View listHeader = inflater.inflate(R.layout.header_invoice_archive, null);
        listView.addHeaderView(listHeader);
        return fragmentView;
    }

    @Override
    public void onServiceBound(MainService service) {
        super.onServiceBound(service);
        // loadInvoices calls service, so the first load waits until the service is bound.
        loadInvoices();
    }

    @Override
    public void onStoragePermissionGranted() {
        if (checkStoragePermission()) {
            showProgress();
            // The request takes the invoice's contract id, the smartcard id of the menu at
            // service.selectedMenuIndex, the login contact id and the invoice number; the result
            // goes to downloadCallback.
            service.downloadAttachment(selectedInvoice.getContractId(),
                    service.getLoginFactory().getLoginData().getSmartcardMenus().get(service.selectedMenuIndex).getSmartcardId(),
                    service.getLoginFactory().getLoginData().getContactId(), selectedInvoice.getInvoiceNumber(), downloadCallback);
        }
    }

    private void showInvoices(RestResultInvoices invoice) {
        this.populateInvoices(invoice.getData());
    }

    /**
     * The raw list is kept so clicks can reach fields that are not shown, such as the contract id
     * and the downloadable flag.
     */
    private void populateInvoices(List<InvoiceInfo> invoicesList) {
        invoices = invoicesList;

        List<InvoiceArchive> invoiceList = new ArrayList<InvoiceArchive>();

        for (InvoiceInfo invoice : invoicesList) {
            // Each text field falls back to "-" when its value is null or empty.
            String invoiceNumber = "-";
            if (invoice.getInvoiceNumber()!=null && !invoice.getInvoiceNumber().equals(""))
                invoiceNumber = invoice.getInvoiceNumber();

            String totalAmount = "-";
            // The pattern "#.##" with a '.' separator gives at most two decimals and no grouping
            // or trailing zeros: 12.5 shows as the euro sign then "12.5", and 12.0 as "12".
            if (invoice.getTotalAmount()!=null && !invoice.getTotalAmount().equals("")) {
                DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
                decimalFormatSymbols.setDecimalSeparator('.');
                DecimalFormat df = new DecimalFormat("#.##", decimalFormatSymbols);
                totalAmount = "\u20ac " + df.format(invoice.getTotalAmount());
            }

            String billingPeriod = "-";
            if (invoice.getBillingPeriodStartDate()!=null && !invoice.getBillingPeriodStartDate().equals(""))
                billingPeriod = Utilities.formatServerDate(invoice.getBillingPeriodStartDate(), getString(R.string.date_formatter));
            // The separator is always added, so a missing start date gives "- - " followed by the
            // end date, and both missing gives "- - ".
            billingPeriod += " - ";
            if (invoice.getBillingPeriodEndDate()!=null && !invoice.getBillingPeriodEndDate().equals(""))
                billingPeriod += Utilities.formatServerDate(invoice.getBillingPeriodEndDate(), getString(R.string.date_formatter));

            String dueDate = "-";
            if (invoice.getDueDate()!=null && !invoice.getDueDate().equals(""))
                dueDate = Utilities.formatServerDate(invoice.getDueDate(), getString(R.string.date_formatter));

            // Status and the downloadable flag are passed through unchanged; the flag is read
            // again from invoices when a row is clicked.
            invoiceList.add(new InvoiceArchive(invoiceNumber, totalAmount, billingPeriod, dueDate, invoice.getStatus(), invoice.getDownloadable()));

        }

        // Each load builds a new adapter, so the reload in onResume rebuilds the whole list.
        InvoiceArchiveAdapter adapter = new InvoiceArchiveAdapter(getActivity(), R.layout.listrow_invoice_archive, invoiceList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
    }

    private void loadInvoices()
    {
        showProgress();

        service.fetchInvoices(new ResultCallback() {
            @Override
            public void onResult(Object sender, Object result, Exception error, Object callerExtraData) {

                    hideProgress();
                    // The screen was left while the request ran.
                    if (getActivity() == null) {
                        return;
                    }

                    // && binds tighter than ||, so this is a success with a result or any
                    // ServiceException; a ServiceException with a null result reaches getData on
                    // null, and the catch turns that into the Bills empty state like every other
                    // failure.
                    if (error == null && result != null || error instanceof ServiceException) {
                        try {
                            RestResultInvoices invoice = (RestResultInvoices) result;
                            // Zero invoices also show the Bills empty state rather than an empty
                            // list.
                            if (invoice.getData().size() == 0)
                                getBaseActivity().showEmptyState(BaseActivity.EmptyStateType.Bills);
                            else
                                InvoiceArchiveFragment.this.showInvoices(invoice);

                        } catch (Exception e) {
                            InvoiceArchiveFragment.this.getBaseActivity().showEmptyState(BaseActivity.EmptyStateType.Bills);
                        }
                    } else
                        InvoiceArchiveFragment.this.getBaseActivity().showEmptyState(BaseActivity.EmptyStateType.Bills);
            }
        });
    }

    @OnClick(R.id.invoice_archive_pay_now_button)
    public void payNow(View v) {

        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {  // API 20+
            // With no service, login data or smartcard menus, the tap does nothing visible.
            if (service != null) {
                // get throws instead of returning null when selectedMenuIndex is out of range,
                // such as -1; the null test only covers a null entry.
                if (service.getLoginFactory().getLoginData() != null && service.getLoginFactory().getLoginData().getSmartcardMenus() != null && service.getLoginFactory().getLoginData().getSmartcardMenus().get(service.selectedMenuIndex) != null) {
                    String smartcardId = service.getLoginFactory().getLoginData().getSmartcardMenus().get(service.selectedMenuIndex).getSmartcardId();
                    String contractId = service.getLoginFactory().getLoginData().getSmartcardMenus().get(service.selectedMenuIndex).getContractId();
                    showProgress();
                    service.payInvoice(smartcardId, contractId, new ResultCallback() {
                        @Override
                        public void onResult(Object sender, Object result, Exception error, Object callerExtraData) {
                            hideProgress();
                            // The screen was left while the request ran.
                            if (getActivity() == null) {
                                return;
                            }
                            if(error != null){
                                showMessage(getString(R.string.error_generic_title), error.getMessage());
                            }
                            else{
                                RestResultPayment resPayment = (RestResultPayment)result;
                                // The payment screen opens only when payment data is present and
                                // enabled; otherwise the user gets a generic message that there is
                                // nothing to pay.
                                if(resPayment.getData() != null && resPayment.getData().getPaymentEnabled())
                                {
                                    Intent intent = new Intent(getActivity(), InvoiceArchivePaymentActivity.class);
                                    intent.putExtra("PAYMENT_CHANNEL", resPayment.getData().getChannel());
                                    intent.putExtra("PAYMENT_TOKEN", resPayment.getData().getToken());
                                    startActivity(intent);
                                }
                                else{
                                    showMessage(getString(R.string.error_generic_title), getString(R.string.invoice_archive_there_are_no_invoice_to_pay));
                                }
                            }
                        }
                    });

                }
            }
        }
        else// API 19 and below
        {
            Intent intent = new Intent(getActivity(), DeviceNotSupportedActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Invoices are fetched again on each resume once the service is bound; while it is not,
        // the load in onServiceBound covers it.
        if (service != null)
            loadInvoices();
    }
}
