/*
 * Single-method callback invoked when a service is cancelled.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.interfaces;

public interface OnCancelServiceCallback {
    void onCancelService();
}
