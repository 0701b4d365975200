/*
 * Use case taking an email string; Callback reports success without data or an error string.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface RecoverPasswordInteractor {

    interface Callback {
        void onRestorePasswordSuccess();

        void onRestorePasswordError(String error);
    }

    void execute(Callback callback, String email);

}
