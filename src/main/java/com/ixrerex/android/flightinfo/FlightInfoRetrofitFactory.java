/*
 * Sets up Retrofit for the flight info API by extending two builder hooks of the parent factory.
 * Each hook adds its own piece, then hands the builder to the parent's version so the parent's
 * changes still apply. createService builds the FlightInfoService proxy from the parent's Retrofit
 * instance.
 */
package com.ixrerex.android.flightinfo;

import com.google.gson.Gson;
import com.ixrerex.android.retrofit.client.MttRetrofitFactory;

import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class FlightInfoRetrofitFactory extends MttRetrofitFactory {

    private final Map<String, String> headers;

    public FlightInfoRetrofitFactory(String baseUrl, OkHttpClient okHttpClient, Gson gson, String userAgent, Map<String, String> headers) {
        super(baseUrl, okHttpClient, gson, userAgent);
        this.headers = headers;
    }

    @Override
    protected OkHttpClient.Builder modifyOkHttpClient(OkHttpClient.Builder builder) {
        builder.addNetworkInterceptor(new HeadersInterceptor(headers));
        return super.modifyOkHttpClient(builder);
    }

    @Override
    protected Retrofit.Builder modifyRetrofit(Retrofit.Builder builder) {
        // Without this adapter Retrofit cannot build FlightInfoService, whose methods return
        // rx.Observable.
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        return super.modifyRetrofit(builder);
    }

    public FlightInfoService createService() {
        return getRetrofit().create(FlightInfoService.class);
    }
}
