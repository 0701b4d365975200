/*
 * Use case sending an int time and then a service id; Callback reports success or an error string.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface DelayTimeInteractor {

    interface Callback {
        void onDelayTimeSuccessful();

        void onStDelayTimeError(String error);
    }

    void execute(Callback callback, int time, int idService);

}
