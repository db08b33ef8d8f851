/*
 * Binds the narrow invoice section's list view, name text and inner linear layout to their views
 * in the layout, and clears them in unbind. Binding fails with the named field if the inflated
 * section layout lacks any of these three ids.
 */
package it.cynobex.selfcare.ui.invoices;

import android.view.View;

import butterknife.ButterKnife;

import it.cynobex.selfcare.R;

public class InvoiceSectionLinearLayout$$ViewBinder<T extends InvoiceSectionLinearLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.invoice_section_list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.invoice_section_list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.invoice_section_name, "field 'nameTV'");
    target.nameTV = finder.castView(view, R.id.invoice_section_name, "field 'nameTV'");
    view = finder.findRequiredView(source, R.id.invoice_section_linear_layout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.invoice_section_linear_layout, "field 'linearLayout'");
  }

  /**
   * All three references become null here until the view is bound again.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.nameTV = null;
    target.linearLayout = null;
  }
}
