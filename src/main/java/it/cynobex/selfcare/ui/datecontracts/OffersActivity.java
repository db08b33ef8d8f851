/*
 * Shows the details of one offer chosen by the launching intent. onCreate reads the offer type and
 * list position from the intent and picks the toolbar title from the type. When the service is
 * bound, fetchContract loads the contract. showLoadedOffer then picks the active or historical
 * offer at that position and passes it to showOffer. showOffer fills the header and a two-row
 * list, and the container becomes visible only after that.
 */
package it.cynobex.selfcare.ui.datecontracts;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.errors.ServiceException;
import it.cynobex.selfcare.download.ResultCallback;
import it.cynobex.selfcare.model.ui.contracts.Contract;
import it.cynobex.selfcare.model.ui.contracts.Offert;
import it.cynobex.selfcare.model.ui.contracts.RestResultContract;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseActivity;
import it.cynobex.selfcare.ui.DateContractAdapter;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;
import it.cynobex.selfcare.log.Utilities;

import java.util.ArrayList;
import java.util.List;

public  class OffersActivity extends BaseActivity {

    /**
     * Set in onCreate from the intent. It chooses the toolbar title, the date row in showOffer and
     * the offer list read in showLoadedOffer.
     */
    private OfferType offerType;
    /**
     * Index into the active or historical offer list of the fetched contract. It defaults to 0
     * when the intent has no position.
     */
    private Integer offerPosition;

    @Bind(R.id.content_offers_container)
    LinearLayout containerLinearLayout;


    @Bind(R.id.offert_listview)
    ListView offersListView;
    @Bind(R.id.offert_header)
    CustomTextView offertHeaderTextView;

    public enum OfferType{
        ACTIVE,
        HISTORIC;
    }
    @Override
    protected int getContainerId() {
        // Returns 0 rather than a layout id; this screen puts no fragment into a container.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_offers);
        ButterKnife.bind(this);

        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
        setupActionBar();

        // getExtras must be non-null and must hold an OfferType under KEY_OFFERT_TYPE, because the
        // switch below dereferences the value.
        offerType = (OfferType) getIntent().getExtras().get("KEY_OFFERT_TYPE");
        offerPosition = getIntent().getIntExtra("KEY_OFFERT_POSITION", 0);

        switch (offerType){
            case ACTIVE:
                setToolbarTitle(getString(R.string.offert_title_active));
                break;
            case HISTORIC:
                setToolbarTitle(getString(R.string.offert_title_ended));
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Always produces two rows. The first is the activation date for ACTIVE or the end date for
     * HISTORIC, each formatted with the date_formatter pattern. The second is the amount with " €"
     * appended, so "10" shows as "10 €" and a missing amount shows as "-".
     */
    private void showOffer(Offert offert){
        List<InfoRow> infoRows = new ArrayList<>();

        offertHeaderTextView.setText(offert.getDescription());

        // Both enum cases assign it, so the row added below is non-null for every OfferType.
        InfoRow infoRow = null;

        String defaultValue = "-";

        switch (offerType){
            case ACTIVE:
                String activationDate = offert.getActivationDate() != null && !offert.getActivationDate().equals("") ? Utilities.formatServerDate(offert.getActivationDate(), getString(R.string.date_formatter)) : defaultValue;
                infoRow = new InfoRow(getString(R.string.offert_activation_date), activationDate);
                break;
            case HISTORIC:
                String endDate = offert.getEndDate() != null && !offert.getEndDate().equals("") ? Utilities.formatServerDate(offert.getEndDate(), getString(R.string.date_formatter)) : defaultValue;
                infoRow = new InfoRow(getString(R.string.offert_expiring_date), endDate);
                break;
        }

        infoRows.add(infoRow);


        String amount = offert.getAmount() != null && !offert.getAmount().equals("") ? offert.getAmount() + " €" : defaultValue;
        infoRows.add(new InfoRow(getString(R.string.offert_amount), amount));



        DateContractAdapter offersAdapter = new DateContractAdapter(OffersActivity.this, R.layout.listrow_generic, infoRows, false);
        offersListView.setAdapter(offersAdapter);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)offersListView.getLayoutParams();
        int itemHeight = (int)getResources().getDimension(R.dimen.content_data_item_height);

        // Fixed two-row height. For example, an item height of 48 px gives 96 px.
        layoutParams.height = (itemHeight * infoRows.size());
    }

    /**
     * For example, an offerPosition of 2 with type HISTORIC shows the third entry of
     * getHistoricalOffers. The list must have more entries than the position.
     */
    private void showLoadedOffer(RestResultContract result) {
        Contract contract = result.getData();

        switch (offerType){
            case ACTIVE:
                showOffer(contract.getActiveOffers().get(offerPosition));
                break;
            case HISTORIC:
                showOffer(contract.getHistoricalOffers().get(offerPosition));
                break;
        }

        // The container is revealed only after the header and list are filled, so partial content
        // is never displayed.
        containerLinearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServiceBound(MainService service){
        super.onServiceBound(service);
        service.fetchContract(new ResultCallback() {
            @Override
            public void onResult(Object sender, final Object result, final Exception ex, Object userData) {
                // A ServiceException is not treated as a failure; like success, it goes on to cast
                // and show the result.
                if (ex != null && !(ex instanceof ServiceException)) {
                    showError(ex);
                }
                else {
                    showLoadedOffer((RestResultContract)result);
                }
            }
        });
    }
}
