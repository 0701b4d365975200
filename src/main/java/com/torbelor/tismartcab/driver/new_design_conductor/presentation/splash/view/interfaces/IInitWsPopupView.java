/*
 * Two view callbacks; only onCodeEmpty carries data, a message string.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.splash.view.interfaces;

public interface IInitWsPopupView {

    void onCodeEmpty(String message);

    void onCodeInputSuccess();
}
