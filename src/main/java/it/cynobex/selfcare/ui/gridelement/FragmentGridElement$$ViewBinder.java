/*
 * Connects the four grid slot layouts of a FragmentGridElement to its fields through ButterKnife's
 * Finder and sends a click on any of them to the same nodeListOnClickListener, which tells the
 * slots apart by the clicked view. Each lookup is required, so a layout missing any of the four
 * ids fails at bind time with the quoted field and method names in the error. unbind clears only
 * the four fields.
 */
package it.cynobex.selfcare.ui.gridelement;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import it.cynobex.selfcare.R;

public class FragmentGridElement$$ViewBinder<T extends it.cynobex.selfcare.ui.gridelement.FragmentGridElement> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_home_section_position_first, "field 'layoutFirstPosition' and method 'nodeListOnClickListener'");
    target.layoutFirstPosition = finder.castView(view, R.id.fragment_home_section_position_first, "field 'layoutFirstPosition'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap does not open a node twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.nodeListOnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_home_section_position_second, "field 'layoutSecondPosition' and method 'nodeListOnClickListener'");
    target.layoutSecondPosition = finder.castView(view, R.id.fragment_home_section_position_second, "field 'layoutSecondPosition'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.nodeListOnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_home_section_position_third, "field 'layoutThirdPosition' and method 'nodeListOnClickListener'");
    target.layoutThirdPosition = finder.castView(view, R.id.fragment_home_section_position_third, "field 'layoutThirdPosition'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.nodeListOnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_home_section_position_fourth, "field 'layoutFourthPosition' and method 'nodeListOnClickListener'");
    target.layoutFourthPosition = finder.castView(view, R.id.fragment_home_section_position_fourth, "field 'layoutFourthPosition'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.nodeListOnClickListener(p0);
      }
    });
  }

  /**
   * The click listeners stay on the views and still hold target; only the layout references are
   * dropped.
   */
  @Override public void unbind(T target) {
    target.layoutFirstPosition = null;
    target.layoutSecondPosition = null;
    target.layoutThirdPosition = null;
    target.layoutFourthPosition = null;
  }
}
