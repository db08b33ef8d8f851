/*
 * Confirms card activation for the selected smartcard. When the service is bound the selected
 * smartcard id is displayed, and confirm shows progress and requests an ACTIVATE_CARD activation.
 * The callback hides progress, then opens the swap screen for two server codes, the result screen
 * with failure texts for other errors, or the result screen for result with code 200 on success.
 * When that screen returns RESULT_OK, this one finishes too.
 */
package it.cynobex.selfcare.ui.support;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.download.ResultCallback;
import it.cynobex.selfcare.errors.ServerErrorException;
import it.cynobex.selfcare.model.ui.support.RestResultMessage;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseActivity;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;

public class ActivationsAddCardActivity extends BaseActivity {

    @Bind(R.id.fragment_activations_card_value)
    CustomTextView cardValueTextView;

    /**
     * Called when the activation request completes; hideProgress comes first so no path leaves the
     * spinner up.
     */
    private ResultCallback requestCallback = new ResultCallback() {
        @Override
        public void onResult(Object context, Object result, Exception exception, Object requestId) {
            hideProgress();
            if (exception != null) {
                if (exception instanceof ServerErrorException) {
                    ServerErrorException serverError = (ServerErrorException) exception;
                    // The match ignores case, and getCode must be non-null. Either code moves the
                    // user to the swap screen carrying ACTIVATE_CARD instead of a result.
                    if (serverError.getCode().equalsIgnoreCase("insertOldSmartcardSwap") || serverError.getCode().equalsIgnoreCase("insertOldSmartcardPorting")) {
                        Intent activateActivity = new Intent(ActivationsAddCardActivity.this, ActivationsSwapActivity.class);
                        activateActivity.putExtra("KEY_TYPE",
                                MainService.ActivationType.ACTIVATE_CARD);
                        startActivity(activateActivity);
                    } else {
                        Intent activateSuccessActivity = new Intent(ActivationsAddCardActivity.this, ActivateSuccessActivity.class);
                        // The server's title and message are shown as received. The false flag
                        // gives the failure image, and the result screen then finishes without
                        // RESULT_OK.
                        activateSuccessActivity.putExtra("INTENT_TITLE", serverError.getTitle());
                        activateSuccessActivity.putExtra("INTENT_MESSAGE", serverError.getMessage());
                        activateSuccessActivity.putExtra("INTENT_SUCCESS", false);
                        startActivity(activateSuccessActivity);
                    }
                } else {

                    // An exception of any other type carries no server texts, so generic resource
                    // strings fill the title and message.
                    Intent activateActivity = new Intent(ActivationsAddCardActivity.this, ActivateSuccessActivity.class);
                    activateActivity.putExtra("INTENT_TITLE", getResources().getString(R.string.error_generic_title));
                    activateActivity.putExtra("INTENT_MESSAGE", getResources().getString(R.string.error_generic_description));
                    activateActivity.putExtra("INTENT_SUCCESS", false);
                    startActivity(activateActivity);

                }

            } else {
                // A successful call must deliver a RestResultMessage, or this cast throws. Its
                // data supplies the title and message.
                RestResultMessage restResultMessage = (RestResultMessage) result;
                Intent activateActivity = new Intent(ActivationsAddCardActivity.this, ActivateSuccessActivity.class);
                activateActivity.putExtra("INTENT_TITLE", restResultMessage.getData().getTitle());
                activateActivity.putExtra("INTENT_MESSAGE", restResultMessage.getData().getMessage());
                activateActivity.putExtra("INTENT_SUCCESS", true);

                // Code 200 lets onActivityResult tell this success screen apart. The failure
                // screens are started without a result, so they never reach that method.
                ActivationsAddCardActivity.this.startActivityForResult(activateActivity, 200);

            }
        }
    };


    @Override
    public void onServiceBound(MainService s) {
        super.onServiceBound(s);
        // Reads the smartcard id at selectedMenuIndex from the login data's smartcard menus; the
        // index has to be in range.
        cardValueTextView.setText(service.getLoginFactory().getLoginData().getSmartcardMenus().get(service.selectedMenuIndex).getSmartcardId());

    }

    @OnClick(R.id.fragment_encrypted_confirm_button)
    public void confirmButtonOnClickListener(View view) {
        showProgress();
        // The callback answers this request. Progress stays visible until it runs.
        service.setCardActivation(MainService.ActivationType.ACTIVATE_CARD, requestCallback);
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the code and RESULT_OK are required. For example, pressing back on the success
        // screen returns RESULT_CANCELED and this screen stays open.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activations_add_card);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setupActionBar();
        setToolbarTitle(getString(R.string.activation_add_card_toolbar_title));

    }

    /**
     * Returns true with no items, so no menu entries appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }


}
