/*
 * Turns Google place results from the data layer into domain PlaceEntity objects, copying the
 * formatted address and coordinates.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.mapper;

import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.places.PlaceResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.PlaceEntity;

import java.util.ArrayList;
import java.util.List;

public class GoogleDataMapper {

    /**
     * A null input gives an empty list instead of null, and output order follows input order. Each
     * item must carry a geometry with a location, because those calls are chained without null
     * checks.
     */
    public static List<PlaceEntity> transformPlaceResultDataToPlaceEntity(List<PlaceResultData> lstPlaceResultData) {
        List<PlaceEntity> lstPlaceEntity = new ArrayList<>();
        if (lstPlaceResultData != null) {
            for (PlaceResultData placeResultData : lstPlaceResultData) {
                PlaceEntity placeEntity = new PlaceEntity();
                // The domain keeps the formatted address in its direction field.
                placeEntity.setDirection(placeResultData.getFormattedAddress());
                placeEntity.setLatitude(placeResultData.getGeometry().getLocation().getLat());
                placeEntity.setLongitude(placeResultData.getGeometry().getLocation().getLng());
                lstPlaceEntity.add(placeEntity);
            }
        }
        return lstPlaceEntity;
    }
}
