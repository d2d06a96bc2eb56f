/*
 * Holds everything needed to reach the policy endpoint and builds a GDPRService on request. The
 * Retrofit factory is created on the first getService call and kept for the calls that follow. It
 * is configured with the base URL, tenant id, injected OkHttpClient and a Gson-based body
 * converter. The context and file name are not used here; they are only held and exposed through
 * getters for callers.
 */
package com.evrevex.android.gdpr_client.network;

import android.content.Context;

import com.google.gson.Gson;
import com.ixrerex.android.retrofit.client.ResponseBodyConverters;
import com.ixrerex.android.retrofit.client.gson.GsonResponseBodyConverter;

import okhttp3.OkHttpClient;

public class GDPRServiceWrapper {

    private final OkHttpClient okHttpClient;
    private final Gson gson;
    private final String baseUrl;
    private final String fileName;
    private final String tenantId;
    private final Context context;
    private GDPRRetrofitFactory retrofitFactory;

    public GDPRServiceWrapper(Context context,
                         OkHttpClient okHttpClient,
                         Gson gson,
                         String tenantId,
                         String baseUrl,
                         String fileName) {

        this.context = context;
        this.okHttpClient = okHttpClient;
        this.gson = gson;
        this.tenantId = tenantId;
        this.baseUrl = baseUrl;
        this.fileName = fileName;
    }

    public GDPRService getService() {
        // Lazy creation means that constructing the wrapper does no network setup; the factory is
        // built once and then reused.
        if (retrofitFactory == null) {
            retrofitFactory = new GDPRRetrofitFactory(
                    baseUrl,
                    okHttpClient,
                    getGsonResponseBody(),
                    tenantId);
        }

        // Each call creates a new proxy with Retrofit.create, so callers may keep the returned
        // service rather than calling this again.
        return retrofitFactory.getRetrofit().create(GDPRService.class);
    }

    /**
     * Wraps the injected Gson, so response JSON is parsed with the same Gson instance the parent
     * component provides.
     */
    private ResponseBodyConverters getGsonResponseBody() {
        return ResponseBodyConverters.create(
                GsonResponseBodyConverter.create(gson)
        );
    }

    public Context getContext() {
        return context;
    }

    public String getFileName() {
        return fileName;
    }
}
