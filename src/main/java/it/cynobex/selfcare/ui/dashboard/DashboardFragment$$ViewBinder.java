/*
 * Generated view binder that, when bind runs, looks up each header view of the dashboard layout by
 * resource id, casts it to the type of the matching DashboardFragment field and stores it there.
 * It also attaches click handlers that forward to the fragment's loginLinearLayout and changeCard
 * methods. unbind later sets the same eleven fields back to null.
 */
package it.cynobex.selfcare.ui.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.pageindicator.indicator.RoundCornerIndicaor;

import it.cynobex.selfcare.R;
import it.cynobex.selfcare.ui.customobjects.views.CustomTextView;

/**
 * The type parameter T lets the binder also serve subclasses of DashboardFragment. The fields are
 * written directly from this class, so they must stay non-private.
 */
public class DashboardFragment$$ViewBinder<T extends it.cynobex.selfcare.ui.dashboard.DashboardFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup. findRequiredView fails with the quoted description when the
    // id is absent from source, so a layout lacking any of these ids breaks binding rather than
    // leaving a null field.
    View view;
    view = finder.findRequiredView(source, R.id.fragment_dashboard_header_linear_layout, "field 'headerLoggedOutLayout' and method 'loginLinearLayout'");
    target.headerLoggedOutLayout = finder.castView(view, R.id.fragment_dashboard_header_linear_layout, "field 'headerLoggedOutLayout'");
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap does not start loginLinearLayout twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.loginLinearLayout(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_dashboard_header_logged_linear_layout, "field 'headerLoggedInLayout'");
    target.headerLoggedInLayout = finder.castView(view, R.id.fragment_dashboard_header_logged_linear_layout, "field 'headerLoggedInLayout'");
    view = finder.findRequiredView(source, R.id.dashboard_header_logged_card_layout, "field 'loggedCardLayout' and method 'changeCard'");
    target.loggedCardLayout = finder.castView(view, R.id.dashboard_header_logged_card_layout, "field 'loggedCardLayout'");
    // The handler sits on the whole card layout, so a tap anywhere on it reaches changeCard, with
    // the same debouncing as above.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.changeCard(v);
      }
    });
    view = finder.findRequiredView(source, R.id.dashboard_header_logged_username_hello, "field 'usernameETFirstPart'");
    target.usernameETFirstPart = finder.castView(view, R.id.dashboard_header_logged_username_hello, "field 'usernameETFirstPart'");
    view = finder.findRequiredView(source, R.id.dashboard_header_logged_username, "field 'usernameETSecondPart'");
    target.usernameETSecondPart = finder.castView(view, R.id.dashboard_header_logged_username, "field 'usernameETSecondPart'");
    view = finder.findRequiredView(source, R.id.icon_sc_card, "field 'cardEtImageView'");
    target.cardEtImageView = finder.castView(view, R.id.icon_sc_card, "field 'cardEtImageView'");
    view = finder.findRequiredView(source, R.id.dashboard_header_logged_card, "field 'cardEt'");
    target.cardEt = finder.castView(view, R.id.dashboard_header_logged_card, "field 'cardEt'");
    view = finder.findRequiredView(source, R.id.dashboard_header_logged_card_select, "field 'cardIV'");
    target.cardIV = finder.castView(view, R.id.dashboard_header_logged_card_select, "field 'cardIV'");
    view = finder.findRequiredView(source, R.id.dashboard_header_image, "field 'headerImageView'");
    target.headerImageView = finder.castView(view, R.id.dashboard_header_image, "field 'headerImageView'");
    view = finder.findRequiredView(source, R.id.dashboard_header_curve, "field 'headerCurve'");
    target.headerCurve = finder.castView(view, R.id.dashboard_header_curve, "field 'headerCurve'");
    view = finder.findRequiredView(source, R.id.indicator_round_rectangle_dashboard, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator_round_rectangle_dashboard, "field 'indicator'");
  }

  /**
   * Clears exactly the fields bind assigned, in the same order. The click listeners stay attached
   * to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.headerLoggedOutLayout = null;
    target.headerLoggedInLayout = null;
    target.loggedCardLayout = null;
    target.usernameETFirstPart = null;
    target.usernameETSecondPart = null;
    target.cardEtImageView = null;
    target.cardEt = null;
    target.cardIV = null;
    target.headerImageView = null;
    target.headerCurve = null;
    target.indicator = null;
  }
}
