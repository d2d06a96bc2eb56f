/*
 * Dagger component that injects HealthCheckActivity, drawing shared bindings from CheckInComponent
 * and the activity-bound view from HealthCheckModule.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.builder

import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.HealthCheckActivity
import dagger.Component

@HealthCheckScope
@Component(dependencies = [CheckInComponent::class], modules = [HealthCheckModule::class])
interface HealthCheckComponent {
  fun inject(activity: HealthCheckActivity)
}
