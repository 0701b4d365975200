/*
 * Use case that looks up an EncomiendaEntity by an int fromId and delivers it through Callback, or
 * an error string on failure.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.EncomiendaEntity;

public interface DetailEncomiendaInteractor {

    interface Callback {
        void onDetailEncomiendaSuccess(EncomiendaEntity encomiendaEntity);

        void ontError(String error);
    }

    void execute(Callback callback, int fromId);
}
