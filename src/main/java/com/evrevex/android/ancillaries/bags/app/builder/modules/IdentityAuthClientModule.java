/*
 * Lets the caller supply an IdentityAuthClient that is already built and exposes that same
 * instance to the graph, where BooLoaderModule passes it into AndroidBooOperations.
 */
package com.evrevex.android.ancillaries.bags.app.builder.modules;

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
