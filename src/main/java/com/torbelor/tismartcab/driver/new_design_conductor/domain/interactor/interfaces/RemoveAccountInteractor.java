package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

public interface RemoveAccountInteractor {

    interface Callback {
        void onRemoveAccountSuccess();

        void onRemoveAccountError(String error);
    }

    /**
     * An explicit isChangeStatusToBusy flag travels with the request instead of being implied.
     */
    void execute(Callback callback, boolean isChangeStatusToBusy);

}
