/*
 * Asks the service to resend the encrypted signal for the selected smartcard and reports the
 * outcome in an ActivateSuccessActivity popup. onCreateView binds the card label and confirm
 * button. onServiceBound then shows the selected card id, and it enables the confirm tap only when
 * a smartcard menu is selected. A tap shows progress and calls resendEncryptedSignal.
 * requestCallback hides the progress and opens one of four popups: server error text, generic
 * error text, the result's own title and message, or an empty success.
 */
package it.cynobex.selfcare.ui.support;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.download.ResultCallback;
import it.cynobex.selfcare.errors.ServerErrorException;
import it.cynobex.selfcare.model.ui.smartcard.SmartcardMenu;
import it.cynobex.selfcare.model.ui.support.RestResultMessage;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseFragment;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;

public class EncryptedSignalFragment extends BaseFragment {

    @Bind(R.id.fragment_encrypted_card_value)
    CustomTextView card;

    @Bind(R.id.fragment_encrypted_confirm_button)
    CustomTextView confirmButton;

    /**
     * Attached only after onServiceBound has run; requestCallback hides the progress shown here.
     */
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showProgress();
            service.resendEncryptedSignal(requestCallback);
        }
    };

    /**
     * The arguments are taken as context, result, exception and request id; only result and
     * exception decide which popup appears.
     */
    private ResultCallback requestCallback = new ResultCallback() {
        @Override
        public void onResult(Object context, Object result, Exception exception, Object requestId) {

            // Progress is hidden before the detachment check, so every callback path clears it.
            hideProgress();
            // The screen was left while the request ran.
            if (getActivity() == null) {
                return;
            }
            // A success with a null result is treated as a failure and takes the generic message
            // unless exception is a ServerErrorException.
            if (exception != null || result == null) {
                // A ServerErrorException carries its own title and message; any other exception, or
                // none, gets the generic error texts.
                if (exception instanceof ServerErrorException) {
                    ServerErrorException serverError = (ServerErrorException) exception;
                    Intent popup = new Intent(getActivity(), ActivateSuccessActivity.class);
                    popup.putExtra("INTENT_TITLE", serverError.getTitle());
                    popup.putExtra("INTENT_MESSAGE", serverError.getMessage());
                    popup.putExtra("INTENT_SUCCESS", false);
                    startActivity(popup);
                } else {
                    Intent popup = new Intent(getActivity(), ActivateSuccessActivity.class);
                    popup.putExtra("INTENT_TITLE", getResources().getString(R.string.error_generic_title));
                    popup.putExtra("INTENT_MESSAGE", getResources().getString(R.string.error_generic_description));
                    popup.putExtra("INTENT_SUCCESS", false);
                    startActivity(popup);
                }
            } else {
                // Any failure while casting or reading the title and message, such as a result of
                // another type or getData returning null, goes to the catch below.
                try {
                    RestResultMessage restResultMessage = (RestResultMessage) result;

                    Intent popup = new Intent(getActivity(), ActivateSuccessActivity.class);
                    popup.putExtra("INTENT_TITLE", restResultMessage.getData().getTitle());
                    popup.putExtra("INTENT_MESSAGE", restResultMessage.getData().getMessage());
                    popup.putExtra("INTENT_SUCCESS", true);

                    startActivity(popup);
                } catch (Exception ignored) {
                    // Unexpected result payload: still report success, without text
                    Intent popup = new Intent(getActivity(), ActivateSuccessActivity.class);
                    popup.putExtra("INTENT_TITLE", "");
                    popup.putExtra("INTENT_MESSAGE", "");
                    popup.putExtra("INTENT_SUCCESS", true);
                    startActivity(popup);
                }

            }
        }
    };

    public EncryptedSignalFragment() {
    }

    /**
     * The arguments Bundle stays empty; the card shown comes from the service, not from arguments.
     */
    public static EncryptedSignalFragment newInstance() {
        EncryptedSignalFragment fragment = new EncryptedSignalFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onServiceBound(MainService service) {
        super.onServiceBound(service);

        // A negative selectedMenuIndex means no smartcard is selected. In that case the card text
        // stays unset and the confirm button gets no listener, so taps do nothing. Example: index
        // 0 shows the id of the first menu entry.
        if (this.service.selectedMenuIndex >= 0) {
            SmartcardMenu selectedSmartcard = this.service.getLoginFactory().getLoginData()
                    .getSmartcardMenus().get(this.service.selectedMenuIndex);
            card.setText(selectedSmartcard.getSmartcardId());
            confirmButton.setOnClickListener(confirmClickListener);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding must happen here, before onServiceBound writes to card and confirmButton.
        View view = inflater.inflate(R.layout.fragment_encrypted_signal, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

}
