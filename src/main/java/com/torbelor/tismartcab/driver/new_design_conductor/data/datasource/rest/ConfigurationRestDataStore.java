/*
 * Fetches the app configuration through the shared REST client in one blocking call. It returns
 * the result data or throws a ConfigurationException with a Spanish message for the user. Success
 * is decided by the error code inside the body, not by the HTTP status.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest;

import android.util.Log;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.ErrorCodeEnum;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.ConfigurationDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis.ApiClient;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.ConfigurationException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.configuration.ConfigurationResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.configuration.ConfigurationResultData;

import java.io.IOException;

import retrofit2.Response;

public class ConfigurationRestDataStore implements ConfigurationDataStore {

    private static final String TAG = ConfigurationRestDataStore.class.getName();

    @Override
    public ConfigurationResultData getConfiguration() throws ConfigurationException {
        Log.d(TAG, "getConfiguration");
        try {
            retrofit2.Response<ConfigurationResponse> response = ApiClient.getApiClient()
                    .getConfigurationApp()
                    .execute();

            // The HTTP status is never checked; a reply without a body makes this chain throw, and
            // the last catch below turns that into the connection message.
            switch (ErrorCodeEnum.getError(response.body().getConfigurationResultData().getErrorCode())) {
                case SUCCESS:
                    return response.body().getConfigurationResultData().getResult();
                default:
                    // Any error code other than SUCCESS ends here, and the exception is caught
                    // again just below.
                    throw new ConfigurationException("El servidor no está disponible en estos momentos. Intentelo " +
                            "nuevamente");
            }
        } catch (ConfigurationException cex) {
            throw cex;
        } catch (IOException ioex) {
            ioex.printStackTrace();
            throw new ConfigurationException("No se ha podido conectar con el servidor. Revise su conexión a " +
                    "Internet.");
        }catch (Exception ex){
            ex.printStackTrace();
            throw new ConfigurationException("No se ha podido conectar con el servidor. Revise su conexión a " +
                    "Internet.");
        }

    }

}
