/*
 * ButterKnife view binder for DataFragment. bind looks up the three list views by id in the given
 * source and assigns them to the fragment's package-private fields. findRequiredView fails when an
 * id is absent, and its message names the quoted field. castView converts each view to the field's
 * ListView type. unbind clears the same three fields.
 */
package it.cynobex.selfcare.ui.datecontracts;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import it.cynobex.selfcare.R;

public class DataFragment$$ViewBinder<T extends it.cynobex.selfcare.ui.datecontracts.DataFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.data_personal_info_listview, "field 'personalInfoListView'");
    target.personalInfoListView = finder.castView(view, R.id.data_personal_info_listview, "field 'personalInfoListView'");
    view = finder.findRequiredView(source, R.id.data_address_listview, "field 'addressListView'");
    target.addressListView = finder.castView(view, R.id.data_address_listview, "field 'addressListView'");
    view = finder.findRequiredView(source, R.id.data_contact_listview, "field 'contactListView'");
    target.contactListView = finder.castView(view, R.id.data_contact_listview, "field 'contactListView'");
  }

  /**
   * Nulling the fields drops the fragment's references to views from a destroyed layout; they must
   * be bound again before any list is filled.
   */
  @Override public void unbind(T target) {
    target.personalInfoListView = null;
    target.addressListView = null;
    target.contactListView = null;
  }
}
