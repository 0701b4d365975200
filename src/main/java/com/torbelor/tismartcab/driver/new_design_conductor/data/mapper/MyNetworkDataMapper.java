/*
 * Converts network, partner, settlement, settlement-detail and configuration response data into
 * domain entities. The partner, settlement and settlement-detail list methods walk their input and
 * hand each element to the matching single-item method, so the per-item rules live in one place.
 * The configuration list method builds its entities inline instead. Every list method returns a
 * new ArrayList, and null or empty input gives an empty list rather than null. The network-info
 * mapping nests the partner-list mapping, and both settlement dates are parsed through
 * DateConverter with one shared pattern. The class keeps no mutable state, so one instance can be
 * reused across calls.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.mapper;

import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.data.GetInfoMyNetworkResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.data.GetInfoNetworkChildResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.data.GetMyNetworkConfigurationResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.data.GetMySettlementDetailResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.network.data.GetMySettlementResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.MyNetworkConfigurationEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.NetworkInfoEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.NetworkPartnerEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.SettlementDetailEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.SettlementEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.utils.DateConverter;

import java.util.ArrayList;
import java.util.List;

public class MyNetworkDataMapper {

    /**
     * Pattern of a four-digit year, two-digit month and two-digit day separated by hyphens, used
     * to parse both the start and the end settlement date; a string in another layout gets
     * whatever result DateConverter.toDateWithFormat gives for it.
     */
    public static final String SETTLEMENT_ITEM_DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Copies the top-level network fields one to one and builds the partner list through the list
     * mapper, so a missing children list becomes an empty partner list rather than null. The
     * response itself is dereferenced without a check, so a null argument throws
     * NullPointerException.
     */
    public NetworkInfoEntity transformGetInfoNetworkResponseToMyNetworkEntity(GetInfoMyNetworkResultData response) {
        NetworkInfoEntity networkInfoEntity = new NetworkInfoEntity();

        networkInfoEntity.setMyNetworkCode(response.getCodeNetTaxi());

        networkInfoEntity.setFirstname(response.getFirstName());
        networkInfoEntity.setLastname(response.getLastName());
        networkInfoEntity.setFullname(response.getFullname());

        networkInfoEntity.setEmail(response.getEmail());
        networkInfoEntity.setPhone(response.getCellphone());

        networkInfoEntity.setDocumentType(response.getIdDocumentType());
        networkInfoEntity.setDocumentNumber(response.getDocument());

        networkInfoEntity.setTotalPay(response.getTotalPay());
        networkInfoEntity.setTotalRide(response.getTotalRides());

        networkInfoEntity.setCanCharge(response.isCanCharge());
        networkInfoEntity.setHasSettlements(response.isHasSettlements());

        networkInfoEntity.setLimitChildrenPerNode(response.getLimitChildrenPerNode());
        networkInfoEntity.setLimitHierarchyNodes(response.getLimitHierarchyNodes());
        networkInfoEntity.setTotalHierarchyNodes(response.getTotalHierarchyNodesContributors());

        networkInfoEntity.setMyNetworkPartnerList(
                transformGetInfoNetworkChildResponseLstToMyNetworkPartnerEntityLst(response.getChildren()));

        return networkInfoEntity;
    }

    /**
     * Returns a fresh list in input order, with one partner entity per child. Null and empty input
     * both give an empty list, never null. A null element inside the list is still passed to the
     * single-item mapper, which dereferences it.
     */
    public List<NetworkPartnerEntity> transformGetInfoNetworkChildResponseLstToMyNetworkPartnerEntityLst(
            List<GetInfoNetworkChildResultData> getInfoNetworkChildResultDataList) {
        NetworkPartnerEntity networkPartnerEntity;

        List<NetworkPartnerEntity> networkPartnerEntityList = new ArrayList<>();

        if (!(getInfoNetworkChildResultDataList == null || getInfoNetworkChildResultDataList.isEmpty())) {
            for (GetInfoNetworkChildResultData getInfoNetworkChildResultData :
                    getInfoNetworkChildResultDataList) {
                networkPartnerEntity = transformGetInfoNetworkChildResponseToMyNetworkPartnerEntity(
                        getInfoNetworkChildResultData);
                networkPartnerEntityList.add(networkPartnerEntity);
            }
        }

        return networkPartnerEntityList;
    }

    /**
     * Maps one child node to a partner entity. The hierarchy counts are taken from the fields
     * measured against the parent node, not from the child's own network totals.
     */
    public NetworkPartnerEntity transformGetInfoNetworkChildResponseToMyNetworkPartnerEntity(GetInfoNetworkChildResultData response) {
        NetworkPartnerEntity networkPartnerEntity = new NetworkPartnerEntity();
        networkPartnerEntity.setFirstname(response.getFirstName());
        networkPartnerEntity.setLastname(response.getLastName());
        networkPartnerEntity.setFullname(response.getFullname());

        networkPartnerEntity.setEmail(response.getEmail());
        networkPartnerEntity.setPhoneNumber(response.getPhoneNumber());

        networkPartnerEntity.setTotalPay(response.getTotalPay());
        networkPartnerEntity.setTotalRide(response.getTotalRides());

        networkPartnerEntity.setTotalAportToParent(response.getTotalAportToParent());
        networkPartnerEntity.setTotalRidesToParent(response.getTotalRidesToParent());

        networkPartnerEntity.setTotalHierarchyNodes(response.getTotalHierarchyNodesContributorsFromParent());
        networkPartnerEntity.setLimitHierarchyNodes(response.getLimitHierarchyNodesContributorsFromParent());

        // The summary is the partner's own total pay plus what it contributed to the parent. For
        // example, pay 120 and a contribution of 30 give 150. The value is computed here rather
        // than read from the response.
        networkPartnerEntity.setTotalSummary(response.getTotalPay() + response.getTotalAportToParent());

        networkPartnerEntity.setImageUrl(response.getUrlPhoto());

        return networkPartnerEntity;
    }

    /**
     * Copies the id and amount and parses both settlement dates with the same pattern. The input
     * must be non-null because it is dereferenced directly, and each date is whatever
     * DateConverter returns for its string.
     */
    public SettlementEntity transformGetMySettlementResultDataToSettlementEntity(
            GetMySettlementResultData getMySettlementResultData) {
        SettlementEntity settlementEntity = new SettlementEntity();
        settlementEntity.setId(getMySettlementResultData.getIdDocument());
        settlementEntity.setAmount(getMySettlementResultData.getAmount());
        settlementEntity.setStartDate(DateConverter.toDateWithFormat(
                getMySettlementResultData.getInitialDateSettlement(),
                SETTLEMENT_ITEM_DATE_FORMAT));
        settlementEntity.setEndDate(DateConverter.toDateWithFormat(
                getMySettlementResultData.getFinalDateSettlement(),
                SETTLEMENT_ITEM_DATE_FORMAT));
        return settlementEntity;
    }

    public List<SettlementEntity> transformLstGetMySettlementResultDataToLstSettlementEntity(
            List<GetMySettlementResultData> lstGetMySettlementResultData) {
        List<SettlementEntity> settlementEntities = new ArrayList<>();
        SettlementEntity settlementEntity;
        // The if has no braces, so it guards only the for loop. Null or empty input skips the loop
        // and returns the empty list created above.
        if (!(lstGetMySettlementResultData == null || lstGetMySettlementResultData.isEmpty()))
            for (GetMySettlementResultData getMySettlementResultData :
                    lstGetMySettlementResultData) {
                settlementEntity = transformGetMySettlementResultDataToSettlementEntity(
                        getMySettlementResultData);
                settlementEntities.add(settlementEntity);
            }
        return settlementEntities;
    }

    /**
     * A plain one-to-one copy of the detail fields, including the direct flag; a null argument
     * throws NullPointerException.
     */
    public SettlementDetailEntity transformGetMySettlementDetailResultDataToSettlementDetailEntity(
            GetMySettlementDetailResultData resultData) {
        SettlementDetailEntity settlementDetailEntity = new SettlementDetailEntity();
        settlementDetailEntity.setAmount(resultData.getAmount());
        settlementDetailEntity.setDirect(resultData.isDirect());
        settlementDetailEntity.setFirstName(resultData.getFirstName());
        settlementDetailEntity.setLastName(resultData.getLastName());
        settlementDetailEntity.setIdDocument(resultData.getIdDocument());
        settlementDetailEntity.setIdMyNetUser(resultData.getIdMyNetUser());
        settlementDetailEntity.setIdPerson(resultData.getIdPerson());
        settlementDetailEntity.setTotalRides(resultData.getTotalRides());
        return settlementDetailEntity;
    }

    /**
     * Same contract as the settlement list mapper: input order is kept, and null or empty input
     * gives an empty list.
     */
    public List<SettlementDetailEntity> transformLstGeMySettlementDetailResultDataToLstSettlementDetailEntity(
            List<GetMySettlementDetailResultData> lstGetMySettlementDetailResultData) {
        List<SettlementDetailEntity> settlementDetailEntities = new ArrayList<>();
        SettlementDetailEntity settlementDetailEntity;
        if (!(lstGetMySettlementDetailResultData == null || lstGetMySettlementDetailResultData.isEmpty())) {
            for (GetMySettlementDetailResultData getMySettlementDetailResultData :
                    lstGetMySettlementDetailResultData) {
                settlementDetailEntity = transformGetMySettlementDetailResultDataToSettlementDetailEntity(
                        getMySettlementDetailResultData);
                settlementDetailEntities.add(settlementDetailEntity);
            }
        }
        return settlementDetailEntities;
    }

    public List<MyNetworkConfigurationEntity> transformLstNetworkConfigurationResponseToLstEntity(
            List<GetMyNetworkConfigurationResultData> listResponse) {
        List<MyNetworkConfigurationEntity> myNetworkConfigurationEntities = new ArrayList<>();
        // Returns the empty list early for null or empty input, so callers never receive null.
        if (listResponse == null || listResponse.isEmpty())
            return myNetworkConfigurationEntities;
        MyNetworkConfigurationEntity configurationEntity;
        for (GetMyNetworkConfigurationResultData myNetworkConfigurationResultData :
                listResponse) {
            // A new entity is created on each pass; reusing one instance would make every slot in
            // the list point to the last configuration.
            configurationEntity = new MyNetworkConfigurationEntity();
            configurationEntity.setId(myNetworkConfigurationResultData.getIdConfiguration());
            configurationEntity.setDescription(myNetworkConfigurationResultData.getDescription());
            configurationEntity.setValue(myNetworkConfigurationResultData.getValue());
            myNetworkConfigurationEntities.add(configurationEntity);
        }
        return myNetworkConfigurationEntities;
    }
}
