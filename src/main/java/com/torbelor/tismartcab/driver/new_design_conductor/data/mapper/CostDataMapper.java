/*
 * Turns service cost rows and parcel ("encomienda") data from responses into domain entities. The
 * two list methods have the same shape. Each cost row's id selects an enum constant: SetCostType
 * for the costs being set and GetCostType for the costs being read back. Each row's value and
 * description are carried along unchanged. The parcel method copies its object field by field.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.mapper;

import android.util.Log;

import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.encomienda.data.EncomiendaData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.service_cost.ServiceCostResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.CostEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.EncomiendaEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.GetCostEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.enums.GetCostType;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.enums.SetCostType;

import java.util.ArrayList;
import java.util.List;

public class CostDataMapper {

    /**
     * Produces one CostEntity per row, in input order. listCost must be non-null because its size
     * is logged before the loop. Each row's id and value are logged under the "DATOS: " tag.
     */
    public List<CostEntity> transformCostDataToEntity(List<ServiceCostResultData> listCost) {
        Log.d("Mapper", "" + listCost.size());

        List<CostEntity> list = new ArrayList<>();

        for (ServiceCostResultData scrd : listCost) {
            Log.d("DATOS: ", scrd.getId() + " " + scrd.getValue());

            // The numeric id is resolved to a SetCostType constant with valueOfID, so a row with a
            // given id maps to whichever SetCostType constant that method returns for it.
            list.add(new CostEntity(SetCostType.valueOfID(scrd.getId()), scrd.getValue(), scrd.getDescription()));
        }

        return list;
    }

    /**
     * This is the same loop as transformCostDataToEntity, but it resolves ids through GetCostType
     * and builds GetCostEntity objects.
     */
    public List<GetCostEntity> transformGetCostToEntity(List<ServiceCostResultData> listCost) {
        Log.d("Mapper", "" + listCost.size());

        List<GetCostEntity> list = new ArrayList<>();

        for (ServiceCostResultData scrd : listCost) {
            Log.d("DATOS: ", scrd.getId() + " " + scrd.getValue());

            list.add(new GetCostEntity(GetCostType.valueOfID(scrd.getId()), scrd.getValue(), scrd.getDescription()));
        }

        return list;
    }

    /**
     * Returns null for null input, so callers must check the result. Otherwise every field is
     * copied across, and the receiver's document number lands in the entity's documentNumber
     * field.
     */
    public EncomiendaEntity transformGetEncomiendaResultDataToEncomeindantity(EncomiendaData data){
        if(data==null) return null;

        EncomiendaEntity encomiendaEntity =new EncomiendaEntity();
        encomiendaEntity.setSenderName(data.getSenderName());
        encomiendaEntity.setSenderCellphone(data.getSenderCellphone());
        encomiendaEntity.setInitialAddress(data.getInitialAddress());
        encomiendaEntity.setReceiverName(data.getReceiverName());
        encomiendaEntity.setReceiverCellphone(data.getReceiverCellphone());
        encomiendaEntity.setFinalAddress(data.getFinalAddress());
        encomiendaEntity.setReceiverEmail(data.getReceiverEmail());
        encomiendaEntity.setDocumentNumber(data.getRecieverDocument());
        encomiendaEntity.setEntrust(data.getEntrust());
        encomiendaEntity.setComment(data.getComment());
        encomiendaEntity.setItemCount(data.getItemCount());
        encomiendaEntity.setItemValue(data.getItemValue());
        encomiendaEntity.setAddInsurance(data.isAddInsurance());
        encomiendaEntity.setFragile(data.isFragile());
        encomiendaEntity.setDangerous(data.isDangerous());

        return encomiendaEntity;
    }
}
