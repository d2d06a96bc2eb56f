/*
 * Starts the GDPR client by building a DefaultGDPRClientInjector from the stored tenant, HTTP
 * client, Gson, file name, CMS endpoint and context, then passing it to GDPRClientProvider.init.
 */
package com.ixrerex.android.fusion.component.gdpr;

import android.content.Context;

import com.google.gson.Gson;
import com.evrevex.android.gdpr_client.GDPRClientProvider;
import com.evrevex.android.gdpr_client.app.DefaultGDPRClientInjector;

import okhttp3.OkHttpClient;

public class GDPRClientInitializer {
    private String tenantId;
    private OkHttpClient okHttpClient;
    private Gson gson;
    private String fileName;
    private String cmsEndpoint;
    private Context context;

    public GDPRClientInitializer(
            String tenantId,
            OkHttpClient okHttpClient,
            Gson gson,
            String fileName,
            String cmsEndpoint,
            Context context) {

        this.tenantId = tenantId;
        this.okHttpClient = okHttpClient;
        this.gson = gson;
        this.fileName = fileName;
        this.cmsEndpoint = cmsEndpoint;
        this.context = context;
    }

    public void initialize() {
        // cmsEndpoint becomes the builder's base URL. The context is passed on exactly as given to
        // the constructor, which may be an Activity context.
        GDPRClientProvider.init(
                DefaultGDPRClientInjector.newBuilder()
                        .withBaseUrl(cmsEndpoint)
                        .withContext(context)
                        .withTenantId(tenantId)
                        .withGson(gson)
                        .withOkHttpClient(okHttpClient)
                        .withFileName(fileName)
                        .build()
        );
    }
}
