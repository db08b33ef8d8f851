/*
 * Binds the write-us and live-chat containers of a ContactsFragment's view and makes a tap on each
 * call its handler, writeUs or liveChat. Both views are required, so a layout without either id
 * fails during bind. unbind clears both fields, but the click listeners stay set on the views.
 */
package it.cynobex.selfcare.ui.support;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import it.cynobex.selfcare.R;

public class ContactsFragment$$ViewBinder<T extends it.cynobex.selfcare.ui.support.ContactsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_contacts_write_us, "field 'writeUsLinearLayout' and method 'writeUs'");
    target.writeUsLinearLayout = finder.castView(view, R.id.fragment_contacts_write_us, "field 'writeUsLinearLayout'");
    // Taps in quick succession collapse into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.writeUs(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_contacts_live_chat, "field 'liveChatLinearLayout' and method 'liveChat'");
    target.liveChatLinearLayout = finder.castView(view, R.id.fragment_contacts_live_chat, "field 'liveChatLinearLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.liveChat(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.writeUsLinearLayout = null;
    target.liveChatLinearLayout = null;
  }
}
