/*
 * Handles the driver's network and settlement calls. Each method obtains a REST NetworkDataStore
 * from the factory, packs its scalar arguments into a request-data object through setters, sends
 * it to the store, and maps any result to domain entities with MyNetworkDataMapper. The calls
 * share no state beyond the two injected collaborators, so they can run in any order. Errors
 * surface as MyNetworkException from the store or the mapper; requestPay returns nothing, so its
 * success is only the absence of that exception.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.repositories;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.DataStoreEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.MyNetworkDataStoreFactory;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.NetworkDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.MyNetworkException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.mapper.MyNetworkDataMapper;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.network.GetInfoMyNetworkRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.network.GetMySettlementDetailRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.network.GetMySettlementsRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.request.network.RequestPayRequestData;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.MyNetworkConfigurationEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.NetworkInfoEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.SettlementDetailEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.SettlementEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories.NetworkRepository;

import java.util.List;

/**
 * {@link NetworkRepository} implementation.
 */
public class NetworkDataRepository implements NetworkRepository {

    private final MyNetworkDataStoreFactory myNetworkDataStoreFactory;
    /**
     * Turns network info, settlement, settlement-detail and configuration responses into entities;
     * requestPay does not use it.
     */
    private final MyNetworkDataMapper myNetworkDataMapper;

    public NetworkDataRepository(
            final MyNetworkDataStoreFactory myNetworkDataStoreFactory,
            final MyNetworkDataMapper myNetworkDataMapper
    ) {
        this.myNetworkDataStoreFactory = myNetworkDataStoreFactory;
        this.myNetworkDataMapper = myNetworkDataMapper;
    }

    @Override
    public NetworkInfoEntity getInfoMyNetwork(String codeNetTaxi, int codeNetTypeDriver, boolean isDownline) throws MyNetworkException {
        final NetworkDataStore dataStore = this.myNetworkDataStoreFactory.create(DataStoreEnum.REST);
        GetInfoMyNetworkRequestData getInfoMyNetworkRequestData = new GetInfoMyNetworkRequestData();
        // isDownline maps to the withChildren flag, codeNetTypeDriver to netTypeUser, and
        // codeNetTaxi to codeNetTaxi; these three values are all this method sets.
        getInfoMyNetworkRequestData.setWithChildren(isDownline);
        getInfoMyNetworkRequestData.setNetTypeUser(codeNetTypeDriver);
        getInfoMyNetworkRequestData.setCodeNetTaxi(codeNetTaxi);
        return this.myNetworkDataMapper.transformGetInfoNetworkResponseToMyNetworkEntity(dataStore.getInfoMyNetwork(getInfoMyNetworkRequestData));
    }

    @Override
    public List<SettlementEntity> listMySettlements(String myNetworkCode, int myNetworkTypeCode) throws MyNetworkException {
        final NetworkDataStore dataStore = this.myNetworkDataStoreFactory.create(DataStoreEnum.REST);
        // Uses the same network code and type fields as getInfoMyNetwork, but without the
        // withChildren flag.
        GetMySettlementsRequestData requestData = new GetMySettlementsRequestData();
        requestData.setNetTypeUser(myNetworkTypeCode);
        requestData.setCodeNetTaxi(myNetworkCode);
        return this.myNetworkDataMapper.transformLstGetMySettlementResultDataToLstSettlementEntity(dataStore.listMySettlements(requestData));
    }

    @Override
    public List<SettlementDetailEntity> listMySettlementDetail(int idSettlement, int myNetworkTypeCode) throws MyNetworkException {
        final NetworkDataStore dataStore = this.myNetworkDataStoreFactory.create(DataStoreEnum.REST);
        // A settlement is identified by idSettlement together with the network type; no network
        // code is sent.
        GetMySettlementDetailRequestData requestData = new GetMySettlementDetailRequestData();
        requestData.setNetTypeUser(myNetworkTypeCode);
        requestData.setIdSettlement(idSettlement);
        // The store method is named getMySettlementDetail while this method is
        // listMySettlementDetail; the result is a list either way.
        return this.myNetworkDataMapper.transformLstGeMySettlementDetailResultDataToLstSettlementDetailEntity(dataStore.getMySettlementDetail(requestData));
    }

    @Override
    public void requestPay(String firstname, String lastname, int documentType, String documentNumber, String phoneNumber, String email, int personId, String myNetworkCode, int myNetworkCodeType) throws MyNetworkException {
        final NetworkDataStore dataStore = this.myNetworkDataStoreFactory.create(DataStoreEnum.REST);
        // The nine arguments are copied one to one into the request, though some names differ:
        // phoneNumber goes to phone, personId to idPerson, and myNetworkCode to myNetCode.
        RequestPayRequestData requestData = new RequestPayRequestData();

        requestData.setFirstname(firstname);
        requestData.setLastname(lastname);
        requestData.setDocumentType(documentType);
        requestData.setDocumentNumber(documentNumber);
        requestData.setPhone(phoneNumber);
        requestData.setEmail(email);
        requestData.setIdPerson(personId);
        requestData.setMyNetCode(myNetworkCode);
        // Here the network type code is set as userType, not netTypeUser as in the other requests.
        requestData.setUserType(myNetworkCodeType);
        dataStore.requestPay(requestData);
    }

    @Override
    public List<MyNetworkConfigurationEntity> getMyNetworkConfiguration() throws MyNetworkException {
        final NetworkDataStore dataStore = this.myNetworkDataStoreFactory.create(DataStoreEnum.REST);
        // Takes no arguments and maps the full configuration list in one step.
        return this.myNetworkDataMapper.transformLstNetworkConfigurationResponseToLstEntity(dataStore.getMyNetworkConfiguration());
    }
}
