/*
 * Declares what a collection request screen must offer: progress display, a general error as text,
 * one error per form field, and a signal once the pay request succeeds.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.interfaces;

import android.support.annotation.StringRes;

public interface ICollectionRequestView {
    void showProgress();

    void hideProgress();

    boolean isFinishing();

    void showError(String error);

    /**
     * Field errors take a string resource id, so the view resolves the message text itself.
     */
    void showErrorPhone(@StringRes int stringId);

    void showErrorEmail(@StringRes int stringId);

    void showErrorFirstname(@StringRes int stringId);

    void showErrorLastname(@StringRes int stringId);

    void showErrorDocumentType(@StringRes int stringId);

    void showErrorDocumentNumber(@StringRes int stringId);

    void onRequestPaySuccess();
}
