/*
 * Binds the swap screen's old-card label, new-card input and confirm button into an
 * ActivationsSwapActivity and routes taps: confirm calls confirmButton and the close button calls
 * close. Every lookup is required, so a layout missing any of the four ids fails during bind with
 * the quoted description. unbind clears the three fields; the close button has no field to clear.
 */
package it.cynobex.selfcare.ui.support;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import it.cynobex.selfcare.R;

public class ActivationsSwapActivity$$ViewBinder<T extends it.cynobex.selfcare.ui.support.ActivationsSwapActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activations_swap_editable_old_card_value, "field 'oldCardValueTextView'");
    target.oldCardValueTextView = finder.castView(view, R.id.activations_swap_editable_old_card_value, "field 'oldCardValueTextView'");
    view = finder.findRequiredView(source, R.id.activations_swap_editable_card_value, "field 'cardValueEditText'");
    target.cardValueEditText = finder.castView(view, R.id.activations_swap_editable_card_value, "field 'cardValueEditText'");
    view = finder.findRequiredView(source, R.id.activations_swap_editable_confirm_button, "field 'submitButton' and method 'confirmButton'");
    target.submitButton = finder.castView(view, R.id.activations_swap_editable_confirm_button, "field 'submitButton'");
    // The field is named submitButton and the handler method is confirmButton, but both refer to
    // the same view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.confirmButton(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_activitations_close_button, "method 'close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.close(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.oldCardValueTextView = null;
    target.cardValueEditText = null;
    target.submitButton = null;
  }
}
