/*
 * Connects LastInvoiceDetailFragment's view fields to views found by id in its inflated layout,
 * and clears them on unbind. The two list views, the amount container and the amount text are
 * looked up as optional, so a layout without them leaves those fields null. The scroll container
 * is required, and binding fails if it is absent. unbind nulls all five fields so the fragment
 * drops its references to the views.
 */
package it.cynobex.selfcare.ui.invoices;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;

public class LastInvoiceDetailFragment$$ViewBinder<T extends it.cynobex.selfcare.ui.invoices.LastInvoiceDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.invoice_detail_list_view, null);
    target.listView = finder.castView(view, R.id.invoice_detail_list_view, "field 'listView'");
    view = finder.findOptionalView(source, R.id.invoice_detail_bottom_list_view, null);
    target.bottomListView = finder.castView(view, R.id.invoice_detail_bottom_list_view, "field 'bottomListView'");
    view = finder.findOptionalView(source, R.id.invoice_detail_container, null);
    target.containerLayout = finder.castView(view, R.id.invoice_detail_container, "field 'containerLayout'");
    view = finder.findOptionalView(source, R.id.invoice_detail_amount, null);
    target.lastAmount = finder.castView(view, R.id.invoice_detail_amount, "field 'lastAmount'");
    // Required lookup: a missing id throws here, naming the field 'scrollContainer'.
    view = finder.findRequiredView(source, R.id.invoice_scroll_container, "field 'scrollContainer'");
    target.scrollContainer = finder.castView(view, R.id.invoice_scroll_container, "field 'scrollContainer'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
    target.bottomListView = null;
    target.containerLayout = null;
    target.lastAmount = null;
    target.scrollContainer = null;
  }
}
