/*
 * Binds ActivationsAddCardActivity's views for ButterKnife. bind fills cardValueTextView from the
 * card value id and sends debounced taps on the confirm button to confirmButtonOnClickListener;
 * unbind nulls that one field and leaves the listener in place.
 */
package it.cynobex.selfcare.ui.support;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;

public class ActivationsAddCardActivity$$ViewBinder<T extends ActivationsAddCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_activations_card_value, "field 'cardValueTextView'");
    target.cardValueTextView = finder.castView(view, R.id.fragment_activations_card_value, "field 'cardValueTextView'");
    // This is a method binding with no field, so unbind has no field for the button to clear.
    view = finder.findRequiredView(source, R.id.fragment_encrypted_confirm_button, "method 'confirmButtonOnClickListener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.confirmButtonOnClickListener(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.cardValueTextView = null;
  }
}
