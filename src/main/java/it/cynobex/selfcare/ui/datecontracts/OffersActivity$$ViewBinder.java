package it.cynobex.selfcare.ui.datecontracts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;

/**
 * Wires OffersActivity's list, header and container to their view ids; a missing id throws at bind
 * time.
 */
public class OffersActivity$$ViewBinder<T extends it.cynobex.selfcare.ui.datecontracts.OffersActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.offert_listview, "field 'offersListView'");
    target.offersListView = (ListView) finder.castView(view, R.id.offert_listview, "field 'offersListView'");
    view = finder.findRequiredView(source, R.id.offert_header, "field 'offertHeaderTextView'");
    target.offertHeaderTextView = (CustomTextView) finder.castView(view, R.id.offert_header, "field 'offertHeaderTextView'");
    view = finder.findRequiredView(source, R.id.content_offers_container, "field 'containerLinearLayout'");
    target.containerLinearLayout = (LinearLayout) finder.castView(view, R.id.content_offers_container, "field 'containerLinearLayout'");
  }

  /**
   * Clears all three view references set in bind.
   */
  @Override public void unbind(T target) {
    target.offersListView = null;
    target.offertHeaderTextView = null;
    target.containerLinearLayout = null;
  }
}
