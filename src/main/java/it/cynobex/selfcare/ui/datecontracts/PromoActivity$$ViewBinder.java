/*
 * ButterKnife view binder for PromoActivity. bind finds the promo list, the header text view and
 * the content container by id in the source. It casts each one to its field's type and stores it
 * on the activity. findRequiredView fails, naming the quoted field, when an id is absent. unbind
 * resets all three fields to null.
 */
package it.cynobex.selfcare.ui.datecontracts;

import android.view.View;

import butterknife.ButterKnife;

import it.cynobex.selfcare.R;

public class PromoActivity$$ViewBinder<T extends it.cynobex.selfcare.ui.datecontracts.PromoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.promo_listview, "field 'promoListView'");
    target.promoListView = finder.castView(view, R.id.promo_listview, "field 'promoListView'");
    view = finder.findRequiredView(source, R.id.promo_header, "field 'promoHeaderTextView'");
    target.promoHeaderTextView = finder.castView(view, R.id.promo_header, "field 'promoHeaderTextView'");
    view = finder.findRequiredView(source, R.id.content_promo_container, "field 'containerLinearLayout'");
    target.containerLinearLayout = finder.castView(view, R.id.content_promo_container, "field 'containerLinearLayout'");
  }

  /**
   * Once cleared, showPromo and showLoadedPromo would dereference null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.promoListView = null;
    target.promoHeaderTextView = null;
    target.containerLinearLayout = null;
  }
}
