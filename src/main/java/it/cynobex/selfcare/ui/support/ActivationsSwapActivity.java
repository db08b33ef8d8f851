/*
 * Moves the selected smartcard's activation to a new card number. Once the service is bound, the
 * current card id is read from the login data at the service's selected menu index and shown.
 * Confirming passes the activation type from the KEY_TYPE extra and the typed card number to
 * moveSmartcard. resultCallback then either shows the error, or closes this screen and opens a
 * success popup.
 */
package it.cynobex.selfcare.ui.support;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.download.ResultCallback;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseActivity;
import it.cynobex.selfcare.ui.customobjects.views.CustomEditText;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;

public class ActivationsSwapActivity extends BaseActivity {

    @Bind(R.id.activations_swap_editable_old_card_value)
    CustomTextView oldCardValueTextView;

    @Bind(R.id.activations_swap_editable_card_value)
    CustomEditText cardValueEditText;

    @Bind(R.id.activations_swap_editable_confirm_button)
    CustomTextView submitButton;


    @OnClick(R.id.activations_swap_editable_confirm_button)
    public void confirmButton(View view) {

        // The caller must put a MainService.ActivationType under KEY_TYPE; any other value makes
        // this cast throw.
        MainService.ActivationType activationType = (MainService.ActivationType) getIntent().getExtras().get("KEY_TYPE");
        service.moveSmartcard(activationType, cardValueEditText.getText().toString(), resultCallback);

    }


    @OnClick(R.id.activity_activitations_close_button)
    public void close(View view) {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activations_swap);

        ButterKnife.bind(this);
    }


    /**
     * Returns 0 because this screen has no fragment container of its own.
     */
    @Override
    protected int getContainerId() {
        return 0;
    }


    @Override
    public void onServiceBound(MainService service) {
        super.onServiceBound(service);

        // selectedMenuIndex is used without a range check, so it must be a valid index into the
        // smartcard menus here.
        String smartcardId = this.service.getLoginFactory().getLoginData().getSmartcardMenus()
                .get(this.service.selectedMenuIndex).getSmartcardId();

        oldCardValueTextView.setText(smartcardId);
    }


    private ResultCallback resultCallback = new ResultCallback() {
        @Override
        public void onResult(Object sender, Object key, Exception ex, Object extraData) {
            if (ex != null) {
                showError(ex);
            }
            else {
                // This popup only reports success: its title and message come from string
                // resources and INTENT_SUCCESS is true. finish runs before startActivity, and the
                // popup is still launched from this activity's context.
                Intent popup = new Intent(ActivationsSwapActivity.this, ActivateSuccessActivity.class);
                popup.putExtra("INTENT_TITLE", getResources().getString(R.string.activation_swap_popup_success_title));
                popup.putExtra("INTENT_MESSAGE", getResources().getString(R.string.activation_swap_popup_success_description));
                popup.putExtra("INTENT_SUCCESS", true);

                finish();

                startActivity(popup);
            }
        }
    };

}
