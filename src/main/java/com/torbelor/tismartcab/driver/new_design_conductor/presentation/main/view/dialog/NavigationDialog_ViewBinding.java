/*
 * Attaches debounced click listeners to the navigation dialog's three buttons, each forwarding to
 * a NavigationDialog handler, and detaches them in unbind. No view fields are written to the
 * dialog; the binding keeps only its own view references.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torbelor.tismartcab.driver.R;

public class NavigationDialog_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind, so a second unbind throws.
   */
  private NavigationDialog target;

  private View btWazeView;
  private View btNavigationView;
  private View btnCancelView;

  @UiThread
  public NavigationDialog_ViewBinding(final NavigationDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing from the inflated layout, and the string names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.btWaze, "method 'handleWazeClick'");
    btWazeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleWazeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btNavigation, "method 'handleNavigationClick'");
    btNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleNavigationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'handleCancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their references to the dialog.
    btWazeView.setOnClickListener(null);
    btWazeView = null;
    btNavigationView.setOnClickListener(null);
    btNavigationView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
