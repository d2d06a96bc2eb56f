/*
 * Exposes an identity auth client supplied by the caller, together with an Rx wrapper built around
 * it. The analytics module includes this module to obtain the client.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import com.ixrerex.android.identity.auth.client.impl.RxIdentityAuthClient;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.Module;
import dagger.Provides;

@Module
public class IdentityAuthClientModule {

    private final IdentityAuthClient identityAuthClient;

    public IdentityAuthClientModule(IdentityAuthClient identityAuthClient) {
        this.identityAuthClient = identityAuthClient;
    }

    @Provides
    public IdentityAuthClient provideAuthClient() {
        return identityAuthClient;
    }

    /**
     * Dagger resolves the parameter through provideAuthClient. The binding is unscoped, so each
     * request creates a new wrapper.
     */
    @Provides
    public RxIdentityAuthClient rxIdentityAuthClient(IdentityAuthClient identityAuthClient) {
        return new RxIdentityAuthClient(identityAuthClient);
    }
}
