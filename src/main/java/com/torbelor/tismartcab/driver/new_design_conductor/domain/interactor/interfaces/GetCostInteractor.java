package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.EncomiendaEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.GetCostEntity;

import java.util.List;

public interface GetCostInteractor {

    interface Callback {
        void onGetCostSuccess(List<GetCostEntity> costEntities, EncomiendaEntity encomiendaEntity);

        void onGetCostError(String error);
    }

    /**
     * Needs both a service id and a delivery request id; success returns the cost list together
     * with an EncomiendaEntity.
     */
    void execute(Callback callback, int idService, int idDeliveryRequest);
}
