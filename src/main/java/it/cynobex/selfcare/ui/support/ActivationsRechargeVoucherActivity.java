/*
 * Lets the user check or edit a voucher code and hand it back to the activity that started this
 * one. onCreate fills the input from the INTENT_KEY_VOUCHER extra and keeps the confirm button
 * enabled only while the text is exactly 16 characters long. Confirming puts the text under
 * KEY_VOUCHER and finishes with RESULT_OK. Closing finishes without setting a result, which leaves
 * the default canceled result.
 */
package it.cynobex.selfcare.ui.support;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.customobjects.views.CustomEditText;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;

public class ActivationsRechargeVoucherActivity extends AppCompatActivity {

    @Bind(R.id.recharge_voucher)
    CustomEditText voucher;

    @Bind(R.id.recharge_voucher_confirm)
    CustomTextView confirmButton;

    /**
     * The starting intent is reused as the result, so the caller's extras, including
     * INTENT_KEY_VOUCHER, come back along with KEY_VOUCHER.
     */
    @OnClick(R.id.recharge_voucher_confirm)
    public void voucherConfirmOnClickListener(View v) {
        String voucherValue = voucher.getText().toString();

        Intent intent = getIntent();
        intent.putExtra("KEY_VOUCHER", voucherValue);

        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.recharge_voucher_close_button)
    public void close(View view) {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activations_recharge_voucher);

        ButterKnife.bind(this);
        voucher.requestFocus();

        // Requires the caller to pass INTENT_KEY_VOUCHER; a missing extras bundle or key throws
        // here, since voucherCode.length() is called unguarded.
        String voucherCode = getIntent().getExtras().getString("INTENT_KEY_VOUCHER");
        voucher.setText(voucherCode);

        // Confirmation is enabled only for a 16-character voucher code
        if (voucherCode.length() == 16)
            confirmButton.setEnabled(true);

        // The length is checked again on each edit, so the button follows the text: 15 or 17
        // characters disable it and 16 enables it.
        voucher.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 16)
                    confirmButton.setEnabled(true);
                else
                    confirmButton.setEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

}
