/*
 * Connects the smart-card list fragment to its layout. bind fills four view fields and routes the
 * logout, add-card and close buttons to the matching fragment methods. unbind clears the four
 * fields.
 */
package it.cynobex.selfcare.ui.smartcard;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import it.cynobex.selfcare.R;

// Generated code from Butter Knife. Do not modify!
public class SmartCardListActivity$CardFrontFragment$$ViewBinder<T extends SmartCardListActivity.CardFrontFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.smart_card_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.smart_card_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.smart_card_container, "field 'smartCardContainer'");
    target.smartCardContainer = finder.castView(view, R.id.smart_card_container, "field 'smartCardContainer'");
    // The logout view is both stored in a field and given a click listener, so the fragment can
    // set its text and also react to taps.
    view = finder.findRequiredView(source, R.id.smart_card_logout_button, "field 'logout' and method 'logout'");
    target.logout = finder.castView(view, R.id.smart_card_logout_button, "field 'logout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.logout(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.smart_card_add_card, "field 'addSmartcard' and method 'addCard'");
    // The add-card view is handled the same way: the field lets the fragment hide the button, and
    // a tap calls addCard.
    target.addSmartcard = finder.castView(view, R.id.smart_card_add_card, "field 'addSmartcard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addCard(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_smartcard_close_button, "method 'close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.close(p0);
      }
    });
  }

  /**
   * Listeners set in bind remain on their views; only the references the fragment holds are
   * dropped.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.smartCardContainer = null;
    target.logout = null;
    target.addSmartcard = null;
  }
}
