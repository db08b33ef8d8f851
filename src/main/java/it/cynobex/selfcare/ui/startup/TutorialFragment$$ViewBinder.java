/*
 * Connects a TutorialFragment's view fields to the views of its inflated layout: bind looks up
 * each id in the source, casts the view to the field's type and stores it, and unbind clears every
 * one of those eight fields again. Every lookup is required, so a layout missing any of these ids
 * fails at bind time, with the description string naming the field in the error. ButterKnife.bind
 * in TutorialFragment.onCreateView reaches this method, so the fields hold views only after that
 * call.
 */
package it.cynobex.selfcare.ui.startup;

import android.view.View;

import butterknife.ButterKnife;

import it.cynobex.selfcare.R;

public class TutorialFragment$$ViewBinder<T extends TutorialFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_header_tutorial, "field 'mTopHeaderTutorial'");
    target.mTopHeaderTutorial = finder.castView(view, R.id.top_header_tutorial, "field 'mTopHeaderTutorial'");
    view = finder.findRequiredView(source, R.id.top_header_tutorial_text, "field 'mTopHeaderText'");
    target.mTopHeaderText = finder.castView(view, R.id.top_header_tutorial_text, "field 'mTopHeaderText'");
    view = finder.findRequiredView(source, R.id.top_header_tutorial_white_view, "field 'mTopHeaderWhiteView'");
    // No cast here because the field is declared as a plain View.
    target.mTopHeaderWhiteView = view;
    view = finder.findRequiredView(source, R.id.top_header_tutorial_skip_button, "field 'mSkip'");
    target.mSkip = finder.castView(view, R.id.top_header_tutorial_skip_button, "field 'mSkip'");
    view = finder.findRequiredView(source, R.id.tutorial_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.tutorial_viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tutorial_background, "field 'backgroundLayout'");
    target.backgroundLayout = finder.castView(view, R.id.tutorial_background, "field 'backgroundLayout'");
    view = finder.findRequiredView(source, R.id.tutorial_description_text_view, "field 'descriptionTV'");
    target.descriptionTV = finder.castView(view, R.id.tutorial_description_text_view, "field 'descriptionTV'");
    view = finder.findRequiredView(source, R.id.tutorial_title_text_view, "field 'titleTV'");
    target.titleTV = finder.castView(view, R.id.tutorial_title_text_view, "field 'titleTV'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the fragment's references to the view hierarchy once it is unbound.
    target.mTopHeaderTutorial = null;
    target.mTopHeaderText = null;
    target.mTopHeaderWhiteView = null;
    target.mSkip = null;
    target.mViewPager = null;
    target.backgroundLayout = null;
    target.descriptionTV = null;
    target.titleTV = null;
  }
}
