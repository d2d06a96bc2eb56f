/*
 * Receives the https links that the health check web view does not load itself.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.view

interface TenantHealthCheckDetailsRedirectionCallback {
    fun redirectToTenantWebSite(url: String?)
}
