/*
 * Builds one shared Retrofit implementation of IApiClient, created on first use and kept until
 * removeApiClient clears it.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis;

import com.torbelor.tismartcab.driver.BuildConfig;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis.interfaces.IApiClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static IApiClient apiClient;

    public static IApiClient getApiClient() {
        if (apiClient == null) {
            // The system property "driver.api.url" overrides the built-in server URL, but it is
            // read only when a new client is built.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("driver.api.url", BuildConfig.URL_SERVER))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            apiClient = retrofit.create(IApiClient.class);
        }
        return apiClient;
    }

    /**
     * Clearing makes the next getApiClient build a fresh client, which picks up a changed base URL
     * property.
     */
    public static void removeApiClient() {
        apiClient = null;
    }
}
