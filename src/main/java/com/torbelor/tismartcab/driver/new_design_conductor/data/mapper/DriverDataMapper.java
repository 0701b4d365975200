/*
 * Converts the driver's current service from the response into a ServiceEntity. The single method
 * copies fields one by one, renames initial and final points to origin and arrival, and combines
 * the client's two name parts into one full name.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.mapper;

import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.current_service.CurrentServiceResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.enums.ServiceStatus;

public class DriverDataMapper {

    /**
     * currentService must be non-null, since its getters are called without a check. The numeric
     * status id is turned into a ServiceStatus with valueIntOf.
     */
    public ServiceEntity transformCurrentServiceToService(CurrentServiceResultData currentService){
        ServiceEntity service = new ServiceEntity();
        service.setStatus(ServiceStatus.valueIntOf(currentService.getIdStatus()));
        service.setIdService(currentService.getIdService());
        service.setIdServiceType(currentService.getIdServiceType());
        service.setArrivalAddress(currentService.getFinalAddress());
        service.setOriginAddress(currentService.getInitialAdress());
        // The first and last names are joined with one space, so "Ana" and "Ruiz" become "Ana
        // Ruiz". Java string concatenation turns a null part into the text "null".
        service.setFullName(currentService.getFirstNameClient()+" "+currentService.getLastNameClient());
        service.setDateService(currentService.getDateService());
        service.setIdDriver(currentService.getIdDriver());
        service.setLatitudeOrigin(currentService.getInitialLatitude());
        service.setLongitudeOrigin(currentService.getInitialLongitude());
        service.setLatitudeArrival(currentService.getFinalLatitude());
        service.setLongitudeArrival(currentService.getFinalLongitude());
        service.setCellPhoneNumber(currentService.getCellPhone());
        service.setCellPhoneNumber(currentService.getCellPhone());
        service.setIdPayType(currentService.getIdPayType());
        service.setPayType(currentService.getPayType());
        service.setTypeService(currentService.getServiceType());
        service.setWaitingTime(currentService.getWaitingTime());
        service.setIdDeliveryRequest(currentService.getIdDeliveryRequest());

        return service;
    }
}
