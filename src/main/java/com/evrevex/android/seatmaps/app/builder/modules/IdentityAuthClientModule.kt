/*
 * Puts the host's IdentityAuthClient into the graph, where the Boo operations and the component's
 * provision method use it.
 */
package com.evrevex.android.seatmaps.app.builder.modules

import com.ixrerex.identity.auth.client.IdentityAuthClient
import dagger.Module
import dagger.Provides

@Module
class IdentityAuthClientModule(private val identityAuthClient: IdentityAuthClient) {
    @Provides
    fun provideAuthClient(): IdentityAuthClient {
        return identityAuthClient
    }
}
