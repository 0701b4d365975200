/*
 * Single callback fired when the user taps the accept action.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.interfaces;

public interface OnAcceptClickedCallback{

    void onAcceptClicked();

}
