/*
 * Shows the current customer's contract data as three fixed-size lists: personal info, address and
 * contacts. When the service is bound, the fragment shows a progress indicator and calls
 * fetchContract. The callback either reports an error or hands the result to showContract, which
 * fills each list in turn. Every show method builds label/value rows, uses "-" for a missing or
 * empty value, sets a DateContractAdapter and sizes the list height to its row count.
 */
package it.cynobex.selfcare.ui.datecontracts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.errors.ServiceException;
import it.cynobex.selfcare.download.ResultCallback;
import it.cynobex.selfcare.model.ui.contracts.Contract;
import it.cynobex.selfcare.model.ui.contracts.RestResultContract;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseActivity;
import it.cynobex.selfcare.ui.BaseFragment;
import it.cynobex.selfcare.ui.DateContractAdapter;

import java.util.ArrayList;
import java.util.List;

public class DataFragment extends BaseFragment {

    /**
     * Bound by DataFragment$$ViewBinder in onCreateView; the show methods below assume all three
     * fields are non-null.
     */
    @Bind(R.id.data_personal_info_listview)
    ListView personalInfoListView;

    @Bind(R.id.data_address_listview)
    ListView addressListView;

    @Bind(R.id.data_contact_listview)
    ListView contactListView;

    /**
     * Builds four rows: first name, last name, customer code and tax code. The count is fixed, so
     * the list height is always four item heights.
     */
    private void showPersonalInfo(Contract contract) {


        List<InfoRow> infoRows = new ArrayList<>();

        // The value falls back to "-" when getPersonalData is null, when the name is null or when
        // it is an empty string. The checks run left to right and stop early, so getFirstName is
        // never called on a null personal-data object.
        String firstName = contract.getPersonalData() != null && contract.getPersonalData().getFirstName() != null && !contract.getPersonalData().getFirstName().equals("") ? contract.getPersonalData().getFirstName() : "-";
        infoRows.add(new InfoRow(getString(R.string.data_personal_name), firstName));

        String lastName = contract.getPersonalData() != null && contract.getPersonalData().getLastName() != null && !contract.getPersonalData().getLastName().equals("") ? contract.getPersonalData().getLastName() : "-";
        infoRows.add(new InfoRow(getString(R.string.data_personal_surname), lastName));

        String customerCode = contract.getCustomerCode() != null && !contract.getCustomerCode().equals("") ? contract.getCustomerCode() : "-";
        infoRows.add(new InfoRow(getString(R.string.data_personal_customer_code), customerCode));

        String taxCode = contract.getTaxCode() != null && !contract.getTaxCode().equals("") ? contract.getTaxCode() : "-";
        infoRows.add(new InfoRow(getString(R.string.data_personal_tax_code), taxCode));


        // The trailing true selects a different row mode from the one used in OffersActivity and
        // PromoActivity, which pass false.
        DateContractAdapter personalInfoAdapter = new DateContractAdapter(getActivity(), R.layout.listrow_generic_with_custom_white, infoRows, true);
        personalInfoListView.setAdapter(personalInfoAdapter);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)personalInfoListView.getLayoutParams();
        int itemHeight = (int)getResources().getDimension(R.dimen.content_data_item_height);

        // getDimension returns pixels as a float, and the cast drops the fraction. For example,
        // 48.6 px becomes 48, and with four rows the height is 192 px, enough to show every row.
        layoutParams.height = (itemHeight * infoRows.size());
    }

    /**
     * Each section handles its own nulls inside the contract, but the contract itself is used
     * directly, so getData must return a non-null value.
     */
    private void showContract(RestResultContract result) {
        Contract contract = result.getData();


        showPersonalInfo(contract);
        showAddress(contract);
        showContacts(contract);
    }

    /**
     * Builds four rows: street, zip, town and province. Each row is "-" when getAddress is null or
     * the field is null or empty.
     */
    private void showAddress(Contract contract) {
        List<InfoRow> infoRows = new ArrayList<>();

        String street = contract.getAddress() != null && contract.getAddress().getStreet() != null && !contract.getAddress().getStreet().equals("") ? contract.getAddress().getStreet() : "-";
        infoRows.add(new InfoRow(getString(R.string.data_address_street), street));

        String zip = contract.getAddress() != null && contract.getAddress().getZip() != null && !contract.getAddress().getZip().equals("") ? contract.getAddress().getZip() : "-";
        infoRows.add(new InfoRow(getString(R.string.data_address_zip), zip));

        String town = contract.getAddress() != null && contract.getAddress().getTown() != null && !contract.getAddress().getTown().equals("") ? contract.getAddress().getTown() : "-";
        infoRows.add(new InfoRow(getString(R.string.data_address_town), town));

        String province = contract.getAddress() != null && contract.getAddress().getProvince() != null && !contract.getAddress().getProvince().equals("") ? contract.getAddress().getProvince() : "-";
        infoRows.add(new InfoRow(getString(R.string.data_address_province), province));

        DateContractAdapter personalInfoAdapter = new DateContractAdapter(getActivity(), R.layout.listrow_generic_with_custom_white, infoRows, true);
        addressListView.setAdapter(personalInfoAdapter);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)addressListView.getLayoutParams();
        int itemHeight = (int)getResources().getDimension(R.dimen.content_data_item_height);

        layoutParams.height = (itemHeight * infoRows.size());
    }

    /**
     * Phone, mobile number and email are all read from the address object, so a contract without
     * an address shows "-" in all three rows.
     */
    private void showContacts(Contract contract) {
        List<InfoRow> infoRows = new ArrayList<>();

        String telephone = contract.getAddress() != null && contract.getAddress().getTelephoneNumber() != null && !contract.getAddress().getTelephoneNumber().equals("") ? contract.getAddress().getTelephoneNumber() : "-";
        infoRows.add(new InfoRow(getString(R.string.data_contact_phone), telephone));

        String mobileNumber = contract.getAddress() != null && contract.getAddress().getMobileNumber() != null && !contract.getAddress().getMobileNumber().equals("") ? contract.getAddress().getMobileNumber() : "-";
        infoRows.add(new InfoRow(getString(R.string.data_contact_phone_secondary), mobileNumber));

        String email = contract.getAddress() != null && contract.getAddress().getEmail() != null && !contract.getAddress().getEmail().equals("") ? contract.getAddress().getEmail() : "-";
        infoRows.add(new InfoRow(getString(R.string.data_contact_email), email));

        DateContractAdapter contactsAdapter = new DateContractAdapter(getActivity(), R.layout.listrow_generic_with_custom_white, infoRows, true);
        contactListView.setAdapter(contactsAdapter);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)contactListView.getLayoutParams();
        int itemHeight = (int)getResources().getDimension(R.dimen.content_data_item_height);

        layoutParams.height = (itemHeight * infoRows.size());
    }

    /**
     * Attaches an empty Bundle, so getArguments on this fragment returns a bundle with no keys
     * rather than null.
     */
    public static DataFragment newInstance() {
        DataFragment fragment = new DataFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Android recreates fragments through the public no-argument constructor, so it must stay even
     * though it is empty.
     */
    public DataFragment() {

    }

    @Override
    public void onServiceBound(MainService service) {
        super.onServiceBound(service);
        // Shown before the request starts. The callback hides it before any other check, so it is
        // cleared even when the screen has already been left.
        showProgress();

        service.fetchContract(new ResultCallback(){

            @Override
            public void onResult(Object sender, final Object result, final Exception ex, Object userData) {
                hideProgress();
                // The screen was left while the request ran.
                if (getActivity() == null) {
                    return;
                }
                // Only exceptions other than ServiceException count as failures. A
                // ServiceException, like a null exception, takes the else branch, so result is
                // cast to RestResultContract and shown.
                if (ex != null && !(ex instanceof ServiceException)) {
                    getBaseActivity().showError(ex);
                    // Besides reporting the error, the host activity is switched to its default
                    // empty state, so the screen is not left with blank lists.
                    getBaseActivity().showEmptyState(BaseActivity.EmptyStateType.Default);
                }
                else {
                    showContract((RestResultContract)result);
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
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_data, container, false);
        // Fills the three list fields from the inflated root; the show methods dereference them
        // without null checks.
        ButterKnife.bind(this, root);
        return root;
    }
}
