/*
 * Connects LoginActivity to its layout. bind looks up each required view by id and stores four of
 * them in the activity's fields. It also attaches debouncing click listeners that pass the clicked
 * view to the activity's forgot, login, register and close methods. The forgotten-password view is
 * both stored and clickable, while the access, register and close views only get listeners, so
 * unbind clears just the four stored fields.
 */
package it.cynobex.selfcare.ui.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import it.cynobex.selfcare.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names the field or method the id is for, and ButterKnife uses it in the
    // error it raises when a required view is missing.
    view = finder.findRequiredView(source, R.id.login_username, "field 'loginET'");
    target.loginET = finder.castView(view, R.id.login_username, "field 'loginET'");
    view = finder.findRequiredView(source, R.id.login_password, "field 'passwordET'");
    target.passwordET = finder.castView(view, R.id.login_password, "field 'passwordET'");
    view = finder.findRequiredView(source, R.id.login_remember_me, "field 'rememberMeCB'");
    target.rememberMeCB = finder.castView(view, R.id.login_remember_me, "field 'rememberMeCB'");
    view = finder.findRequiredView(source, R.id.login_password_forgotten, "field 'forgotPassword' and method 'forgot'");
    target.forgotPassword = finder.castView(view, R.id.login_password_forgotten, "field 'forgotPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.forgot(p0);
      }
    });
    // No field keeps this view; only its listener holds a reference to the target.
    view = finder.findRequiredView(source, R.id.login_access, "method 'login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.login(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_register, "method 'register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.register(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_login_close_button, "method 'close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.close(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners set in bind are not removed from the
   * views.
   */
  @Override public void unbind(T target) {
    target.loginET = null;
    target.passwordET = null;
    target.rememberMeCB = null;
    target.forgotPassword = null;
  }
}
