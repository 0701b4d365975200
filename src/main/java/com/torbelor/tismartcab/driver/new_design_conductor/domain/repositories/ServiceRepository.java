/*
 * Declares the ride service operations: taking and reading notified or postulated requests,
 * updating, rating, alerting, cancelling and finalizing services, reading and setting costs,
 * boarding, arrival, payment confirmation, and Encomienda lookup and code validation. Every method
 * throws ServiceException, and several also throw IOException, which callers must handle
 * separately.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories;

import android.location.Location;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ServiceException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.CostEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.EncomiendaEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.GetCostEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;

import java.io.IOException;
import java.util.List;

public interface ServiceRepository {
    /**
     * bid is a boxed Double, so null can be passed where a primitive would not allow it.
     */
    void newService(int idRequest, Double bid) throws ServiceException;

    ServiceEntity getRequestNotified(int idRequest) throws ServiceException, IOException;

    ServiceEntity getRequestPostulated() throws ServiceException, IOException;

    List<ServiceEntity> getRequestsNotified() throws ServiceException, IOException;

    void serviceUpdate(int idService, String destiny, Location location) throws ServiceException;

    void sendCalification(int califitationNumber, String comment, int idtravel) throws ServiceException;

    void panicAlert(int idService) throws ServiceException;

    /**
     * Unlike cancelRequest, which returns nothing, this returns a boolean result.
     */
    boolean cancelService(int idService) throws ServiceException;

    EncomiendaEntity getEncomienda(int idDelivery) throws ServiceException;

    /**
     * Returns an int, unlike the interactor's callback, which has only success and error outcomes.
     */
    int validateCodeSecuriryEncomienda(String codeSecurity, int idRideshare) throws ServiceException;

    void finalizeService(int idService) throws ServiceException, IOException;

    List<GetCostEntity> getServiceCost(int idService) throws ServiceException;

    /**
     * default22 is a boxed Boolean, so null may be passed, and driver is passed as a String while
     * the other parameters are ints.
     */
    void setServiceCost(int idRideshare, int rate, List<CostEntity> costs, Boolean default22, String driver) throws ServiceException;

    void aboardToService(int idRideshare, int idUser, String codeSecurity) throws ServiceException, IOException;

    void arriveToService(int idRideshare) throws ServiceException, IOException;

    void cancelRequest(int idRequest) throws ServiceException, IOException;

    void confirmPayment(int idRideshare) throws ServiceException;
}
