/*
 * Converts the garage response into a list of GarageEntity objects. Each car's fields are copied
 * one for one, and the input order is kept.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.mapper;

import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.garage.GarageResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.GarageEntity;

import java.util.ArrayList;
import java.util.List;

public class GarageDataMapper {
    /**
     * A null input returns null, not an empty list, so callers must handle both. An empty input
     * returns an empty list. For example, 3 cars in gives 3 entities out, where entity i copies
     * car i's brand, color, ids, active flag, model, plate, url and vehicle type.
     */
    public List<GarageEntity> transformGarageDataToEntity(List<GarageResultData> listCars){
        List<GarageEntity> listCarGarage = new ArrayList<>();
        if(listCars==null){
            listCarGarage=null;
        }else{
            for(int i=0; i<listCars.size();i++){
                GarageEntity entity = new GarageEntity();

                entity.setBrand(listCars.get(i).getBrand());
                entity.setColor(listCars.get(i).getColor());
                entity.setIdDriver(listCars.get(i).getIdDriver());
                entity.setIdTaxi(listCars.get(i).getIdTaxi());
                entity.setIdVehicleType(listCars.get(i).getIdVehicleType());
                entity.setActive(listCars.get(i).isActive());
                entity.setModel(listCars.get(i).getModel());
                entity.setPlate(listCars.get(i).getPlate());
                entity.setUrl(listCars.get(i).getUrl());
                entity.setVehicleType(listCars.get(i).getVehicleType());

                listCarGarage.add(entity);
            }
        }

        return listCarGarage;
    }
}
