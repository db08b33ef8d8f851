package it.cynobex.selfcare.ui.invoices;

import android.content.Intent;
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
import it.cynobex.selfcare.model.ui.invoice.RestResultLastInvoice;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseActivity;
import it.cynobex.selfcare.ui.BaseFragment;
import it.cynobex.selfcare.ui.DateContractAdapter;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;
import it.cynobex.selfcare.ui.datecontracts.InfoRow;

import java.util.ArrayList;
import java.util.List;

public class LastInvoiceFragment extends BaseFragment {

    @Bind(R.id.last_invoice_list_view)
    ListView listView;

    @Bind(R.id.invoice_last_amount)
    CustomTextView lastAmount;

    @Bind(R.id.invoice_last_container)
    LinearLayout containerLayout;

    @Bind(R.id.invoice_last_amount_container)
    LinearLayout amountContainerLayout;

    /**
     * Opens LastInvoiceDetailActivity with no extras; the detail screen calls fetchLastInvoice
     * again itself.
     */
    private View.OnClickListener detailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), LastInvoiceDetailActivity.class);
            startActivity(intent);
        }
    };

    /**
     * The total is concatenated as is, not formatted to two decimals as on the detail screen, so
     * 12.5 shows "€ 12.5". A missing info or total shows "-". The tap listener is attached in both
     * cases.
     */
    private void showAmount(Invoice invoice) {
        String amountStr = "";

        if (invoice.getInvoiceInfo() != null && invoice.getInvoiceInfo().getTotalAmount() != null) {
            amountStr = "€ " + invoice.getInvoiceInfo().getTotalAmount();
        } else {
            amountStr = "-";
        }

        amountContainerLayout.setOnClickListener(detailClickListener);
        lastAmount.setText(amountStr);
    }

    /**
     * Fills the amount and the rows first, so containerLayout becomes visible only once its
     * content is set.
     */
    private void showInvoice(RestResultLastInvoice restResultInvoice) {
        showAmount(restResultInvoice.getData());

        showInvoiceRows(restResultInvoice.getData());

        containerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the same four rows as the detail screen, in order number, period, issue date, due
     * date. A missing or empty value becomes "-", while the period always keeps its " - "
     * separator. Here the rows use the listrow_generic_with_custom_white layout with the adapter's
     * final argument set to true.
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

        DateContractAdapter adapter = new DateContractAdapter(getActivity(), R.layout.listrow_generic_with_custom_white, rows, true);
        listView.setAdapter(adapter);
        // Sets the list height to rows × item height so every row fits at once; for example, 4
        // rows at 120 px give 480.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)listView.getLayoutParams();
        int rowHeight = (int)this.getResources().getDimension(R.dimen.content_data_item_height);
        lp.height = rows.size() * rowHeight;
    }

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static LastInvoiceFragment newInstance() {
        LastInvoiceFragment fragment = new LastInvoiceFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onServiceBound(MainService service) {
        super.onServiceBound(service);
        showProgress();
        service.fetchLastInvoice(new ResultCallback() {
            @Override
            public void onResult(Object tag, Object object, Exception error, Object other) {
                hideProgress();
                // The screen was left while the request ran.
                if (getActivity() == null) {
                    return;
                }

                // Success needs a non-null object with non-null data; a ServiceException also goes
                // to showInvoice. Anything else, including a success with no data, shows the error
                // and the Bills empty state through the hosting activity.
                if ((error == null && object != null && ((RestResultLastInvoice)object).getData() != null) || error instanceof ServiceException) {
                    showInvoice((RestResultLastInvoice)object);
                } else {
                    getBaseActivity().showError(error);
                    getBaseActivity().showEmptyState(BaseActivity.EmptyStateType.Bills);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_last_invoice, container, false);
        // Fills the @Bind fields, which the fetch callback later writes to.
        ButterKnife.bind(this, view);
        return view;
    }

}
