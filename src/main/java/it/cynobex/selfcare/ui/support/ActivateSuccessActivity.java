/*
 * Shows the outcome of a request. Title, message and success flag arrive as intent extras; once
 * the service is bound, the flag picks the result image and the texts fill the two views. The
 * button closes the screen and returns RESULT_OK with the received intent only on success. The cam
 * and card screens use that result to finish themselves as well.
 */
package it.cynobex.selfcare.ui.support;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.service.MainService;
import it.cynobex.selfcare.ui.BaseActivity;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;

public class ActivateSuccessActivity extends BaseActivity {

    @Bind(R.id.activate_success_congratulations_text)
    CustomTextView messageTextView;
    @Bind(R.id.activate_success_congratulations)
    CustomTextView titleTextView;
    @Bind(R.id.activate_success_iv)
    ImageView resultImageView;

    @Override
    public void onServiceBound(MainService s) {
        super.onServiceBound(s);

        String title  = getIntent().getStringExtra("INTENT_TITLE");
        String message = getIntent().getStringExtra("INTENT_MESSAGE");
        // A missing extra defaults to true, so an intent without INTENT_SUCCESS shows the success
        // image.
        Boolean success = getIntent().getBooleanExtra("INTENT_SUCCESS",true);
        if (success){
            resultImageView.setBackgroundResource(R.mipmap.picture_attivazioni_response_yes_color);
        }else{
            resultImageView.setBackgroundResource(R.mipmap.picture_attivazioni_response_no_color);
        }
        messageTextView.setText(message);
        titleTextView.setText(title);

    }

    @OnClick(R.id.activate_success_button)
    public void activateSuccessButtonOnClickListener(View view){
        // The flag is read again from the same intent. A failure screen (false) finishes without
        // setting a result, so its caller gets Android's default RESULT_CANCELED.
        Boolean success = getIntent().getBooleanExtra("INTENT_SUCCESS",true);
        if (success) {
            setResult(RESULT_OK, getIntent());
        }
        finish();
    }

    /**
     * No container id is supplied; the layout set in onCreate holds the bound views directly.
     */
    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activate_success);
        // Binding here fills the three view fields that onServiceBound writes to.
        ButterKnife.bind(this);

    }

}
