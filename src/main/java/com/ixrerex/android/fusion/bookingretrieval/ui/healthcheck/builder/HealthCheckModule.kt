/*
 * Dagger module built with the activity, so it can supply a HealthCheckView backed by that
 * activity and its fragment manager.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.builder

import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.HealthCheckActivity
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.core.DefaultHealthCheckView
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.core.HealthCheckView
import dagger.Module
import dagger.Provides

@Module
class HealthCheckModule(private val activity: HealthCheckActivity) {

  @Provides
  @HealthCheckScope
  fun view(): HealthCheckView {
    return DefaultHealthCheckView(activity, activity.supportFragmentManager)
  }
}
