/*
 * Shows one subscription contract as a list of labelled values plus four lists of active and past
 * offers and promos, each of which opens a detail screen when tapped. Views are bound in
 * onCreateView. When the service becomes available the fragment fetches the contract, and the
 * callback hands it to onContractLoaded, which stores it and runs the five bind steps before
 * revealing the container. Each bind step builds row data, sets an adapter and sizes its ListView
 * to the row count times a fixed row height. The click listeners read the stored contract, so they
 * depend on onContractLoaded having set it.
 */
package it.cynobex.selfcare.ui.datecontracts;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.download.ResultCallback;
import it.cynobex.selfcare.errors.ServiceException;
import it.cynobex.selfcare.log.Utilities;
import it.cynobex.selfcare.model.ui.contracts.Contract;
import it.cynobex.selfcare.model.ui.contracts.Offert;
import it.cynobex.selfcare.model.ui.contracts.Promo;
import it.cynobex.selfcare.model.ui.contracts.RestResultContract;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseActivity;
import it.cynobex.selfcare.ui.BaseFragment;
import it.cynobex.selfcare.ui.DateContractAdapter;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionFragment extends BaseFragment
{
    /**
     * These six fields are filled by SubscriptionFragment$$ViewBinder and cleared on unbind; they
     * are package-private, which lets the generated binder in the same package assign them.
     */
    @Bind(R.id.subscription_data_listview)
    ListView subscriptionDataListView;

    @Bind(R.id.subscription_active_offers_listview)
    ListView activeOffersListView;

    @Bind(R.id.subscription_offers_historical_list_view)
    ListView historicalOffersListView;

    @Bind(R.id.subscription_active_promo_listview)
    ListView activePromoListView;

    @Bind(R.id.subscription_promo_historical_list_view)
    ListView historicalPromoListView;

    @Bind(R.id.content_subscription_container)
    LinearLayout container;

    /**
     * Last loaded contract; it is set before the lists are bound and read later by the click
     * listeners to check whether a list has real entries.
     */
    private Contract contract;

    /**
     * Builds the ordered title/value rows: contract id, smartcard id and status always appear,
     * showing "-" when the value is null or empty, while each of the five dates appears only when
     * its field is non-null.
     */
    private void bindContractData(Contract contract)
    {
        List<InfoRow> infoRows = new ArrayList<>();
        // The contract id comes from the contract itself rather than its nested data, so it needs
        // no check on getContractData().
        String contractId = contract.getContractId();
        if (contractId == null || contractId.equals(""))
        {
            contractId = "-";
        }
        infoRows.add(new InfoRow(getString(R.string.subscription_data_contract_id), contractId));
        String smartCardId = "-";
        if(contract.getContractData() != null && contract.getContractData().getSmartcardId() != null && !contract.getContractData().getSmartcardId().equals(""))
        {
            smartCardId = contract.getContractData().getSmartcardId();
        }
        infoRows.add(new InfoRow(getString(R.string.subscription_data_smartcard_id), smartCardId));
        String status = "-";
        if(contract.getContractData() != null && contract.getContractData().getContractStatus() != null && !contract.getContractData().getContractStatus().equals(""))
        {
            status = contract.getContractData().getContractStatus();
        }
        infoRows.add(new InfoRow(getString(R.string.subscription_data_status), status));

        // A null date leaves the row out entirely, while an empty string keeps the row and shows
        // "-".
        if(contract.getContractData() != null && contract.getContractData().getActivationDate() != null)
        {
            String activationDate = "-";
            if(!contract.getContractData().getActivationDate().equals(""))
            {
                // Formats with the app's date pattern; an empty formatted result is replaced with
                // "-" as well.
                activationDate = Utilities.formatServerDate(contract.getContractData().getActivationDate(), getString(R.string.date_formatter));
                activationDate = activationDate.length() == 0 ? "-" : activationDate;
            }
            infoRows.add(new InfoRow(getString(R.string.subscription_data_activation_date), activationDate));
        }

        // The expiration, end and two smartcard dates follow the same rule as the activation date.
        if(contract.getContractData() != null && contract.getContractData().getExpirationDate() != null)
        {
            String expirationDate = "-";
            if(!contract.getContractData().getExpirationDate().equals(""))
            {
                expirationDate = Utilities.formatServerDate(contract.getContractData().getExpirationDate(), getString(R.string.date_formatter));
                expirationDate = expirationDate.length() == 0 ? "-" : expirationDate;
            }
            infoRows.add(new InfoRow(getString(R.string.subscription_data_expiration_date), expirationDate));
        }

        if(contract.getContractData() != null && contract.getContractData().getEndDate() != null)
        {
            String terminationDate = "-";
            if(!contract.getContractData().getEndDate().equals(""))
            {
                terminationDate = Utilities.formatServerDate(contract.getContractData().getEndDate(), getString(R.string.date_formatter));
                terminationDate = terminationDate.length() == 0 ? "-" : terminationDate;
            }
            infoRows.add(new InfoRow(getString(R.string.subscription_data_end_date), terminationDate));
        }

        if(contract.getContractData() != null && contract.getContractData().getSmartcardActivationDate() != null)
        {
            String activationDate = "-";
            if(!contract.getContractData().getSmartcardActivationDate().equals(""))
            {
                activationDate = Utilities.formatServerDate(contract.getContractData().getSmartcardActivationDate(), getString(R.string.date_formatter));
                activationDate = activationDate.length() == 0 ? "-" : activationDate;
            }
            infoRows.add(new InfoRow(getString(R.string.subscription_data_smartcard_activation_date), activationDate));
        }

        if(contract.getContractData() != null && contract.getContractData().getSmartcardExpirationDate() != null)
        {
            String expirationDate = "-";
            if(!contract.getContractData().getSmartcardExpirationDate().equals(""))
            {
                expirationDate = Utilities.formatServerDate(contract.getContractData().getSmartcardExpirationDate(), getString(R.string.date_formatter));
                expirationDate = expirationDate.length() == 0 ? "-" : expirationDate;
            }
            infoRows.add(new InfoRow(getString(R.string.subscription_data_smartcard_expiration_date), expirationDate));
        }

        DateContractAdapter listAdapter = new DateContractAdapter(getActivity(), R.layout.listrow_generic_with_custom_white, infoRows, true);
        subscriptionDataListView.setAdapter(listAdapter);

        // The list's height is set to hold every row at the fixed item height; for example, 5 rows
        // at 48px each give 240px. The cast requires the ListView's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)subscriptionDataListView.getLayoutParams();
        int rowHeight = (int)getResources().getDimension(R.dimen.content_data_item_height);
        params.height = infoRows.size() * rowHeight;
    }

    /**
     * The contract is stored before binding so the listeners installed by the bind steps can see
     * it, and the container becomes visible only after all five lists are filled.
     */
    private void onContractLoaded(RestResultContract contractResult)
    {
        Contract contract = contractResult.getData();
        this.contract = contract;
        bindContractData(contract);
        bindActiveOffers(contract);
        bindHistoricalOffers(contract);
        bindActivePromos(contract);
        bindHistoricalPromos(contract);
        this.container.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the offer detail screen with the ACTIVE type and the tapped row's position, which
     * indexes the contract's active offers because the rows are built in the same order.
     */
    private AdapterView.OnItemClickListener activeOffersClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            // With no active offers, the list holds only the placeholder row, so a tap on it does
            // nothing.
            if(contract.getActiveOffers().size() != 0)
            {
                Intent i = new Intent(getActivity(), OffersActivity.class);
                Bundle arguments = new Bundle();
                arguments.putSerializable("KEY_OFFERT_TYPE", OffersActivity.OfferType.ACTIVE);
                arguments.putInt("KEY_OFFERT_POSITION", position);
                i.putExtras(arguments);
                startActivity(i);
            }
        }
    };

    /**
     * Adds each active offer's description in order, so row positions match indexes in
     * getActiveOffers(); an empty list gets a single placeholder row instead.
     */
    private void bindActiveOffers(Contract contract)
    {
        List<String> activeOffers = new ArrayList<>();
        List<Offert> offerts = contract.getActiveOffers();
        for (Offert offert : offerts)
        {
            activeOffers.add(offert.getDescription());
        }
        SelectableListAdapter listAdapter;
        if(offerts.size() == 0)
        {
            activeOffers.add(getString(R.string.offert_no_active));
            listAdapter = new SelectableListAdapter(getActivity(), R.layout.listrow_generic, activeOffers, false);
        }
        else
        {
            listAdapter = new SelectableListAdapter(getActivity(), R.layout.listrow_generic, activeOffers, true);
        }
        // The placeholder row shows no indicator, as in the other lists.
        listAdapter.setIndicatorVisible(offerts.size() != 0);
        activeOffersListView.setAdapter(listAdapter);
        activeOffersListView.setOnItemClickListener(activeOffersClickListener);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)activeOffersListView.getLayoutParams();
        int rowHeight = (int)getResources().getDimension(R.dimen.content_data_item_height);
        // The height comes from activeOffers rather than offerts, so the placeholder still gets a
        // full row: zero offers give 1 × rowHeight.
        params.height = activeOffers.size() * rowHeight;
    }

    /**
     * Works like the active-offer listener, but uses the HISTORIC type and indexes the historical
     * offers.
     */
    private AdapterView.OnItemClickListener historicalOffersClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            if(contract.getHistoricalOffers().size() != 0)
            {
                Intent i = new Intent(getActivity(), OffersActivity.class);
                Bundle arguments = new Bundle();
                arguments.putSerializable("KEY_OFFERT_TYPE", OffersActivity.OfferType.HISTORIC);
                arguments.putInt("KEY_OFFERT_POSITION", position);
                i.putExtras(arguments);
                startActivity(i);
            }
        }
    };

    /**
     * Mirrors bindActiveOffers for past offers; here the indicator flag comes only from the
     * constructor and is true when at least one offer exists.
     */
    private void bindHistoricalOffers(Contract contract)
    {
        List<String> historicOffers = new ArrayList<>();
        List<Offert> offerts = contract.getHistoricalOffers();
        for (Offert offert : offerts)
        {
            historicOffers.add(offert.getDescription());
        }
        SelectableListAdapter listAdapter;
        if(offerts.size() == 0)
        {
            historicOffers.add(getString(R.string.offert_no_historical));
            listAdapter = new SelectableListAdapter(getActivity(), R.layout.listrow_generic, historicOffers, false);
        }
        else
        {
            listAdapter = new SelectableListAdapter(getActivity(), R.layout.listrow_generic, historicOffers, true);
        }
        historicalOffersListView.setAdapter(listAdapter);
        historicalOffersListView.setOnItemClickListener(historicalOffersClickListener);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)historicalOffersListView.getLayoutParams();
        int rowHeight = (int)getResources().getDimension(R.dimen.content_data_item_height);
        params.height = historicOffers.size() * rowHeight;
    }

    /**
     * Opens the promo detail screen with the ACTIVE promo type, stored under the same
     * KEY_OFFERT_TYPE key the offers use; the position indexes the active promos.
     */
    private AdapterView.OnItemClickListener activePromoClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            if(contract.getActivePromo().size() != 0)
            {
                Intent i = new Intent(getActivity(), PromoActivity.class);
                Bundle arguments = new Bundle();
                arguments.putSerializable("KEY_OFFERT_TYPE", PromoActivity.PromoType.ACTIVE);
                arguments.putInt("KEY_OFFERT_POSITION", position);
                i.putExtras(arguments);
                startActivity(i);
            }
        }
    };

    /**
     * Builds one row per active promo description, or a single placeholder row with the check
     * image off when there are none.
     */
    private void bindActivePromos(Contract contract)
    {
        List<String> activePromos = new ArrayList<>();
        List<Promo> promos = contract.getActivePromo();
        for (Promo promo : promos)
        {
            activePromos.add(promo.getDescription());
        }
        SelectableListAdapter listAdapter;
        if(promos.size() == 0)
        {
            activePromos.add(getString(R.string.promo_no_active));
            listAdapter = new SelectableListAdapter(getActivity(), R.layout.listrow_generic, activePromos, false);
        }
        else
        {
            listAdapter = new SelectableListAdapter(getActivity(), R.layout.listrow_generic, activePromos, true);
        }
        activePromoListView.setAdapter(listAdapter);
        this.activePromoListView.setOnItemClickListener(activePromoClickListener);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)activePromoListView.getLayoutParams();
        int rowHeight = (int)getResources().getDimension(R.dimen.content_data_item_height);
        // The placeholder also gets one row of height, so the empty list stays visible with its
        // message.
        params.height = activePromos.size() * rowHeight;
    }

    /**
     * Starts PromoActivity with the HISTORIC type; it is skipped when there are no past promos,
     * because the only row is then the placeholder.
     */
    private AdapterView.OnItemClickListener historicalPromoClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            if(contract.getHistoricalPromo().size() != 0)
            {
                Intent i = new Intent(getActivity(), PromoActivity.class);
                Bundle arguments = new Bundle();
                arguments.putSerializable("KEY_OFFERT_TYPE", PromoActivity.PromoType.HISTORIC);
                arguments.putInt("KEY_OFFERT_POSITION", position);
                i.putExtras(arguments);
                startActivity(i);
            }
        }
    };

    /**
     * Same steps as bindActivePromos, using the historical promos and their own placeholder text.
     */
    private void bindHistoricalPromos(Contract contract)
    {
        List<String> historicPromos = new ArrayList<>();
        List<Promo> promos = contract.getHistoricalPromo();
        for (Promo promo : promos)
        {
            historicPromos.add(promo.getDescription());
        }
        SelectableListAdapter listAdapter;
        if(promos.size() == 0)
        {
            historicPromos.add(getString(R.string.promo_no_historical));
            listAdapter = new SelectableListAdapter(getActivity(), R.layout.listrow_generic, historicPromos, false);
        }
        else
        {
            listAdapter = new SelectableListAdapter(getActivity(), R.layout.listrow_generic, historicPromos, true);
        }
        historicalPromoListView.setAdapter(listAdapter);
        this.historicalPromoListView.setOnItemClickListener(historicalPromoClickListener);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)historicalPromoListView.getLayoutParams();
        int rowHeight = (int)getResources().getDimension(R.dimen.content_data_item_height);
        params.height = historicPromos.size() * rowHeight;
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static SubscriptionFragment newInstance()
    {
        SubscriptionFragment fragment = new SubscriptionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows progress and starts the contract fetch; the callback hides progress before anything
     * else, so the spinner clears on every outcome.
     */
    @Override
    public void onServiceBound(MainService service)
    {
        super.onServiceBound(service);
        showProgress();
        service.fetchContract(new ResultCallback()
        {
            @Override
            public void onResult(Object request, Object response, Exception error, Object sender)
            {
                hideProgress();
                // The screen was left while the request ran.
                if (getActivity() == null) {
                    return;
                }
                // A null error or a ServiceException both lead to binding the response; any other
                // error shows the error and the empty state instead.
                if (error == null || error instanceof ServiceException)
                {
                    // The cast requires the service to deliver a RestResultContract for this
                    // request.
                    onContractLoaded((RestResultContract) response);
                }
                else
                {
                    getBaseActivity().showError(error);
                    getBaseActivity().showEmptyState(BaseActivity.EmptyStateType.Bills);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout without attaching it and fills the six annotated view fields; the bind
     * steps write to these fields, so they rely on this having run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_subscription, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
