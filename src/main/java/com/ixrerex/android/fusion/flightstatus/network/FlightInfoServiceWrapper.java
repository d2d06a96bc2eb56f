/*
 * Holds the tenant, endpoint and OkHttp client needed to build the flight-info Retrofit factory.
 * It creates that factory on the first getService call and reuses it afterwards, but each
 * getService call still asks the factory for a service.
 */
package com.ixrerex.android.fusion.flightstatus.network;

import com.google.gson.Gson;
import com.ixrerex.android.flightinfo.FlightInfoRetrofitFactory;
import com.ixrerex.android.flightinfo.FlightInfoService;

import okhttp3.OkHttpClient;

public class FlightInfoServiceWrapper {

    private final OkHttpClient okHttpClient;
    private final String endpoint;
    private final String tenantId;
    private FlightInfoRetrofitFactory retrofit;

    public FlightInfoServiceWrapper(final String tenantId, final String endpoint, final OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
        this.endpoint = endpoint;
        this.tenantId = tenantId;
    }

    private void createClientInstance() {
        this.retrofit = new FlightInfoRetrofitFactory(endpoint, okHttpClient, new Gson(), tenantId, null);
    }

    public FlightInfoService getService() {
        if (retrofit == null) {
            createClientInstance();
        }
        return retrofit.createService();
    }
}
