package com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.MyNetworkException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.MyNetworkConfigurationEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.NetworkInfoEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.SettlementDetailEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.SettlementEntity;

import java.util.List;

public interface NetworkRepository {
    /**
     * Settlements are filtered by a String network code and an int network type code.
     */
    List<SettlementEntity> listMySettlements(String myNetworkCode, int myNetworkTypeCode) throws MyNetworkException;

    List<SettlementDetailEntity> listMySettlementDetail(int idSettlement, int myNetworkTypeCode) throws MyNetworkException;

    /**
     * Several settlement and network methods mix String and int ids, so an argument in the wrong
     * place is not always caught by the compiler.
     */
    NetworkInfoEntity getInfoMyNetwork(String codeNetTaxi, int codeNetTypeDriver, boolean isDownline) throws MyNetworkException;

    List<MyNetworkConfigurationEntity> getMyNetworkConfiguration() throws MyNetworkException;

    /**
     * Nine parameters, many of them adjacent Strings: a swap compiles silently. The network code
     * type is an int.
     */
    void requestPay(String firstname, String lastname, int documentType, String documentNumber, String phoneNumber,
                    String email, int personId, String myNetworkCode, int myNetworkCodeType) throws MyNetworkException;
}
