/*
 * Finds the voucher input and confirm button in the activity's view tree, stores them in the
 * activity's fields and wires two taps: confirm calls voucherConfirmOnClickListener and the close
 * button calls close. The close button has no field, so unbind clears only voucher and
 * confirmButton, and the close button's click listener stays on its view.
 */
package it.cynobex.selfcare.ui.support;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import it.cynobex.selfcare.R;

public class ActivationsRechargeVoucherActivity$$ViewBinder<T extends it.cynobex.selfcare.ui.support.ActivationsRechargeVoucherActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recharge_voucher, "field 'voucher'");
    target.voucher = finder.castView(view, R.id.recharge_voucher, "field 'voucher'");
    view = finder.findRequiredView(source, R.id.recharge_voucher_confirm, "field 'confirmButton' and method 'voucherConfirmOnClickListener'");
    target.confirmButton = finder.castView(view, R.id.recharge_voucher_confirm, "field 'confirmButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.voucherConfirmOnClickListener(clicked);
      }
    });
    // findRequiredView fails with the quoted description if the layout has no close button.
    view = finder.findRequiredView(source, R.id.recharge_voucher_close_button, "method 'close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.close(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.voucher = null;
    target.confirmButton = null;
  }
}
