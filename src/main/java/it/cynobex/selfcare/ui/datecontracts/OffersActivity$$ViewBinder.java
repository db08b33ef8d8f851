/*
 * ButterKnife view binder for OffersActivity. bind looks up the offers list, the header text view
 * and the content container by id. Each view is cast to its field's type and assigned to the
 * activity. findRequiredView fails with the quoted field name if an id is missing. unbind sets the
 * three fields back to null.
 */
package it.cynobex.selfcare.ui.datecontracts;

import android.view.View;

import butterknife.ButterKnife;

import it.cynobex.selfcare.R;

public class OffersActivity$$ViewBinder<T extends it.cynobex.selfcare.ui.datecontracts.OffersActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.offert_listview, "field 'offersListView'");
    target.offersListView = finder.castView(view, R.id.offert_listview, "field 'offersListView'");
    view = finder.findRequiredView(source, R.id.offert_header, "field 'offertHeaderTextView'");
    target.offertHeaderTextView = finder.castView(view, R.id.offert_header, "field 'offertHeaderTextView'");
    view = finder.findRequiredView(source, R.id.content_offers_container, "field 'containerLinearLayout'");
    target.containerLinearLayout = finder.castView(view, R.id.content_offers_container, "field 'containerLinearLayout'");
  }

  /**
   * After this, offersListView, offertHeaderTextView and containerLinearLayout are null, and
   * showOffer or showLoadedOffer would fail until bind runs again.
   */
  @Override public void unbind(T target) {
    target.offersListView = null;
    target.offertHeaderTextView = null;
    target.containerLinearLayout = null;
  }
}
