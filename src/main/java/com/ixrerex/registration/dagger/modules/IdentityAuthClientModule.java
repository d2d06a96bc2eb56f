/*
 * Exposes an IdentityAuthClient that the caller passes in, without building one. Every call to
 * provideAuthClient returns that same constructor argument, so all consumers in the scope receive
 * one shared object.
 */
package com.ixrerex.registration.dagger.modules;

import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.registration.dagger.RegistrationScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides default authClient.
 */
@Module
public class IdentityAuthClientModule {

    private final IdentityAuthClient defaultIdentityAuthClient;

    public IdentityAuthClientModule(IdentityAuthClient defaultIdentityAuthClient) {
        this.defaultIdentityAuthClient = defaultIdentityAuthClient;
    }

    @Provides
    @RegistrationScope
    public IdentityAuthClient provideAuthClient() {
        return defaultIdentityAuthClient;
    }

}
