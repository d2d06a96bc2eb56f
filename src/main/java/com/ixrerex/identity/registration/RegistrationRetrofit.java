package com.ixrerex.identity.registration;

import com.google.gson.Gson;
import com.ixrerex.android.identity.auth.client.network.AuthRetrofitFactory;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Retrofit of the identity registration service: the identity client's token on each request,
 * and rx Observables as call results.
 */
public class RegistrationRetrofit extends AuthRetrofitFactory {

    public RegistrationRetrofit(String baseUrl, OkHttpClient okHttpClient,
            IdentityAuthClient identityAuthClient, String tenantId, Gson gson) {
        super(baseUrl, okHttpClient, tenantId, gson, identityAuthClient);
    }

    @Override
    protected Retrofit.Builder modifyRetrofit(Retrofit.Builder builder) {
        return super.modifyRetrofit(builder).addCallAdapterFactory(RxJavaCallAdapterFactory.create());
    }
}
