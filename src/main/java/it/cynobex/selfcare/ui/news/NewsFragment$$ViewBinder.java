/*
 * Binds NewsFragment's container layout and list view by id in bind, failing if either is missing,
 * and clears both references in unbind; no click listeners are attached.
 */
package it.cynobex.selfcare.ui.news;

import android.view.View;

import butterknife.ButterKnife;

import it.cynobex.selfcare.R;

public class NewsFragment$$ViewBinder<T extends NewsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.news_container, "field 'container'");
    target.container = finder.castView(view, R.id.news_container, "field 'container'");
    view = finder.findRequiredView(source, R.id.news_listview, "field 'newsListView'");
    target.newsListView = finder.castView(view, R.id.news_listview, "field 'newsListView'");
  }

  @Override public void unbind(T target) {
    target.container = null;
    target.newsListView = null;
  }
}
