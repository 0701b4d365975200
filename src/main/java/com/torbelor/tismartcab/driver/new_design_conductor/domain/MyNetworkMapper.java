/*
 * Turns a list of settlement detail entities into one view model. A single pass splits the items
 * into direct and indirect partner rows, sums each side's amounts and counts rides over all items.
 * The per-item helper builds each partner row and can also be called on its own.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain;

import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.SettlementDetailEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.model.SettlementDetailPartnerItemVM;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.model.SettlementDetailVM;

import java.util.ArrayList;
import java.util.List;

public class MyNetworkMapper {

    /**
     * Every item adds to rides, whichever side it falls on. Example: a direct item of 10.5 with 3
     * rides and an indirect one of 4.0 with 2 rides give direct 10.5, indirect 4.0, total 14.5 and
     * 5 rides. An empty list yields zeros and two empty lists. A null list or a null item throws
     * NullPointerException in the loop.
     */
    public SettlementDetailVM transformLstSettlementDetailEntityToSettlementDetailVM(List<SettlementDetailEntity> lstSettlementDetail) {
        SettlementDetailVM object = new SettlementDetailVM();
        double amountDirect = 0;
        double amountIndirect = 0;
        int rides = 0;
        List<SettlementDetailPartnerItemVM> lstProfitPartnersDirect = new ArrayList<>();
        List<SettlementDetailPartnerItemVM> lstProfitPartnersIndirect = new ArrayList<>();

        for(SettlementDetailEntity item : lstSettlementDetail){
            rides += item.getTotalRides();

            if(item.isDirect()){
                amountDirect += item.getAmount();
                lstProfitPartnersDirect.add(transformSettlementDetailEntityToSettlementDetailPartnerItemVM(item));
            }else {
                amountIndirect += item.getAmount();
                lstProfitPartnersIndirect.add(transformSettlementDetailEntityToSettlementDetailPartnerItemVM(item));
            }
        }

        object.setLstProfitPartnersDirect(lstProfitPartnersDirect);
        object.setLstProfitPartnersIndirect(lstProfitPartnersIndirect);
        object.setAmountDirect(amountDirect);
        object.setAmountIndirect(amountIndirect);
        // The total is the sum of the two side sums, so it always equals direct plus indirect.
        object.setAmountTotal(amountDirect + amountIndirect);
        object.setRides(rides);

        return object;
    }

    /**
     * The name is the first name, a space, then the last name; string concatenation turns a null
     * part into the text null.
     */
    public SettlementDetailPartnerItemVM transformSettlementDetailEntityToSettlementDetailPartnerItemVM(SettlementDetailEntity object) {
        SettlementDetailPartnerItemVM settlementDetailPartnerItemVM = new SettlementDetailPartnerItemVM();
        settlementDetailPartnerItemVM.setName(object.getFirstName() + " " + object.getLastName());
        settlementDetailPartnerItemVM.setAmount(object.getAmount());

        return settlementDetailPartnerItemVM;
    }
}
