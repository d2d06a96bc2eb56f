/*
 * Extends the common health check view contract for the refusal screen. It adds access to the
 * Android view and a way for the presenter to receive link redirection requests from the content.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.core

import android.view.View
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.view.HealthCheckCommonView
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.view.TenantHealthCheckDetailsRedirectionCallback

interface HealthCheckRefusalView : HealthCheckCommonView {

    fun getView():View?
    fun setHealthCheckDetailsRedirectionCallback(callback: TenantHealthCheckDetailsRedirectionCallback)

}
