/*
 * Builds the loyalty dashboard Retrofit factory from the stored client, auth client, tenant id and
 * endpoint. It parses response bodies with Gson. The factory is created on the first getService
 * call and reused on later ones.
 */
package com.dalsalor.android.loyalty.dashboard.network.dashboard;

import com.ixrerex.android.retrofit.client.ResponseBodyConverters;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public class LoyaltyDashboardServiceWrapper {

    private final OkHttpClient okHttpClient;
    private final IdentityAuthClient identityAuthClient;
    private final String tenantId;
    private final String lisEndPoint;

    private LoyaltyDashboardRetrofitFactory retrofit;

    public LoyaltyDashboardServiceWrapper(
        OkHttpClient okHttpClient,
        IdentityAuthClient identityAuthClient,
        String tenantId,
        String lisEndPoint
    ) {
        this.okHttpClient = okHttpClient;
        this.identityAuthClient = identityAuthClient;
        this.tenantId = tenantId;
        this.lisEndPoint = lisEndPoint;
    }

    public LoyaltyDashboardService getService() {
        // The null check keeps the factory after the first call. Each call still returns the
        // result of a new createService call on that factory.
        if (retrofit == null) {
            createClientInstance();
        }
        return retrofit.createService();
    }

    private void createClientInstance() {
        retrofit = new LoyaltyDashboardRetrofitFactory(lisEndPoint, okHttpClient, identityAuthClient,
                getGsonResponseBody(), tenantId);
    }

    private ResponseBodyConverters getGsonResponseBody() {
        // Gson maps JSON response bodies onto model classes such as LoyaltyProfile.
        return ResponseBodyConverters.create(GsonConverterFactory::create);
    }

}
