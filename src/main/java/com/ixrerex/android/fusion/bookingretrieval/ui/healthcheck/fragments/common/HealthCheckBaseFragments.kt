/*
 * Base fragment that reads the booking selections, analytics dimensions and health check list from
 * its argument bundle when created, so subclasses can use them.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixrerex.android.fusion.bookingretrieval.model.HealthCheckList
import com.evrevex.android.fusion.CheckInAnalyticsDimensions
import com.evrevex.android.fusion.UserBookingSelections

open class HealthCheckBaseFragments : Fragment() {
  var userBookingSelections: UserBookingSelections? = null
  var analyticsDimensions: CheckInAnalyticsDimensions? = null
  var healthCheckList: HealthCheckList? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without an arguments bundle, all three fields stay null.
    if (arguments != null) {
      // Keys must match those used when the bundle was written, and each value is read back as a
      // Serializable.
      userBookingSelections = arguments!!.getSerializable("extrasUserBookingSelections") as UserBookingSelections
      analyticsDimensions = arguments!!.getSerializable("extraAnalyticsDimensions") as CheckInAnalyticsDimensions
      healthCheckList = arguments!!.getSerializable("extraHealthCheckList") as HealthCheckList
    }
  }
}
