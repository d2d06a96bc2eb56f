/*
 * Declares a source that supplies the tenant identifier for requests.
 */
package com.evrevex.android.analytics.multitenant

interface EvreVexAnalyticsTenantIDProvider {
    val tenantID: String
}
