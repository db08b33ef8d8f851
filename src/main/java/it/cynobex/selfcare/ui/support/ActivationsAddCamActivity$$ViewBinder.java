/*
 * Binds ActivationsAddCamActivity's views for ButterKnife. bind stores the required smartcard text
 * view in cardValueTextView and routes debounced taps on the confirm button to
 * confirmButtonOnClickListener; unbind clears only that field.
 */
package it.cynobex.selfcare.ui.support;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;

public class ActivationsAddCamActivity$$ViewBinder<T extends ActivationsAddCamActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_add_cam_value, "field 'cardValueTextView'");
    target.cardValueTextView = finder.castView(view, R.id.fragment_add_cam_value, "field 'cardValueTextView'");
    // The confirm button is bound by method only, so no field holds it and unbind has nothing to
    // clear for it.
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
