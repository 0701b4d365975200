package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces;

import android.location.Location;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ServiceException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.encomienda.data.EncomiendaData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.request_postulated.data.GetRequestPostulatedResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.requests_notified.data.GetRequestsNotifiedResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_cost.ServiceCostResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.CostEntity;

import java.util.List;

/**
 * serviceId and requestId are both plain ints, so the compiler cannot tell them apart. Each method
 * must get the kind of id it names.
 */
public interface ServiceDataStore {
    /**
     * isObservation is a boxed Boolean and can therefore be null. The observation text is passed
     * alongside it.
     */
    void setServiceCost(int costTypeId, int serviceId, List<CostEntity> costList, Boolean isObservation, String observation) throws ServiceException;

    /**
     * credits is a boxed Double, so null is possible, unlike the primitive credit in
     * DriverDataStore.addCredit.
     */
    void newServiceApply(int serviceId, Double credits) throws ServiceException;

    //Getters
    List<GetRequestsNotifiedResultData> getRequestsNotified() throws ServiceException;

    GetRequestsNotifiedResultData getRequestNotified(int requestId) throws ServiceException;

    void cancelRequest(int requestId) throws ServiceException;

    List<ServiceCostResultData> getServiceCost(int serviceId) throws ServiceException;

    EncomiendaData getEncomienda(int requestId) throws ServiceException;

    GetRequestPostulatedResultData getRequestPostulated() throws ServiceException;
    //Checks
    int validateCodeSecuriryEncomienda(String code, int requestId) throws ServiceException;

    //Services
    void serviceUpdate(int serviceId, String status, Location currentLocation) throws ServiceException;

    /**
     * cancelService returns a boolean while cancelRequest returns nothing. A false result here is
     * separate from the exception path.
     */
    boolean cancelService(int serviceId) throws ServiceException;

    void finalizeService(int serviceId) throws ServiceException;

    void aboardToService(int requestId, int passengerId, String code) throws ServiceException;

    void arriveToService(int requestId) throws ServiceException;

    void confirmPayment(int serviceId) throws ServiceException;

    void sendCalification(int serviceId, String comment, int calification) throws ServiceException;

    /**
     * latitude, longitude and accuracy are all doubles, so their order is not checked by the
     * compiler.
     */
    void generateTrace(int serviceId, double latitude, double longitude, double accuracy) throws ServiceException;

    void sendPanicAlert(int serviceId) throws ServiceException;
}
