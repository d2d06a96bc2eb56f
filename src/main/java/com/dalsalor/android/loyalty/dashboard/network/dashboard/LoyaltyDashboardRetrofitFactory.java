/*
 * Configures the Retrofit factory for the loyalty dashboard service. The OkHttp builder gets a
 * ProfileInterceptor built from the identity auth client, and Retrofit gets an RxJava call
 * adapter. createService then makes a typed LoyaltyDashboardService proxy from the configured
 * Retrofit.
 */
package com.dalsalor.android.loyalty.dashboard.network.dashboard;

import com.ixrerex.android.retrofit.client.MttRetrofitFactory;
import com.ixrerex.android.retrofit.client.ResponseBodyConverters;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.dalsalor.android.loyalty.dashboard.network.profile.ProfileInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class LoyaltyDashboardRetrofitFactory extends MttRetrofitFactory {

    private final IdentityAuthClient identityAuthClient;

    public LoyaltyDashboardRetrofitFactory(
            String baseUrl,
            OkHttpClient okHttpClient,
            IdentityAuthClient identityAuthClient,
            ResponseBodyConverters responseBodyConverterFactories,
            String tenantID) {

        super(baseUrl, okHttpClient, responseBodyConverterFactories, tenantID);
        this.identityAuthClient = identityAuthClient;
    }

    @Override
    protected OkHttpClient.Builder modifyOkHttpClient(final OkHttpClient.Builder builder) {
        // The interceptor is added before the base hook runs, and OkHttp runs application
        // interceptors in the order they are added. So it runs ahead of any interceptor the base
        // class adds to this same builder.
        builder.addInterceptor(new ProfileInterceptor(identityAuthClient));
        return super.modifyOkHttpClient(builder);
    }

    @Override
    protected Retrofit.Builder modifyRetrofit(Retrofit.Builder builder) {
        // Without this adapter, Retrofit could not build the Observable-returning methods of
        // LoyaltyDashboardService.
        return super.modifyRetrofit(builder
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create()));
    }

    public LoyaltyDashboardService createService() {
        return getRetrofit().create(LoyaltyDashboardService.class);
    }
}
