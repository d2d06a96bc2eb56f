/*
 * Passes a caller-supplied IdentityAuthClient into the graph unchanged; BooLoaderModule includes
 * this module, so the client reaches AndroidBooOperations through it.
 */
package com.evrevex.android.ancillaries.app.builder.modules;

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
