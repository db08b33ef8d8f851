/*
 * Loads the latest invoice once the service is bound and lays it out by screen orientation.
 * onServiceBound shows progress and calls fetchLastInvoice. In portrait the callback hides the
 * toolbar, shows the formatted total, builds four label/value rows and appends one
 * InvoiceSectionLinearLayout per detail section to scrollContainer. In landscape it shows the
 * toolbar and appends only InvoiceSectionLandscapeLinearLayout sections. Both paths show the Bills
 * empty state when the result has no data. The callback writes to views bound in onCreateView, so
 * it relies on that having run.
 */
package it.cynobex.selfcare.ui.invoices;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.download.ResultCallback;
import it.cynobex.selfcare.errors.ServiceException;
import it.cynobex.selfcare.log.Utilities;
import it.cynobex.selfcare.model.ui.invoice.Invoice;
import it.cynobex.selfcare.model.ui.invoice.InvoiceSection;
import it.cynobex.selfcare.model.ui.invoice.RestResultLastInvoice;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseActivity;
import it.cynobex.selfcare.ui.BaseFragment;
import it.cynobex.selfcare.ui.DateContractAdapter;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;
import it.cynobex.selfcare.ui.datecontracts.InfoRow;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LastInvoiceDetailFragment extends BaseFragment {

    @Bind(R.id.invoice_detail_list_view)
    ListView listView;

    @Bind(R.id.invoice_detail_bottom_list_view)
    ListView bottomListView;

    @Bind(R.id.invoice_detail_container)
    LinearLayout containerLayout;

    @Bind(R.id.invoice_detail_amount)
    CustomTextView lastAmount;

    @Bind(R.id.invoice_scroll_container)
    LinearLayout scrollContainer;

    /**
     * Set only by the portrait path, to the result it displayed; it stays null in landscape or
     * when no data arrived.
     */
    public RestResultLastInvoice lastInvoice;

    /**
     * Writes the total into lastAmount, or "-" when the invoice info or total is null, then makes
     * the amount container visible.
     */
    private void showTotalAmount(Invoice invoice) {
        String amountStr = "";

        if (invoice.getInvoiceInfo() != null && invoice.getInvoiceInfo().getTotalAmount() != null && invoice.getInvoiceInfo().getTotalAmount() != null) {
            // Locale.ENGLISH keeps '.' as the decimal separator whatever the device locale. For
            // example, a total of 12.5 becomes "€ 12.50".
            amountStr = "€ " + String.format(Locale.ENGLISH, "%.2f", invoice.getInvoiceInfo().getTotalAmount());
        } else {
            amountStr = "-";
        }

        lastAmount.setText(amountStr);
        containerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Landscape shows neither a total nor rows, only the sections. A null data object switches to
     * the Bills empty state instead.
     */
    private void showLandscapeDetails(RestResultLastInvoice restResultLastInvoice){
        if (restResultLastInvoice.getData() != null){
            addLandscapeSections(restResultLastInvoice.getData().getInvoiceDetails());
        }
        else{
                getBaseActivity().showEmptyState(BaseActivity.EmptyStateType.Bills);
            }

    }

    /**
     * Sections are appended in list order after any children scrollContainer already has. Nothing
     * removes earlier children, and a null list throws from the loop.
     */
    private void addLandscapeSections(List<InvoiceSection> invoiceSections) {
        for (InvoiceSection section : invoiceSections) {
            InvoiceSectionLandscapeLinearLayout layout = new InvoiceSectionLandscapeLinearLayout(getBaseActivity(), section);
            scrollContainer.addView(layout);
        }
    }

    /**
     * Builds four rows in fixed order: number, period, issue date, due date. A missing or empty
     * number or date becomes "-". The period always keeps its " - " separator: with only a start
     * date it reads "start - ", and with neither it is just " - ". Dates pass through
     * Utilities.formatServerDate with the date_formatter pattern.
     */
    private void showInvoiceRows(Invoice invoice) {
        List<InfoRow> rows = new ArrayList<>();

        String invoiceNumberValue = "-";
        if (invoice.getInvoiceInfo() != null && invoice.getInvoiceInfo().getInvoiceNumber() != null && !invoice.getInvoiceInfo().getInvoiceNumber().equals("")) {
            invoiceNumberValue = invoice.getInvoiceInfo().getInvoiceNumber();
        }

        rows.add(new InfoRow(getString(R.string.invoice_last_number), invoiceNumberValue));

        String invoicePeriodValue = "";
        if (invoice.getInvoiceInfo() != null && invoice.getInvoiceInfo().getBillingPeriodStartDate() != null && !invoice.getInvoiceInfo().getBillingPeriodStartDate().equals("")) {
            invoicePeriodValue += Utilities.formatServerDate(invoice.getInvoiceInfo().getBillingPeriodStartDate(), getString(R.string.date_formatter));
        }
        invoicePeriodValue += " - ";
        if (invoice.getInvoiceInfo() != null && invoice.getInvoiceInfo().getBillingPeriodEndDate() != null && !invoice.getInvoiceInfo().getBillingPeriodEndDate().equals("")) {
            invoicePeriodValue += Utilities.formatServerDate(invoice.getInvoiceInfo().getBillingPeriodEndDate(), getString(R.string.date_formatter));
        }

        rows.add(new InfoRow(getString(R.string.invoice_last_period), invoicePeriodValue));

        String startDateValue = "-";
        if (invoice.getInvoiceInfo() != null && invoice.getInvoiceInfo().getInvoiceDate() != null && !invoice.getInvoiceInfo().getInvoiceDate().equals("")) {
            startDateValue = Utilities.formatServerDate(invoice.getInvoiceInfo().getInvoiceDate(), getString(R.string.date_formatter));
        }
        rows.add(new InfoRow(getString(R.string.invoice_last_start_date), startDateValue));

        String endDateValue = "-";
        if (invoice.getInvoiceInfo() != null && invoice.getInvoiceInfo().getDueDate() != null && !invoice.getInvoiceInfo().getDueDate().equals("")) {
            endDateValue = Utilities.formatServerDate(invoice.getInvoiceInfo().getDueDate(), getString(R.string.date_formatter));
        }
        rows.add(new InfoRow(getString(R.string.invoice_last_end_date), endDateValue));

        DateContractAdapter adapter = new DateContractAdapter(getBaseActivity(), R.layout.listrow_generic, rows, false);
        listView.setAdapter(adapter);
        // Sizes the list to hold every row at once. getDimension returns pixels and the cast
        // truncates, so 4 rows at 120 px give lp.height = 480.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)listView.getLayoutParams();
        int rowHeight = (int)this.getResources().getDimension(R.dimen.content_data_item_height);
        lp.height = rows.size() * rowHeight;
    }

    /**
     * Keeps the result, then fills the total, the rows and the sections in that order. A null data
     * object shows the Bills empty state instead.
     */
    private void showPortraitDetails(RestResultLastInvoice restResultLastInvoice) {
        if (restResultLastInvoice.getData() != null) {
            this.lastInvoice = restResultLastInvoice;

            // totale fattura
            showTotalAmount(restResultLastInvoice.getData());

            // righe fattura
            showInvoiceRows(restResultLastInvoice.getData());

            // sezioni
            addPortraitSections(restResultLastInvoice.getData().getInvoiceDetails());

        } else {
            getBaseActivity().showEmptyState(BaseActivity.EmptyStateType.Bills);
        }
    }

    private void addPortraitSections(List<InvoiceSection> invoiceSections) {
        for (InvoiceSection section : invoiceSections) {
            InvoiceSectionLinearLayout layout = new InvoiceSectionLinearLayout(getBaseActivity(), section);
            scrollContainer.addView(layout);
        }
    }

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static LastInvoiceDetailFragment newInstance() {
        LastInvoiceDetailFragment fragment = new LastInvoiceDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onServiceBound(MainService service) {
        super.onServiceBound(service);
        showProgress();
        // The request runs asynchronously; progress is hidden first in the callback, whatever the
        // outcome.
        service.fetchLastInvoice(new ResultCallback() {
            @Override
            public void onResult(Object tag, Object object, Exception error, Object other) {
                hideProgress();
                // The screen was left while the request ran.
                if (getActivity() == null) {
                    return;
                }

                // A ServiceException is handled like success and the object is rendered. Any other
                // error goes to showError.
                if (error == null || error instanceof ServiceException) {
                    if (getBaseActivity() != null) {
                        // Orientation is read when the result arrives, not when the fragment was
                        // created.
                        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                            getBaseActivity().setToolbarVisible(false);
                            showPortraitDetails((RestResultLastInvoice)object);
                        }
                        else {
                            getBaseActivity().setToolbarVisible(true);
                            showLandscapeDetails((RestResultLastInvoice)object);
                        }
                    }
                } else {
                    showError(error);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_last_invoice_detail, container, false);
        // Fills the @Bind fields from the inflated view; they are null before this.
        ButterKnife.bind(this, view);
        return view;
    }
}
