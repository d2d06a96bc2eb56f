/*
 * Exposes an IdentityAuthClient created outside the injector; every request returns the same
 * instance given to the constructor, so whoever built it controls its setup.
 */
package com.evrevex.android.payment.app.builder.modules;

import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.Provides;

@dagger.Module
public class IdentityAuthClientModule {
    private final IdentityAuthClient identityAuthClient;

    public IdentityAuthClientModule(IdentityAuthClient identityAuthClient) {
        this.identityAuthClient = identityAuthClient;
    }

    @Provides
    public IdentityAuthClient provideAuthClient() {
        return identityAuthClient;
    }
}
