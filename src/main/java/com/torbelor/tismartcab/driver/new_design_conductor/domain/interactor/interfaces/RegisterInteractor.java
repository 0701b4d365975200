package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface RegisterInteractor {

    interface Callback {
        void onRegisterSuccess();

        void onRegisterError(String error);
    }

    /**
     * Password and confirm are passed separately; this interface does not check that they match.
     */
    void execute(Callback callback, String firstName, String lastName, String email, String password, String confirm, String driverLicense);

}
