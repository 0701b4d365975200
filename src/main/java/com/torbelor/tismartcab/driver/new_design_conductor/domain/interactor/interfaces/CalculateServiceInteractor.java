/*
 * Use case that takes a ServiceEntity and, on success, hands back a service together with a list
 * of GetCostEntity and an EncomiendaEntity through Callback, since execute returns void.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.interactor.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.EncomiendaEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.GetCostEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;

import java.util.List;

public interface CalculateServiceInteractor {

    interface Callback {
        void onCalculatedSuccessful(ServiceEntity service, List<GetCostEntity> costs, EncomiendaEntity encomienda);

        /**
         * The only failure path, despite its name, and it passes an error string.
         */
        void onReferenceError(String error);
    }

    void execute(Callback callback, ServiceEntity newService);
}
