/*
 * Sets each event's user block from optional authentication, tenant and corporate id providers,
 * which are read afresh on every call.
 */
package com.evrevex.android.analytics.enricher

import com.ixrerex.identity.auth.client.AuthenticationProvider
import com.evrevex.android.analytics.model.EvreVexRichEvent
import com.evrevex.android.analytics.model.UserInfo
import com.evrevex.android.analytics.multitenant.CorporateIdProvider
import com.evrevex.android.analytics.multitenant.EvreVexAnalyticsTenantIDProvider

class UserEnricher(
    private val authenticationProvider: AuthenticationProvider?,
    private val evreVexAnalyticsTenantIDProvider: EvreVexAnalyticsTenantIDProvider?,
    private val corporateIdProvider: CorporateIdProvider?
) : Enricher() {

    override fun enrich(event: EvreVexRichEvent): EvreVexRichEvent {
        return event.apply {
            // A missing provider or value becomes an empty string, so UserInfo always gets three
            // non-null ids. Nothing is set when common is null.
            common?.user = UserInfo(
                userId = authenticationProvider?.provideAuthentication()?.userUuid
                    ?: "",
                tenantId = evreVexAnalyticsTenantIDProvider?.tenantID ?: "",
                corporateId = corporateIdProvider?.corporateId ?: ""
            )
        }
    }

}
