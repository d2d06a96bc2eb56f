/*
 * Defines how the GDPR dependency graph is supplied: a reusable component, a way to build one from
 * explicit settings, and injection into a DefaultGDPRClient.
 */
package com.evrevex.android.gdpr_client.app;

import com.google.gson.Gson;
import com.evrevex.android.gdpr_client.app.builder.GDPRComponent;
import com.evrevex.android.gdpr_client.client.DefaultGDPRClient;

import okhttp3.OkHttpClient;

public interface GDPRClientInjector {
    GDPRComponent getComponent();

    GDPRComponent buildGDPRComponent(String baseUrl, String tenantId, String fileUrl, OkHttpClient okHttpClient, Gson gson);

    void inject(DefaultGDPRClient defaultGDPRClient);
}
