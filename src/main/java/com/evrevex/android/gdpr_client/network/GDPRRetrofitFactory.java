/*
 * Extends MttRetrofitFactory only to register the RxJava call adapter, which lets GDPRService
 * methods return rx Single values.
 */
package com.evrevex.android.gdpr_client.network;

import com.ixrerex.android.retrofit.client.MttRetrofitFactory;
import com.ixrerex.android.retrofit.client.ResponseBodyConverters;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class GDPRRetrofitFactory extends MttRetrofitFactory {

    public GDPRRetrofitFactory(String baseUrl, OkHttpClient okHttpClient, ResponseBodyConverters responseBodyConverters, String tenantId) {
        super(baseUrl, okHttpClient, responseBodyConverters, tenantId);
    }

    @Override
    protected Retrofit.Builder modifyRetrofit(Retrofit.Builder builder) {
        // The adapter is added to the builder first, and the builder is then passed to the
        // superclass's own modifyRetrofit.
        return super.modifyRetrofit(builder
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()));
    }

}
