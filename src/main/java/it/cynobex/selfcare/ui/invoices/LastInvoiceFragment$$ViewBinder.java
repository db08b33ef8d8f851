/*
 * Wires the four view fields of LastInvoiceFragment to views found by id in its layout, and nulls
 * the same four fields on unbind. Every lookup is required, so a layout missing any of these ids
 * makes binding throw right away. The exception names the field, rather than leaving it null to
 * fail later.
 */
package it.cynobex.selfcare.ui.invoices;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;

public class LastInvoiceFragment$$ViewBinder<T extends it.cynobex.selfcare.ui.invoices.LastInvoiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.last_invoice_list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.last_invoice_list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.invoice_last_amount, "field 'lastAmount'");
    target.lastAmount = finder.castView(view, R.id.invoice_last_amount, "field 'lastAmount'");
    view = finder.findRequiredView(source, R.id.invoice_last_container, "field 'containerLayout'");
    target.containerLayout = finder.castView(view, R.id.invoice_last_container, "field 'containerLayout'");
    view = finder.findRequiredView(source, R.id.invoice_last_amount_container, "field 'amountContainerLayout'");
    target.amountContainerLayout = finder.castView(view, R.id.invoice_last_amount_container, "field 'amountContainerLayout'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
    target.lastAmount = null;
    target.containerLayout = null;
    target.amountContainerLayout = null;
  }
}
