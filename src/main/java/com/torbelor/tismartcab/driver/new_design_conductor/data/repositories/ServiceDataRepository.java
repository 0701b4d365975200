/*
 * Carries out ride-service actions for the domain layer, such as applying to requests, costs,
 * cancelling, boarding, arrival, finalizing, panic alerts, ratings and parcel checks. Every method
 * creates a REST ServiceDataStore from the factory and forwards its arguments; only the read
 * methods go through a mapper. The two mappers are optional and each is set by a different
 * constructor, so an instance can serve the cost and parcel reads or the request reads, but not
 * both; where a mapper is left null, the methods that use it fail with NullPointerException. The
 * write calls return nothing, or return the store's own boolean or int result.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.repositories;

import android.location.Location;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.DataStoreEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.ServiceDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.ServiceDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ServiceException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.CostDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.ServiceDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_cost.ServiceCostResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.CostEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.EncomiendaEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.GetCostEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.ServiceEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.ServiceRepository;

import java.io.IOException;
import java.util.List;

/**
 * {@link ServiceRepository} implementation.
 */
public class ServiceDataRepository implements ServiceRepository {

    /**
     * Final and set by every constructor; it is the only collaborator the write methods need.
     */
    private final ServiceDataStoreFactory storeFactory;
    /**
     * Set only by the constructor that takes a CostDataMapper; getServiceCost and getEncomienda
     * depend on it.
     */
    private CostDataMapper costDataMapper;
    /**
     * Set only by the constructor that takes a ServiceDataMapper; the three request read methods
     * depend on it.
     */
    private ServiceDataMapper serviceDataMapper;

    /**
     * Leaves both mappers null, so only the methods that return store results unmapped can be
     * used.
     */
    public ServiceDataRepository(
            final ServiceDataStoreFactory serviceDataStoreFactory
    ) {
        this.storeFactory = serviceDataStoreFactory;
    }

    /**
     * Chosen over the ServiceDataMapper overload by the static type of the second argument; a
     * plain null literal there would be ambiguous.
     */
    public ServiceDataRepository(ServiceDataStoreFactory storeFactory, CostDataMapper costDataMapper) {
        this.storeFactory = storeFactory;
        this.costDataMapper = costDataMapper;
    }

    public ServiceDataRepository(final ServiceDataStoreFactory serviceDataStoreFactory, ServiceDataMapper serviceDataMapper) {
        this.storeFactory = serviceDataStoreFactory;
        this.serviceDataMapper = serviceDataMapper;
    }

    @Override
    public void newService(int idRequest, Double bid) throws ServiceException {
        final ServiceDataStore dataStore = this.storeFactory.create(DataStoreEnum.REST);
        // The bid is a boxed Double and is forwarded as is, null included.
        dataStore.newServiceApply(idRequest, bid);
    }

    @Override
    public List<GetCostEntity> getServiceCost(int idService) throws ServiceException {
        final ServiceDataStore dataStore = this.storeFactory.create(DataStoreEnum.REST);
        List<ServiceCostResultData> getListCostResultData = dataStore.getServiceCost(idService);
        // The store's raw cost rows are mapped to GetCostEntity only here, so costDataMapper must
        // be non-null.
        return costDataMapper.transformGetCostToEntity(getListCostResultData);
    }

    @Override
    public void setServiceCost(int idService, int niService, List<CostEntity> lstCostEntity, Boolean hasPenalty, String voucher) throws ServiceException{
        final ServiceDataStore dataStore = this.storeFactory.create(DataStoreEnum.REST);
        // Unlike the reads, the domain CostEntity objects are handed to the store without mapping,
        // along with the boxed penalty flag and the voucher.
        dataStore.setServiceCost(idService, niService, lstCostEntity, hasPenalty, voucher);
    }

    @Override
    public void panicAlert(int idService) throws ServiceException{
        final ServiceDataStore dataStore = this.storeFactory.create(DataStoreEnum.REST);
        dataStore.sendPanicAlert(idService);
    }


    @Override
    public void sendCalification(int califitationNumber, String comment, int idtravel) throws ServiceException{
        final ServiceDataStore dataStore = this.storeFactory.create(DataStoreEnum.REST);
        dataStore.sendCalification(califitationNumber, comment, idtravel);
    }

    @Override
    public void serviceUpdate(int idService, String destiny, Location location) throws ServiceException{
        final ServiceDataStore dataStore = this.storeFactory.create(DataStoreEnum.REST);
        // The Android Location is passed through untouched; any conversion is left to the store.
        dataStore.serviceUpdate(idService, destiny, location);
    }

    @Override
    public void confirmPayment(int idTravel) throws ServiceException{
        final ServiceDataStore dataStore = this.storeFactory.create(DataStoreEnum.REST);
        dataStore.confirmPayment(idTravel);
    }

    @Override
    public boolean cancelService(int idService) throws ServiceException{
        final ServiceDataStore dataStore = this.storeFactory.create(DataStoreEnum.REST);
        // The boolean comes straight from the store; this layer adds no meaning to it.
        return dataStore.cancelService(idService);
    }

    @Override
    public void cancelRequest(int codeRequest) throws ServiceException, IOException {
        final ServiceDataStore dataStore = this.storeFactory.create(DataStoreEnum.REST);
        // Also declares IOException, which passes up from the store unchanged.
        dataStore.cancelRequest(codeRequest);
    }

    @Override
    public List<ServiceEntity> getRequestsNotified() throws ServiceException, IOException {
        final ServiceDataStore dataStore = this.storeFactory.create(DataStoreEnum.REST);
        return serviceDataMapper.transformListGetRequestsNotifiedResultDataToListServiceEntity(dataStore.getRequestsNotified());
    }

    @Override
    public ServiceEntity getRequestNotified(int codRequest) throws ServiceException, IOException {
        final ServiceDataStore dataStore = this.storeFactory.create(DataStoreEnum.REST);
        // A single request looked up by code uses a different transform from the list call above.
        return serviceDataMapper.transformGetRequestNotifiedResultDataToServiceEntity(dataStore.getRequestNotified(codRequest));
    }

    @Override
    public ServiceEntity getRequestPostulated() throws ServiceException, IOException {
        final ServiceDataStore dataStore = this.storeFactory.create(DataStoreEnum.REST);
        // Takes no code, so the store determines which postulated request is returned.
        return serviceDataMapper.transformGetRequestPostulatedResultDataToServiceEntity(dataStore.getRequestPostulated());
    }

    @Override
    public void arriveToService(int codService) throws ServiceException, IOException {
        final ServiceDataStore dataStore = this.storeFactory.create(DataStoreEnum.REST);
        dataStore.arriveToService(codService);
    }

    @Override
    public void finalizeService(int idService) throws ServiceException, IOException {
        final ServiceDataStore dataStore = this.storeFactory.create(DataStoreEnum.REST);
        dataStore.finalizeService(idService);
    }

    @Override
    public void aboardToService(int idService, int codeTime, String nameAddress) throws ServiceException, IOException {
        final ServiceDataStore dataStore = this.storeFactory.create(DataStoreEnum.REST);
        // codeTime and nameAddress are forwarded as given, with no checks in this layer.
        dataStore.aboardToService(idService, codeTime, nameAddress);
    }

    @Override
    public int validateCodeSecuriryEncomienda(String claveEncomienda, int idTravel) throws ServiceException {
        final ServiceDataStore dataStore = this.storeFactory.create(DataStoreEnum.REST);
        // Returns the store's int result directly; its meaning is defined by the store.
        return dataStore.validateCodeSecuriryEncomienda(claveEncomienda, idTravel);
    }

    @Override
    public EncomiendaEntity getEncomienda(int idDelivery) throws ServiceException {
        final ServiceDataStore dataStore = this.storeFactory.create(DataStoreEnum.REST);
        // Parcel data is mapped by costDataMapper, not serviceDataMapper, so this method needs an
        // instance built with the cost constructor.
        return costDataMapper.transformGetEncomiendaResultDataToEncomeindantity(dataStore.getEncomienda(idDelivery));
    }
}
