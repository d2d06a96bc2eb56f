/*
 * Holds the per-client settings and turns them into the two objects the client component keeps for
 * its lifetime. The settings are a context, a tenant id, a base URL and a file name. The first
 * object is a GDPRServiceWrapper built from these settings plus the OkHttpClient and Gson taken
 * from the parent. The second is a fresh DefaultGDPRCacheManager.
 */
package com.evrevex.android.gdpr_client.client.builder;

import android.content.Context;

import com.google.gson.Gson;
import com.evrevex.android.gdpr_client.network.GDPRServiceWrapper;
import com.evrevex.android.gdpr_client.storage.DefaultGDPRCacheManager;
import com.evrevex.android.gdpr_client.storage.GDPRCacheManager;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

@Module
public class GDPRClientModule {

    private final String tenantId;
    private final String baseUrl;
    private final String fileName;
    private final Context context;

    public GDPRClientModule(Context context,
                      String tenantId,
                      String baseUrl,
                      String fileName) {
        // No values are checked here; each one is stored as given and passed unchanged into the
        // wrapper.
        this.tenantId = tenantId;
        this.baseUrl = baseUrl;
        this.fileName = fileName;
        this.context = context;
    }


    @Provides
    @GDPRClientScope
    GDPRServiceWrapper provideServiceWrapper(OkHttpClient client, Gson gson) {
        return new GDPRServiceWrapper(context, client, gson, tenantId, baseUrl, fileName);
    }

    @Provides
    @GDPRClientScope
    GDPRCacheManager provideCacheManager() {
        return new DefaultGDPRCacheManager();
    }

}
