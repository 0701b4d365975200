package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface RegisterInteractor {

    interface Callback {
        void onRegisterSuccess();

        void onRegisterError(String error);
    }

    /**
     * dni, phone, email and networkCode are plain strings; this interface does not check them.
     */
    void execute(Callback callback, String firstName, String lastName, String dni, String phone, String email, String networkCode);

}
