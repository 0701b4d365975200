package com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories;

import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.MyNetworkException;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.MyNetworkConfigurationEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.NetworkInfoEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.SettlementDetailEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.SettlementEntity;

import java.util.List;

public interface NetworkRepository {
    /**
     * Settlements are filtered by a String status and an int year.
     */
    List<SettlementEntity> listMySettlements(String status, int year) throws MyNetworkException;

    List<SettlementDetailEntity> listMySettlementDetail(int idSettlement, int idSettlementEntry) throws MyNetworkException;

    /**
     * Several settlement and network methods mix String and int ids, so an argument in the wrong
     * place is not always caught by the compiler.
     */
    NetworkInfoEntity getInfoMyNetwork(String idAccount, int idAccountEntryPart, boolean isAll) throws MyNetworkException;

    List<MyNetworkConfigurationEntity> getMyNetworkConfiguration() throws MyNetworkException;

    /**
     * Nine parameters, many of them adjacent Strings: a swap compiles silently. The amount is an
     * int, so fractional amounts cannot be passed.
     */
    void requestPay(String nameAccount, String numberAccount, int idType, String nameFranchise, String numberDocument,
                    String typeDocument, int idTypeDocument, String currency, int amount) throws MyNetworkException;
}
