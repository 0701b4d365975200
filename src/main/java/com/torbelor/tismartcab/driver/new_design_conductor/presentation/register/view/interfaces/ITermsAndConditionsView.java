/*
 * Receives the loaded terms-and-conditions text, or an error text.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.register.view.interfaces;

public interface ITermsAndConditionsView{

    void onGetTermsAndConditions(String text);

    void onError(String text);

}
