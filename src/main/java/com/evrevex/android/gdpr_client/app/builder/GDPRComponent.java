/*
 * Declares the dependency graph built from NetworkModule, which exposes its Gson and OkHttpClient
 * under GDPRScope.
 */
package com.evrevex.android.gdpr_client.app.builder;

import com.google.gson.Gson;

import dagger.Component;

import okhttp3.OkHttpClient;

@Component(modules = {NetworkModule.class})
@GDPRScope
public interface GDPRComponent {

  Gson gson();
  OkHttpClient okHttpClient();
}
