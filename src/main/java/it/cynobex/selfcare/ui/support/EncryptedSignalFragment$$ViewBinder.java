/*
 * Finds the card value label and confirm button in an EncryptedSignalFragment's view and stores
 * them in its card and confirmButton fields; both ids are required. No click handler is set here,
 * because the fragment attaches the confirm listener itself. unbind clears both fields.
 */
package it.cynobex.selfcare.ui.support;

import android.view.View;

import butterknife.ButterKnife;

import it.cynobex.selfcare.R;

public class EncryptedSignalFragment$$ViewBinder<T extends it.cynobex.selfcare.ui.support.EncryptedSignalFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_encrypted_card_value, "field 'card'");
    target.card = finder.castView(view, R.id.fragment_encrypted_card_value, "field 'card'");
    view = finder.findRequiredView(source, R.id.fragment_encrypted_confirm_button, "field 'confirmButton'");
    target.confirmButton = finder.castView(view, R.id.fragment_encrypted_confirm_button, "field 'confirmButton'");
  }

  @Override public void unbind(T target) {
    target.card = null;
    target.confirmButton = null;
  }
}
