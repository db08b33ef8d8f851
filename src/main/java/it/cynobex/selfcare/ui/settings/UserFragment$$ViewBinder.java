/*
 * Wires UserFragment to its views. bind finds each required view by id in source, casts it to the
 * field's type and assigns it, then attaches a click listener to the logout button that calls
 * target.logoutButton. unbind nulls the seven view fields. A missing id makes findRequiredView
 * fail with a message naming the field or method, so the source hierarchy must contain all eight
 * views.
 */
package it.cynobex.selfcare.ui.settings;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import it.cynobex.selfcare.R;

public class UserFragment$$ViewBinder<T extends UserFragment> implements ButterKnife.ViewBinder<T>
{
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        target.userInitialsTextView = finder.castView(finder.findRequiredView(source, R.id.user_initials_text_view, "field 'userInitialsTextView'"), R.id.user_initials_text_view, "field 'userInitialsTextView'");
        target.userFirstAndSecondNameTextView = finder.castView(finder.findRequiredView(source, R.id.user_first_and_second_name_text_view, "field 'userFirstAndSecondNameTextView'"), R.id.user_first_and_second_name_text_view, "field 'userFirstAndSecondNameTextView'");
        target.subscriptionListView = finder.castView(finder.findRequiredView(source, R.id.user_subscription_list_view, "field 'subscriptionListView'"), R.id.user_subscription_list_view, "field 'subscriptionListView'");
        target.prepaidListView = finder.castView(finder.findRequiredView(source, R.id.user_prepaid_list_view, "field 'prepaidListView'"), R.id.user_prepaid_list_view, "field 'prepaidListView'");
        target.subscriptionContainer = finder.castView(finder.findRequiredView(source, R.id.user_subscription_container, "field 'subscriptionContainer'"), R.id.user_subscription_container, "field 'subscriptionContainer'");
        target.prepaidContainer = finder.castView(finder.findRequiredView(source, R.id.user_prepaid_container, "field 'prepaidContainer'"), R.id.user_prepaid_container, "field 'prepaidContainer'");
        target.container = finder.castView(finder.findRequiredView(source, R.id.user_container, "field 'container'"), R.id.user_container, "field 'container'");
        // The logout button is looked up only to attach the listener and is stored in no field,
        // which is why unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.user_logout_button, "method 'logoutButton'");
        // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
        // double tap calls logoutButton only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override public void doClick(View v)
            {
                // target is declared final in bind so that this anonymous listener can capture it.
                target.logoutButton(v);
            }
        });
    }

    @Override public void unbind(T target)
    {
        target.userInitialsTextView = null;
        target.userFirstAndSecondNameTextView = null;
        target.subscriptionListView = null;
        target.prepaidListView = null;
        target.subscriptionContainer = null;
        target.prepaidContainer = null;
        target.container = null;
    }
}
