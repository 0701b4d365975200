/*
 * Keeps one Retrofit client for Google web services per base URL. A request goes out to the base
 * URL, with its Google host swapped for any host override, and passes through an interceptor that
 * escapes '|'.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis.interfaces.IGoogleApiClient;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One client per base URL, since every IGoogleApiClient call requests the relative path "json".
 */
public class GoogleApiClient {

    /**
     * Keyed by the caller's base URL as given, before any rewriting, so callers that pass the same
     * string share a client.
     */
    private static final Map<String, IGoogleApiClient> clients = new HashMap<>();

    /**
     * Synchronized so two threads cannot both miss the map and build duplicate clients for one
     * URL.
     */
    public static synchronized IGoogleApiClient getGoogleApiClient(String baseUrl) {
        IGoogleApiClient client = clients.get(baseUrl);
        if (client == null) {
            // Read only when a client is first built for a base URL; a later change does not touch
            // cached clients.
            String host = System.getProperty("driver.google.url", "https://maps.googleapis.com/");
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl.replaceFirst("^https?://maps\\.googleapis\\.com/", Matcher.quoteReplacement(host)))
                    // OkHttp 3.8 leaves the '|' of "components" raw, which a strict server refuses.
                    .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .url(chain.request().url().toString().replace("|", "%7C")).build())).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            client = retrofit.create(IGoogleApiClient.class);
            clients.put(baseUrl, client);
        }
        return client;
    }
}
