/*
 * Dagger module that wires the profile-manager network stack from values given at construction.
 * The Gson from provideGson feeds provideProfileManagerRetrofit, whose Retrofit then backs both
 * the ProfileManagerService and the ClientErrorResponseHandler. Every binding carries
 * LoyaltyDashboardScope, so within one scoped component each object is created once. The service
 * and the error handler therefore share the same Retrofit instance.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.builder;

import com.google.gson.Gson;
import com.ixrerex.android.identity.auth.client.util.IdsGson;
import com.ixrerex.android.profile.manager.client.ProfileManagerRetrofit;
import com.ixrerex.android.profile.manager.client.ProfileManagerService;
import com.ixrerex.android.retrofit.client.error.ClientErrorResponseHandler;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.Provides;

import okhttp3.OkHttpClient;

@dagger.Module
public class LoyaltyProfileModule {

    private final String pmsUrl;
    private final OkHttpClient okHttpClient;
    private final IdentityAuthClient identityAuthClient;
    private final String tenantId;

    /**
     * The four values are stored unchanged and are used only when the ProfileManagerRetrofit is
     * built.
     */
    public LoyaltyProfileModule(String pmsUrl, OkHttpClient okHttpClient, IdentityAuthClient identityAuthClient, String tenantId) {
        this.pmsUrl = pmsUrl;
        this.okHttpClient = okHttpClient;
        this.identityAuthClient = identityAuthClient;
        this.tenantId = tenantId;
    }

    @LoyaltyDashboardScope
    @Provides
    public ProfileManagerService provideIdentityRegistrationClient(ProfileManagerRetrofit profileManagerRetrofit) {
        // Retrofit builds the interface implementation at runtime from the annotations on
        // ProfileManagerService.
        return profileManagerRetrofit.getRetrofit().create(ProfileManagerService.class);
    }

    @LoyaltyDashboardScope
    @Provides
    public ProfileManagerRetrofit provideProfileManagerRetrofit(Gson gson) {
        return new ProfileManagerRetrofit(pmsUrl, okHttpClient, identityAuthClient, tenantId, gson);
    }

    @LoyaltyDashboardScope
    @Provides
    public Gson provideGson() {
        return IdsGson.instance();
    }

    @LoyaltyDashboardScope
    @Provides
    public ClientErrorResponseHandler provideClientErrorResponseHandler(ProfileManagerRetrofit profileManagerRetrofit) {
        return new ClientErrorResponseHandler(profileManagerRetrofit.getRetrofit());
    }
}
