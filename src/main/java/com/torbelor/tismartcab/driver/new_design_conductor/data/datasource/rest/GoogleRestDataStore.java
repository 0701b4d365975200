/*
 * Asks a maps web service for travel time between two points, a reference address for a
 * coordinate, and address suggestions for a typed place. Each method picks one of two request
 * shapes. When DriverApplication.context exists and BuildConfig.ENABLE_GOOGLE_API_KEY is set, it
 * normalizes the base URL and appends the map_app_id string resource as an extra argument.
 * Otherwise it uses the stored URL as is and sends no key. Replies are checked for HTTP 200, then
 * read leniently, and failures become GoogleException.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest;

import com.torbelor.tismartcab.driver.BuildConfig;
import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.GoogleDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis.GoogleApiClient;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.GoogleException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.google.DistanceTimeResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.google.ReferenceAddressResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.places.PlaceResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.places.PlacesResponse;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class GoogleRestDataStore implements GoogleDataStore {

    /**
     * Base URL for every request. It is fixed per instance and is passed to
     * GoogleApiClient.getGoogleApiClient on each call.
     */
    private final String url;

    public GoogleRestDataStore(String url) {
        this.url = url;
    }




    /**
     * Returns the duration value of the first leg of the first route. The arguments are sent as
     * "lat,lng" text pairs, with "now" and "best_guess" as fixed query values.
     */
    @Override
    public double getDistanceTime(double latitudinOrig,
                                  double longitudeOrig,
                                  double latitudinArrival,
                                  double longitudeArrival) throws GoogleException {
        try {
            Response<DistanceTimeResponse> response;
            // The context check comes first because the key is read from its resources; without a
            // context the keyless request is used even when the flag is on.
            if (DriverApplication.context != null && BuildConfig.ENABLE_GOOGLE_API_KEY) {
                response = com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis.GoogleApiClient
                        .getGoogleApiClient(url.replace("https", "http").replace("http", "https"))
                        .getDistanceTime(latitudinOrig + "," + longitudeOrig,
                                latitudinArrival + "," + longitudeArrival,
                                "now", "best_guess", DriverApplication.context.getResources().getString(R.string.map_app_id))
                        .execute();
            } else {
                response = com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis.GoogleApiClient
                        .getGoogleApiClient(url)
                        .getDistanceTime(latitudinOrig + "," + longitudeOrig,
                                latitudinArrival + "," + longitudeArrival,
                                "now", "best_guess")
                        .execute();
            }

            if (response.code() == 200) {

                double time;
                try {
                    List<DistanceTimeResponse.RoutesResult> lst = response.body().getRoutes();
                    // No route gives 0 instead of an error, so callers cannot tell "no route" from
                    // a zero duration.
                    if (lst.size() == 0) {
                        time = 0;
                    } else {
                        DistanceTimeResponse.RoutesResult result = lst.get(0);
                        // A route with no legs throws IndexOutOfBoundsException here, which the
                        // catch below also maps to 0.
                        DistanceTimeResponse.RoutesResult.LegsResult legs = result.getLegs().get(0);
                        DistanceTimeResponse.RoutesResult.LegsResult.Duration duration = legs.getDuration();
                        time = duration.getValue();
                    }

                } catch (IndexOutOfBoundsException ex) {
                    ex.printStackTrace();
                    time = 0;
                }
                return time;

            } else {
                throw new GoogleException(DriverApplication.context.getString(R.string.error_general)+" : " + response.code());
            }

        } catch (IOException | RuntimeException ioex) {
            ioex.printStackTrace();
            throw new GoogleException("No se ha podido conectar con el servidor. Revise su conexión a " +
                    "Internet.");
        }
    }



    /**
     * Returns a reference text for the coordinate. The fixed true argument is sent with every
     * request, with or without the key.
     */
    @Override
    public String getReferenceAddress(double latitude, double longitude) throws GoogleException {
        try {

            Response<ReferenceAddressResponse> response;
            if (DriverApplication.context != null && BuildConfig.ENABLE_GOOGLE_API_KEY) {
                response = com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis
                        .GoogleApiClient.getGoogleApiClient(url.replace("https", "http").replace("http", "https"))
                        .getReferenceAddres(latitude + "," + longitude, true, DriverApplication.context.getResources().getString(R.string.map_app_id))
                        .execute();
            } else {
                response = com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis
                        .GoogleApiClient.getGoogleApiClient(url)
                        .getReferenceAddres(latitude + "," + longitude, true)
                        .execute();
            }

            if (response.code() == 200) {
                String reference;
                try {

                    // The status is compared ignoring case. A quota rejection returns an empty
                    // string instead of an error, so callers get "" for both quota limits and
                    // empty results.
                    if (response.body().getStatus().equalsIgnoreCase("OVER_QUERY_LIMIT")){
                       reference = "";
                    } else {
                        // Only the first result is used; an empty list throws here and is caught
                        // just below as "".
                        ReferenceAddressResponse.Result result = response.body().getResults().get(0);
                        reference = result.getReference();
                    }

                } catch (IndexOutOfBoundsException ex) {
                    ex.printStackTrace();
                    reference = "";
                }

                return reference;
            } else {
                throw new GoogleException(DriverApplication.context.getString(R.string.error_general)+" : " + response.code());
            }

        } catch (IOException ex) {
            ex.printStackTrace();
            throw new GoogleException("No se ha podido conectar con el servidor. Revise su conexión a " +
                    "Internet.");
        }
    }

    /**
     * Searches for places matching the typed text. The fixed filter string limits results to Lima,
     * Peru, in both request shapes.
     */
    @Override
    public List<PlaceResultData> getAddress(String place) throws GoogleException {
        try {
            Response<PlacesResponse> response;
            if (DriverApplication.context != null && BuildConfig.ENABLE_GOOGLE_API_KEY) {
                response = com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis
                        .GoogleApiClient.getGoogleApiClient(url.replace("https", "http").replace("http", "https"))
                        .getListAddress(place, "administrative_area:Lima|country:Peru", DriverApplication.context.getResources().getString(R.string.map_app_id))
                        .execute();
            } else {
                response = com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis.GoogleApiClient
                        .getGoogleApiClient(url)
                        .getListAddress(place, "administrative_area:Lima|country:Peru")
                        .execute();
            }

            if (response.code() == 200) {

                // The status must equal "OK" exactly, case-sensitively. Any other status with HTTP
                // 200 throws error_general without a code, while non-200 replies get the code
                // appended.
                if (response.body().getStatus().equals("OK")) {
                    return response.body().getResults();
                } else {
                    throw new GoogleException(DriverApplication.context.getString(R.string.error_general));
                }
            } else {
                throw new GoogleException(DriverApplication.context.getString(R.string.error_general)+" : " + response.code());
            }


        } catch (IOException io) {
            io.printStackTrace();
            throw new GoogleException("No se ha podido conectar con el servidor. Revise su conexión a " +
                    "Internet.");
        }
    }
}
