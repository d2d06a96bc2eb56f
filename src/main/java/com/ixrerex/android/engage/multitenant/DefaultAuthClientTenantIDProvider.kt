/*
 * Adapts an EngageTenantIDProvider to the auth client's tenant interface, passing its tenant ID
 * through unchanged on each call.
 */
package com.ixrerex.android.engage.multitenant

import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider

internal class DefaultAuthClientTenantIDProvider(private val engageTenantIDProvider: EngageTenantIDProvider) :
    AuthClientTenantIDProvider {

    override fun getTenantID(): String {
        return engageTenantIDProvider.getTenantID()
    }
}
