/*
 * Binds ActivationsAddRechargeActivity's two text views and two click targets for ButterKnife.
 * bind stores the voucher and smartcard views in voucherTV and smartCardTV. It routes debounced
 * taps on the voucher row to voucherLayout and on the confirm button to
 * confirmButtonOnClickListener. unbind clears the two fields only.
 */
package it.cynobex.selfcare.ui.support;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;

public class ActivationsAddRechargeActivity$$ViewBinder<T extends ActivationsAddRechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activation_add_recharge_voucher, "field 'voucherTV'");
    target.voucherTV = finder.castView(view, R.id.activation_add_recharge_voucher, "field 'voucherTV'");
    view = finder.findRequiredView(source, R.id.activation_add_recharge_smartcardid, "field 'smartCardTV'");
    target.smartCardTV = finder.castView(view, R.id.activation_add_recharge_smartcardid, "field 'smartCardTV'");
    // The whole voucher row is clickable rather than the text view alone, and it opens the voucher
    // entry screen.
    view = finder.findRequiredView(source, R.id.activation_add_recharge_voucher_layout, "method 'voucherLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.voucherLayout(p0);
      }
    });
    // The same local variable is reused for the second click target, since each lookup is done
    // with its listener before the next begins.
    view = finder.findRequiredView(source, R.id.recharge_confirm_button, "method 'confirmButtonOnClickListener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.confirmButtonOnClickListener(p0);
      }
    });
  }

  /**
   * The two clicked views have no fields, so only the text views are released here.
   */
  @Override public void unbind(T target) {
    target.voucherTV = null;
    target.smartCardTV = null;
  }
}
