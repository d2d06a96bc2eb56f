/*
 * Wires the registration service's HTTP layer. A RegistrationRetrofit is built from the base URL,
 * OkHttpClient, auth client, tenant id and Gson. Both the IdentityRegistrationClient and the
 * ClientErrorResponseHandler are derived from that wrapper's Retrofit. All three bindings are
 * registration-scoped, so the client and the error handler share one Retrofit configuration.
 */
package com.ixrerex.registration.dagger.modules;

import com.google.gson.Gson;
import com.ixrerex.android.retrofit.client.error.ClientErrorResponseHandler;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.identity.registration.IdentityRegistrationClient;
import com.ixrerex.identity.registration.RegistrationRetrofit;
import com.ixrerex.registration.dagger.RegistrationScope;
import com.ixrerex.registration.dagger.qualifiers.IrsBaseUrlQualifier;
import com.ixrerex.registration.dagger.qualifiers.TenantIdQualifier;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

@Module
public class IrsClientModule {

    @Provides
    @RegistrationScope
    public IdentityRegistrationClient identityRegistrationClient(RegistrationRetrofit registrationRetrofit) {
        // Retrofit.create returns a dynamic implementation of the interface, and its calls go
        // through this Retrofit's base URL, client and converters.
        return registrationRetrofit.getRetrofit().create(IdentityRegistrationClient.class);
    }

    @Provides
    @RegistrationScope
    public RegistrationRetrofit identityRegistrationRetrofit(@IrsBaseUrlQualifier String IrsBaseUrl, OkHttpClient okHttpClient, IdentityAuthClient identityAuthClient, @TenantIdQualifier String tenantId, Gson gson) {
        // The two String parameters are told apart only by their qualifier annotations. Swapping
        // those annotations would silently swap the base URL and the tenant id.
        return new RegistrationRetrofit(IrsBaseUrl, okHttpClient, identityAuthClient, tenantId, gson);
    }

    @Provides
    @RegistrationScope
    public ClientErrorResponseHandler clientErrorResponseHandler(RegistrationRetrofit retrofit) {
        return new ClientErrorResponseHandler(retrofit.getRetrofit());
    }

}
