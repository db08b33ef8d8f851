/*
 * Connects the payment activity's web view field to its view in the layout in bind, and clears it
 * in unbind, so the activity can use the field between those two calls.
 */
package it.cynobex.selfcare.ui.invoices;

import android.view.View;

import butterknife.ButterKnife;

import it.cynobex.selfcare.R;

public class InvoiceArchivePaymentActivity$$ViewBinder<T extends InvoiceArchivePaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message if this id is not present
    // under the source view.
    view = finder.findRequiredView(source, R.id.invoice_archive_payment_webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.invoice_archive_payment_webview, "field 'webview'");
  }

  @Override public void unbind(T target) {
    target.webview = null;
  }
}
