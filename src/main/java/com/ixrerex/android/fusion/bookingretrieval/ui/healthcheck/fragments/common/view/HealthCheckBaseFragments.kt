/*
 * Base fragment for the health check screens. In onCreate it copies the health check list, the
 * analytics dimensions and the booking selections from its host activity into public fields, which
 * stay null until then. It must be hosted by HealthCheckActivity, or the cast throws.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixrerex.android.fusion.bookingretrieval.model.HealthCheckList
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.HealthCheckActivity
import com.evrevex.android.fusion.CheckInAnalyticsDimensions
import com.evrevex.android.fusion.UserBookingSelections

open class HealthCheckBaseFragments : Fragment() {

    var healthCheckList: HealthCheckList? = null
    var analyticsDimensions: CheckInAnalyticsDimensions? = null
    var userBookingSelections: UserBookingSelections? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val healthCheckActivity = activity as HealthCheckActivity

        healthCheckList = healthCheckActivity.getHealthCheckList()
        analyticsDimensions = healthCheckActivity.getAnalyticsDimensions()
        userBookingSelections = healthCheckActivity.getUserBookingSelections()
    }
}
