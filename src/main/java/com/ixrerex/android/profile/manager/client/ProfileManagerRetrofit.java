/*
 * Builds a Retrofit client for the profile manager API on top of AuthRetrofitFactory. It decodes
 * responses with the given Gson and adds an RxJava call adapter. create returns the
 * ProfileManagerService implementation built from the factory's Retrofit instance.
 */
package com.ixrerex.android.profile.manager.client;

import com.google.gson.Gson;
import com.ixrerex.android.identity.auth.client.network.AuthRetrofitFactory;
import com.ixrerex.android.retrofit.client.ResponseBodyConverters;
import com.ixrerex.android.retrofit.client.gson.GsonResponseBodyConverter;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class ProfileManagerRetrofit extends AuthRetrofitFactory {

  public ProfileManagerRetrofit(String baseUrl, OkHttpClient httpClient, IdentityAuthClient authClient,
                                String urlPath, Gson gson) {

    super(baseUrl, httpClient, ResponseBodyConverters.create(GsonResponseBodyConverter.create(gson)), urlPath, authClient);
  }

  @Override
  protected Retrofit.Builder modifyRetrofit(Retrofit.Builder builder) {
    // The RxJava adapter is what lets the service methods return Observable; it is added before
    // the parent's changes to the builder are applied.
    builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());

    return super.modifyRetrofit(builder);
  }

  public ProfileManagerService create() {
    return getRetrofit().create(ProfileManagerService.class);
  }
}
