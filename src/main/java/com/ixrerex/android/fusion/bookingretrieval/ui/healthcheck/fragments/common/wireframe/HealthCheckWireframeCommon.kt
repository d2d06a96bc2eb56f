/*
 * Lets each health-check wireframe go back by triggering the hosting activity's back press.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.wireframe

import android.app.Activity

open class HealthCheckWireframeCommon(private val activity: Activity) {
    fun navigateBack() {
        activity.onBackPressed()
    }
}
