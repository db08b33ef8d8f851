/*
 * Connects a SubscriptionFragment to its layout: bind looks up six views by id in the given source
 * and stores each in the matching fragment field, and unbind clears the same six fields. The
 * quoted field names only label each lookup for error reporting.
 */
package it.cynobex.selfcare.ui.datecontracts;

import android.view.View;

import butterknife.ButterKnife;

import it.cynobex.selfcare.R;

public class SubscriptionFragment$$ViewBinder<T extends SubscriptionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails when the id is absent, so every list and the container must exist in
    // the layout passed to bind.
    view = finder.findRequiredView(source, R.id.subscription_data_listview, "field 'subscriptionDataListView'");
    target.subscriptionDataListView = finder.castView(view, R.id.subscription_data_listview, "field 'subscriptionDataListView'");
    view = finder.findRequiredView(source, R.id.subscription_active_offers_listview, "field 'activeOffersListView'");
    target.activeOffersListView = finder.castView(view, R.id.subscription_active_offers_listview, "field 'activeOffersListView'");
    view = finder.findRequiredView(source, R.id.subscription_offers_historical_list_view, "field 'historicalOffersListView'");
    target.historicalOffersListView = finder.castView(view, R.id.subscription_offers_historical_list_view, "field 'historicalOffersListView'");
    view = finder.findRequiredView(source, R.id.subscription_active_promo_listview, "field 'activePromoListView'");
    target.activePromoListView = finder.castView(view, R.id.subscription_active_promo_listview, "field 'activePromoListView'");
    view = finder.findRequiredView(source, R.id.subscription_promo_historical_list_view, "field 'historicalPromoListView'");
    target.historicalPromoListView = finder.castView(view, R.id.subscription_promo_historical_list_view, "field 'historicalPromoListView'");
    view = finder.findRequiredView(source, R.id.content_subscription_container, "field 'container'");
    target.container = finder.castView(view, R.id.content_subscription_container, "field 'container'");
  }

  /**
   * Clearing the references lets the fragment drop its views; the fields stay null until bind runs
   * again.
   */
  @Override public void unbind(T target) {
    target.subscriptionDataListView = null;
    target.activeOffersListView = null;
    target.historicalOffersListView = null;
    target.activePromoListView = null;
    target.historicalPromoListView = null;
    target.container = null;
  }
}
