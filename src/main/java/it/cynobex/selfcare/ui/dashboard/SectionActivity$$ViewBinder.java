/*
 * Generated binder for SectionActivity that looks up the two FrameLayout containers, stores them
 * in the activity's fields and nulls both on unbind. If either id is missing from the layout,
 * findRequiredView fails.
 */
package it.cynobex.selfcare.ui.dashboard;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import it.cynobex.selfcare.R;

public class SectionActivity$$ViewBinder<T extends it.cynobex.selfcare.ui.dashboard.SectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dashboard_container, "field 'fragmentLayout'");
    target.fragmentLayout = finder.castView(view, R.id.dashboard_container, "field 'fragmentLayout'");
    view = finder.findRequiredView(source, R.id.dashboard_second_container, "field 'secondFragmentLayout'");
    target.secondFragmentLayout = finder.castView(view, R.id.dashboard_second_container, "field 'secondFragmentLayout'");
  }

  @Override
  public void unbind(T target) {
    target.fragmentLayout = null;
    target.secondFragmentLayout = null;
  }
}
