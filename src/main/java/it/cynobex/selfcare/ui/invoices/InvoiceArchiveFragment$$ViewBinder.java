/*
 * Binds InvoiceArchiveFragment's list view field and sends clicks on the pay-now button to payNow.
 * Both views are required, so a layout missing either id fails at bind time. The button is not
 * kept in a field, so unbind clears only listView.
 */
package it.cynobex.selfcare.ui.invoices;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import it.cynobex.selfcare.R;

public class InvoiceArchiveFragment$$ViewBinder<T extends it.cynobex.selfcare.ui.invoices.InvoiceArchiveFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.invoice_archive_list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.invoice_archive_list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.invoice_archive_pay_now_button, "method 'payNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.payNow(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
