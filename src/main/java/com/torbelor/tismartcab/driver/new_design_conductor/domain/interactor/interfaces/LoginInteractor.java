package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface LoginInteractor {

    interface Callback {
        void onLoginSuccessful();

        void onError(String error);
    }

    /**
     * Besides the credentials, a notificationCode string is passed along with the login call.
     */
    void execute(Callback callback, String email, String password, String notificationCode);

}
