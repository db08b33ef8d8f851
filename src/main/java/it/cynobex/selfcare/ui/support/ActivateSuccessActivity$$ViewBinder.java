/*
 * Binds ActivateSuccessActivity's views and button for ButterKnife. bind looks up each required
 * view by id in the source, casts it into the target's field, and attaches a debouncing click
 * listener that forwards to the activity's handler. unbind clears the three view fields but does
 * not touch the button's listener.
 */
package it.cynobex.selfcare.ui.support;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;

public class ActivateSuccessActivity$$ViewBinder<T extends ActivateSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife raises an error if the id is missing from the layout, and the quoted description
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.activate_success_congratulations_text, "field 'messageTextView'");
    target.messageTextView = finder.castView(view, R.id.activate_success_congratulations_text, "field 'messageTextView'");
    view = finder.findRequiredView(source, R.id.activate_success_congratulations, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.activate_success_congratulations, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.activate_success_iv, "field 'resultImageView'");
    target.resultImageView = finder.castView(view, R.id.activate_success_iv, "field 'resultImageView'");
    view = finder.findRequiredView(source, R.id.activate_success_button, "method 'activateSuccessButtonOnClickListener'");
    // The debouncing listener lets only the first of several rapid taps reach the handler, so a
    // double tap does not finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.activateSuccessButtonOnClickListener(p0);
      }
    });
  }

  /**
   * Only the fields are nulled. The button was bound by method and has no field to clear.
   */
  @Override public void unbind(T target) {
    target.messageTextView = null;
    target.titleTextView = null;
    target.resultImageView = null;
  }
}
