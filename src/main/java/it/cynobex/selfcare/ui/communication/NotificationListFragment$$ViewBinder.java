/*
 * Connects NotificationListFragment to its inflated views through ButterKnife. bind looks up six
 * views by id and casts each into the matching fragment field. It also attaches debounced click
 * listeners that call the fragment's flag and delete methods. findRequiredView uses the quoted
 * description in its error when a view is missing, so the layout must contain every id. unbind
 * clears the six fields again.
 */
package it.cynobex.selfcare.ui.communication;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import it.cynobex.selfcare.R;

public class NotificationListFragment$$ViewBinder<T extends it.cynobex.selfcare.ui.communication.NotificationListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.notification_list_listview, "field 'notificationListView'");
    target.notificationListView = finder.castView(view, R.id.notification_list_listview, "field 'notificationListView'");
    view = finder.findRequiredView(source, R.id.document_list_search_edit_text, "field 'searchEditText'");
    target.searchEditText = finder.castView(view, R.id.document_list_search_edit_text, "field 'searchEditText'");
    view = finder.findRequiredView(source, R.id.dashboard_header_image, "field 'headerImage'");
    target.headerImage = finder.castView(view, R.id.dashboard_header_image, "field 'headerImage'");
    view = finder.findRequiredView(source, R.id.notification_list_action_buttons, "field 'layoutActions'");
    target.layoutActions = finder.castView(view, R.id.notification_list_action_buttons, "field 'layoutActions'");
    // One lookup both fills flagIV and gets the click listener that calls flag().
    view = finder.findRequiredView(source, R.id.notification_list_flag, "field 'flagIV' and method 'flag'");
    target.flagIV = finder.castView(view, R.id.notification_list_flag, "field 'flagIV'");
    // A debounced listener ignores rapid repeat taps, so flag() is not run twice for one burst of
    // taps.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.flag();
        }
      });
    view = finder.findRequiredView(source, R.id.notification_list_listview_swipeContainer, "field 'swipeContainer'");
    target.swipeContainer = finder.castView(view, R.id.notification_list_listview_swipeContainer, "field 'swipeContainer'");
    // The delete view is looked up only to attach its listener. No field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.notification_list_delete, "method 'delete'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.delete();
        }
      });
  }

  /**
   * Only the fields are cleared. The click listeners stay set on the views.
   */
  @Override public void unbind(T target) {
    target.notificationListView = null;
    target.searchEditText = null;
    target.headerImage = null;
    target.layoutActions = null;
    target.flagIV = null;
    target.swipeContainer = null;
  }
}
