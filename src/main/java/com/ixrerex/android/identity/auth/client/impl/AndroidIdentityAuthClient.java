/*
 * Builds an Android identity auth client. The Builder gathers settings, then wires an OkHttp
 * client, IdsGson-based response converters and a tenant id source into IasRetrofitFactory. It
 * wraps that factory in AndroidIdentityAuthOperations and passes those operations to
 * DefaultIdentityAuthClient.
 */
package com.ixrerex.android.identity.auth.client.impl;

import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider;
import com.ixrerex.android.identity.auth.client.network.AndroidIdentityAuthOperations;
import com.ixrerex.android.identity.auth.client.network.IasRetrofitFactory;
import com.ixrerex.android.identity.auth.client.util.IdsGson;
import com.ixrerex.android.retrofit.client.ResponseBodyConverters;
import com.ixrerex.android.retrofit.client.gson.GsonResponseBodyConverter;
import com.ixrerex.identity.auth.client.AuthenticationProvider;
import com.ixrerex.identity.auth.client.CredentialsProvider;
import com.ixrerex.identity.auth.client.IdentityAuthOperations;
import com.ixrerex.identity.auth.client.impl.DefaultIdentityAuthClient;

import okhttp3.OkHttpClient;

/**
 * The identity auth client for Android: DefaultIdentityAuthClient over Retrofit, reading and
 * writing the identity service's JSON with IdsGson.
 */
public class AndroidIdentityAuthClient extends DefaultIdentityAuthClient {

    /**
     * Takes ready-made operations, so a caller can bypass the Builder and supply its own.
     */
    public AndroidIdentityAuthClient(IdentityAuthOperations identityAuthOperations) {
        super(identityAuthOperations);
    }

    public static class Builder {
        /**
         * Final and set only in the constructor; every other setting is optional and may stay null
         * until build.
         */
        private final String baseUrl;
        private OkHttpClient okHttpClient;
        private AuthenticationProvider authenticationProvider;
        private CredentialsProvider credentialsProvider;
        private String tenantId;
        private AuthClientTenantIDProvider authClientTenantIDProvider;

        /**
         * @param baseUrl base URL of the identity service, ending with a slash
         */
        public Builder(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public Builder okHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public Builder authenticationProvider(AuthenticationProvider authenticationProvider) {
            this.authenticationProvider = authenticationProvider;
            return this;
        }

        public Builder credentialsProvider(CredentialsProvider credentialsProvider) {
            this.credentialsProvider = credentialsProvider;
            return this;
        }

        /**
         * A fixed id used only when no tenant id provider is set; calling this more than once
         * keeps the last value.
         */
        public Builder tenantID(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public Builder authClientTenantIDProvider(AuthClientTenantIDProvider authClientTenantIDProvider) {
            this.authClientTenantIDProvider = authClientTenantIDProvider;
            return this;
        }

        /**
         * A tenant id provider wins over a fixed tenant id. Providers left unset keep the
         * client's defaults, which remember nothing.
         */
        public AndroidIdentityAuthClient build() {
            // Copied to a local so the lambda captures the value at build time: later tenantID
            // calls on this Builder do not change an already built client.
            final String fixedTenantId = tenantId;
            // For example, with tenantID called and a provider also set, the provider answers and
            // the fixed id is ignored; with neither set, the lambda answers null.
            AuthClientTenantIDProvider tenantIDProvider = authClientTenantIDProvider != null
                    ? authClientTenantIDProvider
                    : () -> fixedTenantId;
            IasRetrofitFactory retrofitFactory = new IasRetrofitFactory(
                    baseUrl,
                    okHttpClient != null ? okHttpClient : new OkHttpClient(),
                    ResponseBodyConverters.create(GsonResponseBodyConverter.create(IdsGson.instance())),
                    tenantIDProvider);
            // The operations are built before the client because its constructor needs them;
            // providers can only be set once the client exists.
            AndroidIdentityAuthClient client =
                    new AndroidIdentityAuthClient(new AndroidIdentityAuthOperations(retrofitFactory));
            if (authenticationProvider != null) {
                client.setAuthenticationProvider(authenticationProvider);
            }
            if (credentialsProvider != null) {
                client.setCredentialsProvider(credentialsProvider);
            }
            return client;
        }
    }
}
