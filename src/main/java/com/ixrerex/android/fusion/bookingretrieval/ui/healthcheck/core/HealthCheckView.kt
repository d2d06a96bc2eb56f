/*
 * Contract for the health check screen's root view and for starting the landing fragment.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.core

import android.view.View

interface HealthCheckView {
  val view: View?
  fun initLandingFragment()
}
