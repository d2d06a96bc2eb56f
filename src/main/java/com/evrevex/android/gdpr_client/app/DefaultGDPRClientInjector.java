/*
 * Builds the dependency graphs the GDPR client needs. A Builder collects the context, base URL,
 * tenant id, file name, OkHttp client and Gson, and build() runs verify() on them before
 * returning. getComponent lazily creates one network-level component from these values and keeps
 * it. inject then builds a client-level component on top of it, adding the context and file name,
 * and injects a DefaultGDPRClient.
 */
package com.evrevex.android.gdpr_client.app;

import android.content.Context;

import com.google.gson.Gson;
import com.evrevex.android.gdpr_client.app.builder.DaggerGDPRComponent;
import com.evrevex.android.gdpr_client.app.builder.GDPRComponent;
import com.evrevex.android.gdpr_client.app.builder.NetworkModule;
import com.evrevex.android.gdpr_client.client.DefaultGDPRClient;
import com.evrevex.android.gdpr_client.client.builder.DaggerGDPRClientComponent;
import com.evrevex.android.gdpr_client.client.builder.GDPRClientComponent;
import com.evrevex.android.gdpr_client.client.builder.GDPRClientModule;
import com.evrevex.android.gdpr_client.utils.PreConditions;

import okhttp3.OkHttpClient;

public class DefaultGDPRClientInjector implements GDPRClientInjector {

    private final Context context;
    private final String baseUrl;
    private final String tenantId;
    private final String fileName;
    private final OkHttpClient okHttpClient;
    private final Gson gson;

    /**
     * Replaced on every inject call, so only the most recent client component is kept.
     */
    private GDPRClientComponent gdprClientComponent;
    private GDPRComponent component;

    @Override
    public GDPRComponent getComponent() {
        // Built on the first call and returned unchanged after that, so every injected client
        // shares one network component.
        if (component == null) {
            component = buildGDPRComponent(baseUrl, tenantId, fileName, okHttpClient, gson);
        }
        return component;
    }

    /**
     * Reads only its arguments, not the fields, and never touches the cached component, so each
     * call returns a fresh, separate component. NetworkModule receives the OkHttp client, the Gson
     * instance, the base URL and the tenant id.
     */
    @Override
    public GDPRComponent buildGDPRComponent(final String baseUrl, final String tenantId,
                                            final String fileName, OkHttpClient okHttpClient, Gson gson) {
        return DaggerGDPRComponent.builder()
                .networkModule(new NetworkModule(okHttpClient, gson, baseUrl, tenantId))
                .build();
    }

    @Override
    public void inject(DefaultGDPRClient defaultGDPRClient) {
        // getComponent() is the parent here, so the client graph reuses the shared network setup
        // instead of building its own.
        gdprClientComponent = DaggerGDPRClientComponent.builder()
                .gDPRClientModule(new GDPRClientModule(context, tenantId, baseUrl, fileName))
                .gDPRComponent(getComponent())
                .build();

        gdprClientComponent.inject(defaultGDPRClient);
    }

    /**
     * Private, so instances are created only through Builder.build(), which runs verify() on each
     * one before returning it.
     */
    private DefaultGDPRClientInjector(final Builder builder) {
        this.context = builder.context;
        this.baseUrl = builder.baseUrl;
        this.tenantId = builder.tenantId;
        this.fileName = builder.fileName;
        this.okHttpClient = builder.okHttpClient;
        this.gson = builder.gson;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * build() calls this on each new injector before returning it. Each message names the value
     * that was checked.
     */
    private void verify() {
        PreConditions.checkNonNull("context cant be null", context);
        PreConditions.checkNonNull("okHttpClient cant be null", okHttpClient);
        PreConditions.checkNonNull("baseUrl cant be null", baseUrl);
        PreConditions.checkNonNull("tenantId cant be null", tenantId);
        PreConditions.checkNonNull("gson cant be null", gson);
        PreConditions.checkNonNull("fileName cant be null", fileName);
    }

    public static class Builder {

        private Context context;
        private String baseUrl;
        private String tenantId;
        private String fileName;
        private OkHttpClient okHttpClient;
        private Gson gson;

        private Builder() {
        }

        public Builder withContext(final Context context) {
            this.context = context;
            return this;
        }

        public Builder withBaseUrl(final String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder withTenantId(final String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public Builder withFileName(final String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder withOkHttpClient(final OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public Builder withGson(final Gson gson) {
            this.gson = gson;
            return this;
        }

        /**
         * Every call creates a separate injector with its own lazily built component, so two
         * injectors never share one.
         */
        public DefaultGDPRClientInjector build() {
            final DefaultGDPRClientInjector injector = new DefaultGDPRClientInjector(this);
            injector.verify();
            return injector;
        }
    }
}
