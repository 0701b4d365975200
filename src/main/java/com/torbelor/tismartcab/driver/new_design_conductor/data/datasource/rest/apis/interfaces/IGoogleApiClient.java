/*
 * Declares the Retrofit interface for three lookups: route distance and time between two points,
 * an address from coordinates, and a search by address text. Every method requests the same
 * relative path json, so the base URL of the Retrofit instance alone decides which service
 * answers; a single instance would send all three lookups to one endpoint. Each lookup has an
 * overload that adds a key query parameter.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.google.DistanceTimeResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.google.ReferenceAddressResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.places.PlacesResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IGoogleApiClient {

    /**
     * Retrofit drops a query parameter whose value is null, so passing null for departureTime or
     * trafficModels leaves it out of the URL instead of sending the text null.
     */
    @GET("json")
    Call<DistanceTimeResponse> getDistanceTime(@Query("origin") String origin,
                                               @Query("destination") String destination,
                                               @Query("departure_time") String departureTime,
                                               @Query("traffic_model") String trafficModels);

    /**
     * This overload differs only by the key parameter; a null apiKey leaves out the key parameter,
     * so the request matches the shorter overload.
     */
    @GET("json")
    Call<DistanceTimeResponse> getDistanceTime(@Query("origin") String origin,
                                               @Query("destination") String destination,
                                               @Query("departure_time") String departureTime,
                                               @Query("traffic_model") String trafficModels,
                                               @Query("key") String apiKey);

    /**
     * Retrofit writes the boolean sensor value into the URL as true or false.
     */
    @GET("json")
    Call<ReferenceAddressResponse> getReferenceAddres(@Query("latlng") String latLng,
                                                      @Query("sensor") boolean sensor);

    @GET("json")
    Call<ReferenceAddressResponse> getReferenceAddres(@Query("latlng") String latLng,
                                                      @Query("sensor") boolean sensor,
                                                      @Query("key") String apiKey);

    /**
     * The caller passes components as one string, so it must build any filter syntax the service
     * expects.
     */
    @GET("json")
    Call<PlacesResponse> getListAddress(@Query("address") String address,
                                        @Query("components") String components);

    @GET("json")
    Call<PlacesResponse> getListAddress(@Query("address") String address,
                                        @Query("components") String components,
                                        @Query("key") String apiKey);



}
