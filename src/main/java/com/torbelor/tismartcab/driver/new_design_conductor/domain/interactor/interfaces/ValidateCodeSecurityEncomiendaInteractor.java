/*
 * Checks a security code for a service id and reports either success or an error with no detail
 * through its callback.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface ValidateCodeSecurityEncomiendaInteractor {
    void execute(Callback callback, String codeSecurity, int serviceId);

    interface Callback {
        void onSuccesValidateCode();

        void onErrorCode();
    }
}
