/*
 * Two-method callback for sending something to the back or bringing it to the front.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.main.view.interfaces;

public interface MainTransitionCallback {
    void sendToBack();
    void bringToFront();
}
