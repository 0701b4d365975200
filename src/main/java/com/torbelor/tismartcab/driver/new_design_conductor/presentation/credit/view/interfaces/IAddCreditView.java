/*
 * Callbacks a presenter uses to report add-credit success, errors and progress.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.credit.view.interfaces;

public interface IAddCreditView {
    void onAddCredit();

    void onError(String error);

    void onProgressShow(boolean progress);
}
