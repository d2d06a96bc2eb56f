/*
 * Navigation helper that hands back navigation to the activity's back-press handling.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common

import android.app.Activity

open class HealthCheckWireframeCommon(private val activity: Activity) {

  fun navigateBack() {
    activity.onBackPressed()
  }
}
