package com.ixrerex.android.retrofit.client;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Factory serving fully configured OkHttpClient and Retrofit API client for use by the API generic
 * network communication plugin.
 *
 * <p>You should implement this class as per the specific of the app also respecting general
 * OkHttp3/Retrofit2 implementation guidelines in addition of providing correct endpoint base URL
 * and configure additional endpoint dependent stuff (custom headers, log levels, interceptors, ...)
 *
 * <p>Note that, Authorization middleware with access tokens, headers and refresh should be
 * implemented within this factory using additional interceptors or authenticators of your choice in
 * compliance with OkHttp library implementation
 */
public interface RetrofitFactory {

  /**
   * Get designated OkHttpClient for the specific API.
   *
   * @return receiver object
   */
  OkHttpClient getOkHttp();

  /**
   * Get designated Retrofit API Client for the specific API.
   *
   * @return receiver object
   */
  Retrofit getRetrofit();
}
