/*
 * LinearLayout that inflates the health check layout into itself and acts as the HealthCheckView,
 * starting the flow by showing the landing fragment through NavigationHelper.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.core

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.ixrerex.android.fusion.bookingretrieval.R
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.HealthCheckLandingFragment
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.helper.NavigationHelper

class DefaultHealthCheckView(context: Context, private val fragmentManager: FragmentManager) :
  LinearLayout(context), HealthCheckView {

  private val container: FrameLayout

  init {
    // Attaches the inflated layout to this view, so the container lookup below can find it.
    LinearLayout.inflate(context, R.layout.view_health_check, this)
    container = findViewById(R.id.healthCheckContainer)
  }

  /**
   * Never null here, even though the interface allows null.
   */
  override val view: View
    get() = this

  override fun initLandingFragment() {
    NavigationHelper.navigateToNextFragment(HealthCheckLandingFragment.newInstance(), fragmentManager, false)
  }
}
