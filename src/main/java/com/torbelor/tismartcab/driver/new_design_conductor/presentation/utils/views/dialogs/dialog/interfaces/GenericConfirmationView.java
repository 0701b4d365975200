/*
 * Declares the display operations a confirmation dialog exposes, so a presenter can toggle its
 * image, set its text and configure or hide both buttons.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.views.dialogs.dialog.interfaces;

public interface GenericConfirmationView {

    void hideImage();
    void showImage();
    void showOkImage();
    void showBadImage();

    void setDialogText(String text);

    void hidePositiveButton();
    void setPositiveButtonText(String text);
    void hideNegativeButton();
    void setNegativeButtonText(String text);
}
