/*
 * Shows the details of one promo chosen by the launching intent. onCreate reads the promo type and
 * position from the same intent keys that OffersActivity uses and sets the title from the type.
 * When the service is bound, fetchContract loads the contract. showLoadedPromo picks the active or
 * historical promo at the position and passes it to showPromo. showPromo fills the header and a
 * three-row list, and then the container is made visible.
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
import it.cynobex.selfcare.model.ui.contracts.Promo;
import it.cynobex.selfcare.model.ui.contracts.RestResultContract;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseActivity;
import it.cynobex.selfcare.ui.DateContractAdapter;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;
import it.cynobex.selfcare.log.Utilities;

import java.util.ArrayList;
import java.util.List;

public class PromoActivity extends BaseActivity {

    /**
     * Taken from the KEY_OFFERT_TYPE extra. It selects the title and whether getActivePromo or
     * getHistoricalPromo is read.
     */
    private PromoType promoType;
    /**
     * Index into the selected promo list; 0 when the intent carries no KEY_OFFERT_POSITION.
     */
    private Integer promoPosition;
    public enum PromoType{
        ACTIVE,
        HISTORIC;
        }

    @Bind(R.id.content_promo_container)
    LinearLayout containerLinearLayout;

    @Bind(R.id.promo_header)
    CustomTextView promoHeaderTextView;

    @Bind(R.id.promo_listview)
    ListView promoListView;

    @Override
    protected int getContainerId() {
        // Returns 0 rather than a layout id; no fragment container is used on this screen.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));

        setupActionBar();

        // The intent must carry a PromoType, not an OfferType, under this key; the cast and the
        // switch below need a non-null PromoType.
        promoType = (PromoType) getIntent().getExtras().get("KEY_OFFERT_TYPE");
        promoPosition = getIntent().getIntExtra("KEY_OFFERT_POSITION", 0);

        switch (promoType){
            case ACTIVE:
                setToolbarTitle(getString(R.string.promo_title_active));
                break;
            case HISTORIC:
                setToolbarTitle(getString(R.string.promo_title_ended));
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Unlike showOffer, it always lists both dates, whatever the type, plus the amount: three rows
     * in every case.
     */
    private void showPromo(Promo promo) {
        List<InfoRow> infoRows = new ArrayList<>();
        promoHeaderTextView.setText(promo.getDescription());

        // A null or empty date shows "-"; any other value is reformatted with the date_formatter
        // pattern before display.
        String activationDate = promo.getActivationDate() != null && !promo.getActivationDate().equals("") ? Utilities.formatServerDate(promo.getActivationDate(), getString(R.string.date_formatter)) : "-";
        infoRows.add(new InfoRow(getString(R.string.promo_activation_date), activationDate));

        String endDate = promo.getEndDate()  != null && !promo.getEndDate().equals("") ? Utilities.formatServerDate(promo.getEndDate(), getString(R.string.date_formatter)) : "-";
        infoRows.add(new InfoRow(getString(R.string.promo_expiring_date), endDate));

        // A missing amount displays as a plain "-".
        String amount = promo.getAmount()  != null && !promo.getAmount().equals("") ? promo.getAmount() + " €"  : "-";
        infoRows.add(new InfoRow(getString(R.string.promo_amount), amount));

        DateContractAdapter promoAdapter = new DateContractAdapter(PromoActivity.this, R.layout.listrow_generic, infoRows, false);
        promoListView.setAdapter(promoAdapter);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)promoListView.getLayoutParams();
        int itemHeight = (int)getResources().getDimension(R.dimen.content_data_item_height);

        // Three fixed rows, so an item height of 48 px gives a list height of 144 px.
        layoutParams.height = (itemHeight * infoRows.size());
    }

    private void showLoadedPromo(RestResultContract result) {
        Contract contract = result.getData();

        switch (promoType){
            case ACTIVE:
                // The position must be a valid index into getActivePromo, and that list must be
                // non-null.
                showPromo(contract.getActivePromo().get(promoPosition));
                break;
            case HISTORIC:
                showPromo(contract.getHistoricalPromo().get(promoPosition));
                break;
        }

        // Made visible only after showPromo has filled the header and list.
        containerLinearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServiceBound(MainService service) {
        super.onServiceBound(service);
        service.fetchContract(new ResultCallback() {
            @Override
            public void onResult(Object sender, final Object result, final Exception ex, Object userData) {
                // Only exceptions that are not ServiceException are shown as errors; the other
                // cases cast and display the result.
                if (ex != null && !(ex instanceof ServiceException)) {
                    showError(ex);
                }
                else {
                    showLoadedPromo((RestResultContract)result);
                }
            }
        });
    }
}
