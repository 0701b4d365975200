/*
 * Lazily builds a single Retrofit proxy for IApiCoreClient with a Gson converter and caches it in
 * a static field. The base URL is read once from the driver.api.core.url system property, with a
 * built-in default.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis.interfaces.IApiCoreClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiCoreClient{

    private static final String URL = System.getProperty("driver.api.core.url", "http://203.0.113.10/wsexamplecore/api/person/");
    private static IApiCoreClient apiCoreClient;
    public ApiCoreClient() {
    }

    public static IApiCoreClient getApiCoreClient() {
        if (apiCoreClient == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            apiCoreClient = retrofit.create(IApiCoreClient.class);
        }
        return apiCoreClient;
    }

    /**
     * Clears the cached proxy, so the next getApiCoreClient call builds a new one.
     */
    public static void removeApiClient() {
        apiCoreClient = null;
    }
}
