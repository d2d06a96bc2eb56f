/*
 * Builds Retrofit clients for calls that need an access token. It gives MttRetrofitFactory a
 * tenant id source and, through the modifyOkHttpClient hook, adds an IdentityAuthTokenInterceptor
 * backed by the given IdentityAuthClient. The deprecated constructors adapt a fixed tenant id or a
 * Gson instance to that setup.
 */
package com.ixrerex.android.identity.auth.client.network;

import com.google.gson.Gson;
import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider;
import com.ixrerex.android.identity.auth.client.network.interceptor.IdentityAuthTokenInterceptor;
import com.ixrerex.android.retrofit.client.MttRetrofitFactory;
import com.ixrerex.android.retrofit.client.ResponseBodyConverters;
import com.ixrerex.android.retrofit.client.gson.GsonResponseBodyConverter;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import okhttp3.OkHttpClient;

public class AuthRetrofitFactory extends MttRetrofitFactory {

    private final IdentityAuthClient identityAuthClient;

    public AuthRetrofitFactory(String baseUrl, OkHttpClient okClient, ResponseBodyConverters jsonConverterFactory, IdentityAuthClient identityAuthClient, AuthClientTenantIDProvider authClientTenantIDProvider) {
        // The provider is only read inside the lambda, so a null provider is not detected until
        // the tenant id is first requested.
        super(baseUrl, okClient, jsonConverterFactory, () -> authClientTenantIDProvider.getTenantID());
        this.identityAuthClient = identityAuthClient;
    }

    @Deprecated
    public AuthRetrofitFactory(String baseUrl, OkHttpClient okClient, ResponseBodyConverters converter,
            String tenantId, IdentityAuthClient identityAuthClient) {
        // Unlike the other constructors, this passes the fixed tenant id straight to the parent's
        // String constructor instead of wrapping it in a provider.
        super(baseUrl, okClient, converter, tenantId);
        this.identityAuthClient = identityAuthClient;
    }

    @Deprecated
    public AuthRetrofitFactory(String baseUrl, OkHttpClient okClient, String tenantId, Gson gson,
            IdentityAuthClient identityAuthClient) {

        this(
                baseUrl,
                okClient,
                ResponseBodyConverters.create(GsonResponseBodyConverter.create(gson)),
                identityAuthClient,
                () -> tenantId
        );
    }

    @Override
    protected OkHttpClient.Builder modifyOkHttpClient(final OkHttpClient.Builder builder) {
        // The parent's changes run first, so the token interceptor is added after any interceptors
        // the parent installs.
        super.modifyOkHttpClient(builder);
        return builder.addInterceptor(new IdentityAuthTokenInterceptor(identityAuthClient));
    }
}
