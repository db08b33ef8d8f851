/*
 * Shows a short payment summary for the current contract: payment method, card or IBAN number,
 * payment method status and bill delivery mode. When the service is bound, it fills the list with
 * dashes and asks the service for the contract. The callback then hides the progress bar and
 * replaces the rows with the real values. The tablet flag, passed through newInstance and read in
 * onCreate, chooses the layout. Tablet mode packs the four values into two rows of two pairs each,
 * and phone mode uses four single rows.
 */
package it.cynobex.selfcare.ui.invoices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.download.ResultCallback;
import it.cynobex.selfcare.log.AppLog;
import it.cynobex.selfcare.model.ui.contracts.RestResultContract;
import it.cynobex.selfcare.model.ui.invoice.InvoicePreview;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class InvoicePreviewFragment extends BaseFragment {

    @Bind(R.id.invoice_preview_listview)
    ListView previewListView;

    @Bind(R.id.invoice_preview_progress_bar)
    ProgressBar progressPreview;

    /**
     * Tablet flag read in onCreate. showPreview uses it to choose the number of rows, the row
     * layout and the adapter mode.
     */
    private Boolean isTablet;
    /**
     * Bundle key written by newInstance and read by onCreate.
     */
    private static String tabletLayoutArg = "tabletLayout";

    /**
     * Fragment arguments persist when the fragment is recreated, so onCreate can read the flag
     * again after a configuration change.
     */
    public static InvoicePreviewFragment newInstance(Boolean landscape) {
        InvoicePreviewFragment fragment = new InvoicePreviewFragment();
        Bundle args = new Bundle();
        args.putBoolean(tabletLayoutArg, landscape);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * A null contract leaves the dash placeholders on screen. Each field falls back to "-" when
     * the data, the contract data or the value itself is null or empty.
     */
    private void showContractData(RestResultContract contract) {
        if (contract != null){

            // Example: payment method "SDD" stays "SDD", while null or "" becomes "-".
            String paymentChannel = (contract.getData() != null && contract.getData().getContractData() != null && contract.getData().getContractData().getPaymentMethod() != null && !contract.getData().getContractData().getPaymentMethod().isEmpty()) ? contract.getData().getContractData().getPaymentMethod() : "-";
            String paymentMethodStatus = (contract.getData() != null && contract.getData().getContractData() != null && contract.getData().getContractData().getPaymentMethodStatus() != null && !contract.getData().getContractData().getPaymentMethodStatus().isEmpty()) ? contract.getData().getContractData().getPaymentMethodStatus() : "-";
            // The IBAN is shown only when no card number is set. If both are missing, the number
            // reads "-".
            String paymentIban = (contract.getData() != null && contract.getData().getContractData() != null && contract.getData().getContractData().getPaymentIban() != null && !contract.getData().getContractData().getPaymentIban().isEmpty()) ? contract.getData().getContractData().getPaymentIban() : "-";

            // The credit card number takes precedence over the IBAN
            String contractNumber = (contract.getData() != null && contract.getData().getContractData() != null && contract.getData().getContractData().getPaymentCreditCardNumber() != null && !contract.getData().getContractData().getPaymentCreditCardNumber().isEmpty()) ? contract.getData().getContractData().getPaymentCreditCardNumber() : paymentIban;

            String sendBillMode = (contract.getData() != null && contract.getData().getContractData() != null && contract.getData().getContractData().getBillSendMethod() != null && !contract.getData().getContractData().getBillSendMethod().isEmpty()) ? contract.getData().getContractData().getBillSendMethod() : "-";


            showPreview(paymentChannel, paymentMethodStatus, contractNumber, sendBillMode);

        }
    }

    /**
     * Each call builds a new list and a new adapter, so the contract values fully replace the dash
     * placeholders. Any exception, for example from getString while the fragment is detached, is
     * caught and logged at debug level, and the previous adapter stays in place.
     */
    private void showPreview(String paymentChannel, String paymentMethodStatus, String contractNumber, String sendBillMode){
        List<InvoicePreview> previewDataList = new ArrayList<>();
        try{
            if (isTablet){
                // Tablet: the first row pairs payment method with send mode, and the second pairs
                // contract number with payment status.
                previewDataList.add(new InvoicePreview(getString(R.string.invoice_preview_payment_method), paymentChannel, getString(R.string.invoice_preview_send_mode).toUpperCase(), sendBillMode));
                previewDataList.add(new InvoicePreview(getString(R.string.invoice_preview_contract_number), contractNumber, getString(R.string.invoice_preview_state_method), paymentMethodStatus));
            }
            else{
                // Phone: four rows in the order method, number, status, send mode.
                previewDataList.add(new InvoicePreview(getString(R.string.invoice_preview_payment_method), paymentChannel));
                previewDataList.add(new InvoicePreview(getString(R.string.invoice_preview_contract_number), contractNumber));
                previewDataList.add(new InvoicePreview(getString(R.string.invoice_preview_state_method), paymentMethodStatus));
                previewDataList.add(new InvoicePreview(getString(R.string.invoice_preview_send_mode).toUpperCase(), sendBillMode));
            }
            // Both the row layout and the adapter's flag follow isTablet.
            InvoicePreviewAdapter adapter = new InvoicePreviewAdapter(getActivity(), isTablet ?  R.layout.listrow_invoice_preview_tablet : R.layout.listrow_invoice_preview, previewDataList, isTablet);

            previewListView.setAdapter(adapter);
        }
        catch (Exception ex){
            AppLog.logDebug(ex.getMessage());
        }
    }

    private void showEmptyPreview(){
        showPreview("-", "-", "-", "-");
    }

    @Override
    public void onServiceBound(MainService service) {
        super.onServiceBound(service);
        // Dashes appear at once, so the list is not empty while the contract request runs.
        showEmptyPreview();
        // The result is cast to RestResultContract and passed on. A null result leaves the dashes
        // showing.
        this.service.fetchContract(new ResultCallback() {
            @Override
            public void onResult(Object requestIdentifier, final Object result, final Exception exception, Object context) {
                // The screen was left while the request ran.
                if (getActivity() == null) {
                    return;
                }
                // INVISIBLE hides the progress bar but keeps its space in the layout.
                progressPreview.setVisibility(View.INVISIBLE);
                showContractData( (RestResultContract) result);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isTablet is assigned only when the key is present in the arguments.
        if (getArguments().containsKey(tabletLayoutArg)) {
            this.isTablet = getArguments().getBoolean(tabletLayoutArg, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invoice_preview, container, false);
        ButterKnife.bind(this, view);

        return view;

    }
}
