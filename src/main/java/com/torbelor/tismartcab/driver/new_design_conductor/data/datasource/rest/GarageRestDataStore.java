/*
 * Lists the vehicles in a driver's garage and activates one of them, each through a blocking
 * ApiClient call keyed by driver id. HTTP 200 is checked first, then the error code inside the
 * body. Every failure becomes a GarageException with a Spanish message for the user; only
 * IOException is mapped to the connection message. No state is kept between calls.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest;

import android.util.Log;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.ErrorCodeEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.GarageDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis.ApiClient;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.GarageException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.garage.GarageResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.garage.GarageResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.garage.TaxiActiveResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class GarageRestDataStore implements GarageDataStore {

    private static final String TAG = GarageRestDataStore.class.getName();

    /**
     * Returns the garage list for the given driver id. EMPTY_DATA takes its message from the
     * error_garage_empty_data string resource, so an empty garage shows different text from other
     * error codes.
     */
    @Override
    public List<GarageResultData> listCarGarage(int id) throws GarageException {
        Log.d(TAG, "Listar carros de garage: id=" + id);
        HashMap<String, Integer> mapData = new HashMap<>();
        mapData.put("idDriver", id);
        try {

            retrofit2.Response<GarageResponse> response = ApiClient.getApiClient().getListGarage(mapData).execute();
            if (
                    response.code() == 200) {
                switch (ErrorCodeEnum.getError(response.body().getGarageResult().getErrorCode())) {
                    case SUCCESS:
                        return response.body().getGarageResult().getResult();
                    case EMPTY_DATA:
                        throw new GarageException(DriverApplication.context.getString(R.string.error_garage_empty_data));
                    default:
                        // Any error code other than SUCCESS and EMPTY_DATA, with HTTP 200, ends
                        // here.
                        throw new GarageException("No se ha podido obtener su lista de vehículos. Inténtelo nuevamente");
                }

            } else {
                throw new GarageException("El servidor no está disponible en estos momentos. Intentelo " +
                        "nuevamente");
            }
        } catch (IOException ioex) {
            ioex.printStackTrace();
            throw new GarageException("No se ha podido conectar con el servidor. Revise su conexión a " +
                    "Internet.");
        }
    }

    /**
     * Sends both ids in one map; it returns normally only when the code is SUCCESS.
     */
    @Override
    public void selectCarDriver(int idDriver, int idTaxi) throws GarageException {
        Log.d(TAG, "Listar activar carro: id=" + idDriver + ", idcarro=" + idTaxi);
        HashMap<String, Integer> mapData = new HashMap<>();
        mapData.put("idDriver", idDriver);
        mapData.put("idTaxi", idTaxi);

        try {
            retrofit2.Response<TaxiActiveResponse> response = ApiClient.getApiClient().selectCar(mapData).execute();
            if (response.code() == 200) {
                // This response type exposes its error code through getResult(), not
                // getGarageResult() as in the list call.
                switch (ErrorCodeEnum.getError(response.body().getResult().getErrorCode())) {
                    case SUCCESS:
                        Log.d("selectCarDriver", "SUCCESS");
                        return;
                    default:
                        throw new GarageException("No se ha podido asignarle el vehículo. Inténtelo nuevamente");
                }
            } else {
                throw new GarageException("El servidor no está disponible en estos momentos. Intentelo " +
                        "nuevamente");
            }
        } catch (IOException ioex) {
            ioex.printStackTrace();
            throw new GarageException("No se ha podido conectar con el servidor. Revise su conexión a " +
                    "Internet.");
        }
    }

}
