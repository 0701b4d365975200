/*
 * Converts notified and postulated request response data into ServiceEntity objects. The two
 * notified-request methods map the same fields in the same way, including the payment-type lookup
 * through PaymentTypeEnum, which falls back to the fixed name "Efectivo" when the id is not
 * recognized. The list method hands each element to one of them. Every single-item method returns
 * null for null input instead of throwing, and the list method also returns null rather than an
 * empty list when given a null list. The postulated mapping fills only the core route and request
 * fields.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.mapper;

import android.util.Log;

import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.request_postulated.data.GetRequestPostulatedResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.requests_notified.data.GetRequestsNotifiedResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.model.PaymentTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class ServiceDataMapper {

    /**
     * Copies identifiers, addresses, origin coordinates, delivery attributes and status from a
     * notified request; only the origin latitude and longitude are set here.
     */
    public ServiceEntity transformGetRequestsNotifiedResultDataToServiceEntity(
            GetRequestsNotifiedResultData getRequestsNotifiedResultData) {
        if (getRequestsNotifiedResultData == null) return null;

        ServiceEntity serviceEntity = new ServiceEntity();
        serviceEntity.setIdRequest(getRequestsNotifiedResultData.getIdRequest());
        serviceEntity.setOriginAddress(getRequestsNotifiedResultData.getDescriptionFrom());
        serviceEntity.setFinalAddress(getRequestsNotifiedResultData.getDescriptionTo());
        serviceEntity.setLatitudeOrigin(getRequestsNotifiedResultData.getLatitudeFrom());
        serviceEntity.setLongitudeOrigin(getRequestsNotifiedResultData.getLongitudeFrom());
        serviceEntity.setServiceOrigin(getRequestsNotifiedResultData.getServiceOrigin());
        serviceEntity.setRequestType(getRequestsNotifiedResultData.getRequestType());

        serviceEntity.setIdServiceType(getRequestsNotifiedResultData.getIdServiceType());
        serviceEntity.setReferentialPrice(getRequestsNotifiedResultData.getReferentialPrice());
        serviceEntity.setWeight(getRequestsNotifiedResultData.getWeight());
        serviceEntity.setSize(getRequestsNotifiedResultData.getSize());
        serviceEntity.setServiceType(getRequestsNotifiedResultData.getDeliveryType());
        serviceEntity.setDeliveryType(getRequestsNotifiedResultData.getDeliveryType());
        serviceEntity.setIdConfigutationDelivery(getRequestsNotifiedResultData.getIdConfigutationDelivery());
        serviceEntity.setIdRequestStatus(getRequestsNotifiedResultData.getIdRequestStatus());
        serviceEntity.setIdDeliveryRequest(getRequestsNotifiedResultData.getIdDeliveryRequest());
        // getEnumById can yield null for an unmatched id, as the check below shows. In that case
        // the pay type falls back to the literal "Efectivo" instead of staying null.
        PaymentTypeEnum paymentTypeEnum = PaymentTypeEnum.getEnumById(
                getRequestsNotifiedResultData.getPaymentType());
        serviceEntity.setPayType(paymentTypeEnum != null ? paymentTypeEnum.name : "Efectivo");

        return serviceEntity;
    }

    public List<ServiceEntity> transformListGetRequestsNotifiedResultDataToListServiceEntity(
            List<GetRequestsNotifiedResultData> lstGetRequestsNotifiedResultData) {
        // Before the null check, logs true or false under a fixed debug tag to show whether the
        // list is null.
        Log.d("error-lr", "" + (lstGetRequestsNotifiedResultData == null));

        // A null list gives null, unlike the network mappers, which return an empty list, so
        // callers must check for it; an empty list gives an empty result.
        if (lstGetRequestsNotifiedResultData == null) return null;
        List<ServiceEntity> lstServiceEntity = new ArrayList<>();
        for (GetRequestsNotifiedResultData getRequestsNotifiedResultData :
                lstGetRequestsNotifiedResultData) {
            // Each element keeps its position. A null element becomes a null entry in the result
            // because the single-item mapper returns null for it.
            lstServiceEntity.add(transformGetRequestsNotifiedResultDataToServiceEntity(
                    getRequestsNotifiedResultData));
        }
        return lstServiceEntity;
    }

    /**
     * The same field-for-field mapping as transformGetRequestsNotifiedResultDataToServiceEntity
     * for the same input type. A change to one needs the same change in the other, or the two
     * paths will produce different entities.
     */
    public ServiceEntity transformGetRequestNotifiedResultDataToServiceEntity(
            GetRequestsNotifiedResultData getRequestNotifiedResultData) {

        if (getRequestNotifiedResultData == null) return null;

        ServiceEntity serviceEntity = new ServiceEntity();
        serviceEntity.setIdRequest(getRequestNotifiedResultData.getIdRequest());
        serviceEntity.setOriginAddress(getRequestNotifiedResultData.getDescriptionFrom());
        serviceEntity.setFinalAddress(getRequestNotifiedResultData.getDescriptionTo());
        serviceEntity.setLatitudeOrigin(getRequestNotifiedResultData.getLatitudeFrom());
        serviceEntity.setLongitudeOrigin(getRequestNotifiedResultData.getLongitudeFrom());
        serviceEntity.setServiceOrigin(getRequestNotifiedResultData.getServiceOrigin());
        serviceEntity.setRequestType(getRequestNotifiedResultData.getRequestType());

        serviceEntity.setIdServiceType(getRequestNotifiedResultData.getIdServiceType());
        serviceEntity.setReferentialPrice(getRequestNotifiedResultData.getReferentialPrice());
        serviceEntity.setWeight(getRequestNotifiedResultData.getWeight());
        serviceEntity.setSize(getRequestNotifiedResultData.getSize());
        serviceEntity.setServiceType(getRequestNotifiedResultData.getDeliveryType());
        serviceEntity.setDeliveryType(getRequestNotifiedResultData.getDeliveryType());
        serviceEntity.setIdConfigutationDelivery(getRequestNotifiedResultData.getIdConfigutationDelivery());
        serviceEntity.setIdRequestStatus(getRequestNotifiedResultData.getIdRequestStatus());
        serviceEntity.setIdDeliveryRequest(getRequestNotifiedResultData.getIdDeliveryRequest());
        PaymentTypeEnum paymentTypeEnum = PaymentTypeEnum.getEnumById(
                getRequestNotifiedResultData.getPaymentType());
        serviceEntity.setPayType(paymentTypeEnum != null ? paymentTypeEnum.name : "Efectivo");

        return serviceEntity;
    }

    /**
     * Sets only the identifier, both address descriptions, the origin coordinates, the service
     * origin and the request type. Pay type, delivery and status fields keep whatever defaults a
     * new ServiceEntity has.
     */
    public ServiceEntity transformGetRequestPostulatedResultDataToServiceEntity(
            GetRequestPostulatedResultData getRequestPostulatedResultData) {
        if (getRequestPostulatedResultData == null) return null;

        ServiceEntity serviceEntity = new ServiceEntity();
        serviceEntity.setIdRequest(getRequestPostulatedResultData.getIdRequest());
        serviceEntity.setOriginAddress(getRequestPostulatedResultData.getDescriptionFrom());
        serviceEntity.setFinalAddress(getRequestPostulatedResultData.getDescriptionTo());
        serviceEntity.setLatitudeOrigin(getRequestPostulatedResultData.getLatitudeFrom());
        serviceEntity.setLongitudeOrigin(getRequestPostulatedResultData.getLongitudeFrom());
        serviceEntity.setServiceOrigin(getRequestPostulatedResultData.getServiceOrigin());
        serviceEntity.setRequestType(getRequestPostulatedResultData.getRequestType());

        return serviceEntity;
    }
}
