/*
 * Redeems a voucher on the selected smartcard. The smartcard id is filled once the service is
 * bound, and tapping the voucher row opens a voucher entry screen whose returned intent fills the
 * voucher field. Confirm checks the voucher is non-empty and sends smartcard id and voucher to the
 * service. The callback opens the result screen in every case: on failure with a generic title, on
 * success with server texts and request code 200.
 */
package it.cynobex.selfcare.ui.support;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.download.ResultCallback;
import it.cynobex.selfcare.errors.ServerErrorException;
import it.cynobex.selfcare.model.ui.smartcard.SmartcardMenu;
import it.cynobex.selfcare.model.ui.support.RestResultMessage;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseActivity;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;

public class ActivationsAddRechargeActivity extends BaseActivity {

    @Bind(R.id.activation_add_recharge_voucher)
    CustomTextView voucherTV;

    @Bind(R.id.activation_add_recharge_smartcardid)
    CustomTextView smartCardTV;


    /**
     * Completion handler for redeemVoucher. It hides progress first, then picks the texts for the
     * result screen.
     */
    private ResultCallback requestCallback = new ResultCallback() {
        @Override
        public void onResult(Object context, Object result, Exception exception, Object requestId) {
            hideProgress();
            if (exception != null) {
                Intent activateActivity = new Intent(ActivationsAddRechargeActivity.this, ActivateSuccessActivity.class);
                activateActivity.putExtra("INTENT_TITLE", getResources().getString(R.string.error_generic_title));

                // A ServerErrorException's message becomes the body, while any other exception
                // gets the generic description. The title is generic for both.
                if (exception instanceof ServerErrorException)
                    activateActivity.putExtra("INTENT_MESSAGE", exception.getMessage());
                else
                    activateActivity.putExtra("INTENT_MESSAGE", getResources().getString(R.string.error_generic_description));

                activateActivity.putExtra("INTENT_SUCCESS", false);
                ActivationsAddRechargeActivity.this.startActivity(activateActivity);
            } else {
                RestResultMessage restResultMessage = (RestResultMessage) result;
                Intent activateActivity = new Intent(ActivationsAddRechargeActivity.this, ActivateSuccessActivity.class);
                activateActivity.putExtra("INTENT_TITLE", restResultMessage.getData().getTitle());
                activateActivity.putExtra("INTENT_MESSAGE", restResultMessage.getData().getMessage());
                activateActivity.putExtra("INTENT_SUCCESS", true);

                // Code 200 is shared with the voucher entry screen started by voucherLayout.
                ActivationsAddRechargeActivity.this.startActivityForResult(activateActivity, 200);

            }
        }
    };

    private void bindSmartcardId() {
        // The smartcard comes from the menu at selectedMenuIndex, which must be within the
        // smartcard menus list.
        SmartcardMenu smartcardMenu = service.getLoginFactory().getLoginData().getSmartcardMenus().get(service.selectedMenuIndex);
        smartCardTV.setText(smartcardMenu.getSmartcardId());
    }

    @Override
    public void onServiceBound(MainService s) {
        super.onServiceBound(s);
        bindSmartcardId();
    }

    @OnClick(R.id.recharge_confirm_button)
    public void confirmButtonOnClickListener(View view) {
        // An empty voucher stops here with a dialog and sends no request. Text of only spaces is
        // not empty and is sent as is.
        if (voucherTV.getText().toString().isEmpty()) {
            showErrorDialog(getResources().getString(R.string.error_generic_title), getResources().getString(R.string.recharge_voucher_insert_voucher));
        } else {
            showProgress();
            // The smartcard id is read back from the text view that bindSmartcardId filled, not
            // taken from the service again.
            service.redeemVoucher(smartCardTV.getText().toString(), voucherTV.getText().toString(), requestCallback);

        }
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Neither request code nor result code is checked. Any returned intent sets the voucher
        // field from its KEY_VOUCHER extra, and a missing extra yields null.
        if (null != intent) {
            String voucher = intent.getStringExtra("KEY_VOUCHER");
            voucherTV.setText(voucher);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activations_add_recharge);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setupActionBar();
        setToolbarTitle(getString(R.string.activation_add_cam_toolbar_title));

    }

    @OnClick(R.id.activation_add_recharge_voucher_layout)
    public void voucherLayout(View view) {
        Intent activateActivity = new Intent(ActivationsAddRechargeActivity.this, ActivationsRechargeVoucherActivity.class);
        // The current text goes out as INTENT_KEY_VOUCHER, while the reply is read from
        // KEY_VOUCHER in onActivityResult.
        activateActivity.putExtra("INTENT_KEY_VOUCHER", voucherTV.getText().toString());
        startActivityForResult(activateActivity, 200);
    }
}
