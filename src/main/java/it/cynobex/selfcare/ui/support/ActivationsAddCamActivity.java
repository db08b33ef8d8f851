/*
 * Confirms CAM activation for the selected smartcard. Once the service is bound, the selected
 * menu's smartcard id is shown; confirm shows progress and asks the service for an ACTIVATE_CAM
 * activation. The callback hides progress and routes the outcome: two server codes open the swap
 * screen, other failures open the result screen with failure texts, and success opens it for
 * result with code 200. A RESULT_OK back for code 200 finishes this screen.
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

public class ActivationsAddCamActivity extends BaseActivity {

    @Bind(R.id.fragment_add_cam_value)
    CustomTextView cardValueTextView;

    /**
     * Runs when the service's activation request completes. Every path hides the progress shown by
     * the confirm handler first.
     */
    private ResultCallback requestCallback = new ResultCallback() {
        @Override
        public void onResult(Object context, Object result, Exception exception, Object requestId) {
            hideProgress();
            if (exception != null) {
                if (exception instanceof ServerErrorException) {
                    ServerErrorException serverError = (ServerErrorException) exception;
                    // Codes are compared ignoring case, and getCode must not be null or this
                    // throws. Either code hands over to the swap screen with the same ACTIVATE_CAM
                    // type instead of showing a result.
                    if (serverError.getCode().equalsIgnoreCase("insertOldSmartcardSwap") || serverError.getCode().equalsIgnoreCase("insertOldSmartcardPorting")) {
                        Intent activateActivity = new Intent(ActivationsAddCamActivity.this, ActivationsSwapActivity.class);
                        activateActivity.putExtra("KEY_TYPE",
                                MainService.ActivationType.ACTIVATE_CAM);
                        startActivity(activateActivity);
                    }else{
                        Intent activateSuccessActivity = new Intent(ActivationsAddCamActivity.this, ActivateSuccessActivity.class);
                        // The server's own title and message are shown. The false flag selects the
                        // failure image and makes the result screen close without RESULT_OK.
                        activateSuccessActivity.putExtra("INTENT_TITLE", serverError.getTitle());
                        activateSuccessActivity.putExtra("INTENT_MESSAGE", serverError.getMessage());
                        activateSuccessActivity.putExtra("INTENT_SUCCESS", false);
                        startActivity(activateSuccessActivity);
                    }
                } else{

                    // Errors that are not ServerErrorException carry no server text, so generic
                    // strings are shown.
                    Intent activateActivity =    new Intent(ActivationsAddCamActivity.this, ActivateSuccessActivity.class);
                    activateActivity.putExtra("INTENT_TITLE", getResources().getString(R.string.error_generic_title));
                    activateActivity.putExtra("INTENT_MESSAGE", getResources().getString(R.string.error_generic_description));
                    activateActivity.putExtra("INTENT_SUCCESS",false);
                    startActivity(activateActivity);

                }

            }else{
                // On success the result must be a RestResultMessage, or this cast throws.
                RestResultMessage restResultMessage = (RestResultMessage) result;
                Intent activateActivity = new Intent(ActivationsAddCamActivity.this, ActivateSuccessActivity.class);
                activateActivity.putExtra("INTENT_TITLE", restResultMessage.getData().getTitle());
                activateActivity.putExtra("INTENT_MESSAGE", restResultMessage.getData().getMessage());
                activateActivity.putExtra("INTENT_SUCCESS",true);

                // Only this path starts the screen for result, with code 200, so only a confirmed
                // success can close this screen through onActivityResult.
                startActivityForResult(activateActivity, 200);

            }
        }
    };


    @Override
    public void onServiceBound(MainService s) {
        super.onServiceBound(s);
        // The shown id comes from the smartcard menu at the service's selectedMenuIndex, which
        // must be within the list's range.
        cardValueTextView.setText(service.getLoginFactory().getLoginData().getSmartcardMenus().get(service.selectedMenuIndex).getSmartcardId());

    }

    @OnClick(R.id.fragment_encrypted_confirm_button)
    public void confirmButtonOnClickListener(View view) {
        // Progress stays visible until the callback runs. A second tap within the debounce window
        // is ignored, but later taps send further requests.
        showProgress();
        service.setCardActivation(MainService.ActivationType.ACTIVATE_CAM, requestCallback);
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Failure screens were not started for result, and the success screen returns RESULT_OK
        // only from its button. Backing out of it therefore leaves this screen open.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activations_add_cam);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setupActionBar();
        setToolbarTitle(getString(R.string.activation_add_cam_toolbar_title));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }


}
