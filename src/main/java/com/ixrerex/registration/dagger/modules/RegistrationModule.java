/*
 * Turns the values the caller supplies (an Android Context, a RegistrationConfig and a
 * LocaleProvider) into scoped bindings. It returns them directly and derives the Resources, the
 * qualified base URL and tenant id Strings, an integer lease time from resources, and a
 * UserRegistrationStateStorage from them. The base URL and tenant id are read from config fields
 * on each call, so changes made to the config object before the first request are visible.
 */
package com.ixrerex.registration.dagger.modules;

import android.content.Context;
import android.content.res.Resources;

import com.ixrerex.platform.common.client.impl.LocaleProvider;
import com.ixrerex.registration.R;
import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.dagger.RegistrationScope;
import com.ixrerex.registration.dagger.qualifiers.IrsBaseUrlQualifier;
import com.ixrerex.registration.dagger.qualifiers.TenantIdQualifier;
import com.ixrerex.registration.internal.utils.UserRegistrationStateStorage;

import dagger.Module;
import dagger.Provides;

@Module
public class RegistrationModule {

    private final Context context;
    private final RegistrationConfig registrationConfig;
    private final LocaleProvider localeProvider;

    public RegistrationModule(Context context, RegistrationConfig registrationConfig, LocaleProvider localeProvider) {
        this.context = context;
        this.registrationConfig = registrationConfig;
        this.localeProvider = localeProvider;
    }

    @Provides
    @RegistrationScope
    public Context provideContext() {
        return context;
    }

    @Provides
    @RegistrationScope
    public Resources provideResources() {
        // Resources are read from the stored context each time this is called, not captured in the
        // constructor.
        return context.getResources();
    }

    @Provides
    @RegistrationScope
    public LocaleProvider localeProvider() {
        return localeProvider;
    }

    @Provides
    @RegistrationScope
    @IrsBaseUrlQualifier
    public String IrsBaseUrl() {
        // This String is bound under IrsBaseUrlQualifier so it can coexist with the tenant id
        // String in the same graph.
        return registrationConfig.identityRegistrationUrl;
    }

    @Provides
    @RegistrationScope
    public RegistrationConfig registrationConfig() {
        return registrationConfig;
    }

    @Provides
    @RegistrationScope
    @TenantIdQualifier
    public String tenantId() {
        // This is bound under TenantIdQualifier. A null tenantId in the config fails in the
        // factory's null check, not here.
        return registrationConfig.tenantId;
    }

    /**
     * Long lease time read from resources
     */
    @Provides
    @RegistrationScope
    public int longLeaseTime() {
        // getInteger throws Resources.NotFoundException if the resource cannot be resolved for the
        // current configuration.
        return context.getResources().getInteger(R.integer.idn_long_lease_time);
    }

    @Provides
    @RegistrationScope
    public UserRegistrationStateStorage provideUserRegistrationStateStorage(Context context) {
        // The Context argument comes from the graph's Context binding, which provideContext
        // supplies, rather than from the field directly.
        return new UserRegistrationStateStorage(context);
    }

}
