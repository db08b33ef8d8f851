/*
 * Binds the five views of the wide invoice section to the layout: list view, inner linear layout,
 * name, total label and total value. unbind clears all of them. Binding fails with the named field
 * if any of these ids is missing from the inflated section layout. The order of the lookups does
 * not matter, because each view is found and cast on its own.
 */
package it.cynobex.selfcare.ui.invoices;

import android.view.View;

import butterknife.ButterKnife;

import it.cynobex.selfcare.R;

public class InvoiceSectionLandscapeLinearLayout$$ViewBinder<T extends InvoiceSectionLandscapeLinearLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.invoice_section_list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.invoice_section_list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.invoice_section_linear_layout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.invoice_section_linear_layout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.invoice_section_name, "field 'nameTV'");
    target.nameTV = finder.castView(view, R.id.invoice_section_name, "field 'nameTV'");
    view = finder.findRequiredView(source, R.id.invoice_section_total, "field 'totalAmount'");
    target.totalAmount = finder.castView(view, R.id.invoice_section_total, "field 'totalAmount'");
    view = finder.findRequiredView(source, R.id.invoice_section_amount_value, "field 'totalValueAmount'");
    target.totalValueAmount = finder.castView(view, R.id.invoice_section_amount_value, "field 'totalValueAmount'");
  }

  /**
   * All five references are dropped here, so they are null until the next bind.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.linearLayout = null;
    target.nameTV = null;
    target.totalAmount = null;
    target.totalValueAmount = null;
  }
}
