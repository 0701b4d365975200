/*
 * Declares the service operations a data source must supply: setting and reading costs, applying
 * to and reading notified requests, checking a security code, and moving a service through update,
 * boarding, arrival, payment, rating, tracing, cancellation and finalization. Every method
 * declares ServiceException. Some methods take a request id and others a service id, both plain
 * ints, so the compiler cannot catch a swap.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces;

import android.location.Location;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ServiceException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.encomienda.data.EncomiendaData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.request_postulated.data.GetRequestPostulatedResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.requests_notified.data.GetRequestsNotifiedResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_cost.ServiceCostResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.CostEntity;

import java.util.List;

public interface ServiceDataStore {
    /**
     * hasPenalty is a boxed Boolean and can therefore be null. The voucher code is passed
     * alongside it.
     */
    void setServiceCost(int idService, int idPaymentType, List<CostEntity> costs, Boolean hasPenalty, String voucherCode) throws ServiceException;

    /**
     * bid is a boxed Double, so null is possible, unlike the primitive amount in
     * DriverDataStore.addCredit.
     */
    void newServiceApply(int idRequest, Double bid) throws ServiceException;

    //Getters
    List<GetRequestsNotifiedResultData> getRequestsNotified() throws ServiceException;

    /**
     * Returns one entry for a request id, while getRequestsNotified returns the whole List.
     */
    GetRequestsNotifiedResultData getRequestNotified(int requestId) throws ServiceException;

    void cancelRequest(int requestId) throws ServiceException;

    List<ServiceCostResultData> getServiceCost(int serviceId) throws ServiceException;

    EncomiendaData getEncomienda(int requestId) throws ServiceException;

    /**
     * Takes no id, unlike the other request reads.
     */
    GetRequestPostulatedResultData getRequestPostulated() throws ServiceException;
    //Checks
    int validateCodeSecuriryEncomienda(String code, int requestId) throws ServiceException;

    //Services
    void serviceUpdate(int idService, String destiny, Location location) throws ServiceException;

    /**
     * Reports the cancellation as a boolean, while cancelRequest and finalizeService return
     * nothing.
     */
    boolean cancelService(int serviceId) throws ServiceException;

    void finalizeService(int serviceId) throws ServiceException;

    /**
     * The signature gives courtesyTime as a bare int with no unit, and referenceAddress as free
     * text.
     */
    void aboardToService(int idService, int courtesyTime, String referenceAddress) throws ServiceException;

    void arriveToService(int requestId) throws ServiceException;

    void confirmPayment(int serviceId) throws ServiceException;

    /**
     * The rating int comes first and the service id last, the reverse of most methods here, which
     * start with the id.
     */
    void sendCalification(int calification, String comment, int idService) throws ServiceException;

    /**
     * latitude, longitude and kilometers are all doubles, so their order is not checked by the
     * compiler.
     */
    void generateTrace(int idService, double latitude, double longitude, double kilometers) throws ServiceException;

    /**
     * Takes only a service id and returns nothing, so a failure surfaces as ServiceException.
     */
    void sendPanicAlert(int serviceId) throws ServiceException;
}
