/*
 * Connects three layout containers of the activations screen to fields of an ActivationsFragment
 * and sends taps on the recharge container to its addRecharge method. bind must run against the
 * inflated view before the fragment uses these fields. unbind clears the same three fields, so the
 * fragment no longer holds the views.
 */
package it.cynobex.selfcare.ui.support;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import it.cynobex.selfcare.R;

public class ActivationsFragment$$ViewBinder<T extends it.cynobex.selfcare.ui.support.ActivationsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_activations_add_card, "field 'addCardLinearLayout'");
    target.addCardLinearLayout = finder.castView(view, R.id.fragment_activations_add_card, "field 'addCardLinearLayout'");
    view = finder.findRequiredView(source, R.id.fragment_activations_add_cam, "field 'addCamLinearLayout'");
    target.addCamLinearLayout = finder.castView(view, R.id.fragment_activations_add_cam, "field 'addCamLinearLayout'");
    view = finder.findRequiredView(source, R.id.fragment_activations_add_recharge, "field 'addRechargeLinearLayout' and method 'addRecharge'");
    target.addRechargeLinearLayout = finder.castView(view, R.id.fragment_activations_add_recharge, "field 'addRechargeLinearLayout'");
    // The debouncing listener drops rapid repeat taps, so one double tap cannot start the recharge
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.addRecharge(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.addCardLinearLayout = null;
    target.addCamLinearLayout = null;
    target.addRechargeLinearLayout = null;
  }
}
