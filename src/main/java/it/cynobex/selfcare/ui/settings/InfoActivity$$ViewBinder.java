/*
 * Connects InfoActivity's appVersion field to the info_app_version view when bind runs, and clears
 * it in unbind; bind fails with a message naming the field if that view is missing.
 */
package it.cynobex.selfcare.ui.settings;

import butterknife.ButterKnife;

import it.cynobex.selfcare.R;

public class InfoActivity$$ViewBinder<T extends InfoActivity> implements ButterKnife.ViewBinder<T>
{
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        target.appVersion = finder.castView(finder.findRequiredView(source, R.id.info_app_version, "field 'appVersion'"), R.id.info_app_version, "field 'appVersion'");
    }

    @Override public void unbind(T target)
    {
        target.appVersion = null;
    }
}
