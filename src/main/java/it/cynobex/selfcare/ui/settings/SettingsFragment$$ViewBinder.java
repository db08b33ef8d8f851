/*
 * Looks up SettingsFragment's two list views and its container by id in the source view, casts
 * each to its field type and assigns it; unbind sets all three back to null. A missing id makes
 * findRequiredView fail with a message naming the field, so the inflated layout must contain all
 * three views.
 */
package it.cynobex.selfcare.ui.settings;

import butterknife.ButterKnife;

import it.cynobex.selfcare.R;

public class SettingsFragment$$ViewBinder<T extends SettingsFragment> implements ButterKnife.ViewBinder<T>
{
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        target.settingsListView = finder.castView(finder.findRequiredView(source, R.id.settings_list_view, "field 'settingsListView'"), R.id.settings_list_view, "field 'settingsListView'");
        target.infoListView = finder.castView(finder.findRequiredView(source, R.id.settings_info_list_view, "field 'infoListView'"), R.id.settings_info_list_view, "field 'infoListView'");
        target.container = finder.castView(finder.findRequiredView(source, R.id.settings_container, "field 'container'"), R.id.settings_container, "field 'container'");
    }

    @Override public void unbind(T target)
    {
        target.settingsListView = null;
        target.infoListView = null;
        target.container = null;
    }
}
