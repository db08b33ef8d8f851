/*
 * Binds the single ImageView of a tutorial page to StepTutorialFragment.background after the page
 * layout is inflated, and clears it on unbind; a layout without that id fails at bind time.
 */
package it.cynobex.selfcare.ui.startup;

import android.view.View;

import butterknife.ButterKnife;

import it.cynobex.selfcare.R;

public class TutorialFragment$StepTutorialFragment$$ViewBinder<T extends TutorialFragment.StepTutorialFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_tutorial_image_background, "field 'background'");
    target.background = finder.castView(view, R.id.fragment_tutorial_image_background, "field 'background'");
  }

  @Override public void unbind(T target) {
    target.background = null;
  }
}
