/*
 * Declares the Retrofit interface for the inbox service. Every call is a GET whose whole request
 * lives in path segments, with no body, query or header, and returns an unsent Call. Every
 * parameter is a String, so the caller converts ids and paging numbers, and Retrofit URL-encodes
 * each value into its segment.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis.interfaces;

import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseCoreData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.inbox.data.GetInboxResultData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface IApiCoreClient {

    @GET("{database}/{idPerson}/{personType}/{start}/{length}")
    Call<ResponseCoreData<List<GetInboxResultData>>> getInbox(@Path("database") String database,
                                                              @Path("idPerson") String idPerson,
                                                              @Path("personType") String personType,
                                                              @Path("start") String start,
                                                              @Path("length") String length);

    /**
     * This template has four segments against getInbox's five and puts notificationId before
     * idPerson. The parameters are all Strings, so swapped arguments still compile. The reply is
     * typed only as Object.
     */
    @GET("{database}/{notificationId}/{idPerson}/{personType}")
    Call<Object> markInboxAsRead(@Path("database") String database,
                                                           @Path("notificationId") String notificationId,
                                                           @Path("idPerson") String idPerson,
                                                           @Path("personType") String personType);

    /**
     * The fixed Detail prefix separates this path from markInboxAsRead, which otherwise has the
     * same four placeholders.
     */
    @GET("Detail/{database}/{notificationId}/{idPerson}/{personType}")
    Call<ResponseCoreData<GetInboxResultData>> getInboxDetail(@Path("database") String database,
                                                              @Path("notificationId") String notificationId,
                                                              @Path("idPerson") String idPerson,
                                                              @Path("personType") String personType);


}
