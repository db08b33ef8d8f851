/*
 * Binds the preview fragment's list view and progress bar to their views in the layout and clears
 * both in unbind. The fragment must contain both ids, or binding fails with the named field.
 */
package it.cynobex.selfcare.ui.invoices;

import android.view.View;

import butterknife.ButterKnife;

import it.cynobex.selfcare.R;

public class InvoicePreviewFragment$$ViewBinder<T extends InvoicePreviewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.invoice_preview_listview, "field 'previewListView'");
    target.previewListView = finder.castView(view, R.id.invoice_preview_listview, "field 'previewListView'");
    view = finder.findRequiredView(source, R.id.invoice_preview_progress_bar, "field 'progressPreview'");
    target.progressPreview = finder.castView(view, R.id.invoice_preview_progress_bar, "field 'progressPreview'");
  }

  /**
   * After unbind, both fields are null until the next bind.
   */
  @Override public void unbind(T target) {
    target.previewListView = null;
    target.progressPreview = null;
  }
}
