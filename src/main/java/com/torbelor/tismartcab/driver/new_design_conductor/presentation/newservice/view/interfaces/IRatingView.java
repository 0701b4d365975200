/*
 * Callback contract for a rating dialog: progress, error display and closing.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.interfaces;

public interface IRatingView {
    void showProgress(String message);
    void  hideProgress();
    void showErrorMessage(String error);
    void closeDialog();
}
