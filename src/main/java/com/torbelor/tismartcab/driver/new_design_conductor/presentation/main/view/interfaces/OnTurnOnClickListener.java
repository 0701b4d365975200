/*
 * Listener with a single method for a turn-on click.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.interfaces;

public interface OnTurnOnClickListener {
    void onTurnOnClicked();
}
