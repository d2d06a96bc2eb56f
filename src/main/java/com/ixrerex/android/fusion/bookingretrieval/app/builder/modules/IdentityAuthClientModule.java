/*
 * Supplies the injected IdentityAuthClient unchanged and wraps it in an RxIdentityAuthClient.
 */
package com.ixrerex.android.fusion.bookingretrieval.app.builder.modules;

import com.ixrerex.android.identity.auth.client.impl.RxIdentityAuthClient;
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

    @Provides
    public RxIdentityAuthClient rxIdentityAuthClient(IdentityAuthClient identityAuthClient) {
        return new RxIdentityAuthClient(identityAuthClient);
    }
}
