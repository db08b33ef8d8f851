/*
 * Connects the add-card fragment to its inflated layout. bind finds two text fields and three
 * buttons by id and wires each button to a fragment method. unbind clears the two fields again.
 */
package it.cynobex.selfcare.ui.smartcard;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import it.cynobex.selfcare.R;

// Generated code from Butter Knife. Do not modify!
public class AddSmartCardActivity$AddCardFragment$$ViewBinder<T extends AddSmartCardActivity.AddCardFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so the
    // layout ids and the fragment's field names must stay in step.
    view = finder.findRequiredView(source, R.id.smart_card_add_card_contract_id, "field 'contractIdEditText'");
    target.contractIdEditText = finder.castView(view, R.id.smart_card_add_card_contract_id, "field 'contractIdEditText'");
    view = finder.findRequiredView(source, R.id.smart_card_add_card_tax_code, "field 'taxCodeEditText'");
    target.taxCodeEditText = finder.castView(view, R.id.smart_card_add_card_tax_code, "field 'taxCodeEditText'");
    view = finder.findRequiredView(source, R.id.smart_card_add_card_submit_new_card, "method 'addContractId'");
    // The debouncing listener ignores clicks that arrive before the previous one has been handled
    // on the main thread, so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addContractId(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.smart_card_add_card_cancel, "method 'cancelButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancelButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_smartcard_add_close_button, "method 'close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.close(p0);
      }
    });
  }

  /**
   * Only the two fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.contractIdEditText = null;
    target.taxCodeEditText = null;
  }
}
