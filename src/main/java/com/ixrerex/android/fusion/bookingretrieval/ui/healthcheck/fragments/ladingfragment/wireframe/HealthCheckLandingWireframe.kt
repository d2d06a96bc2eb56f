/*
 * Moves the health check flow from the landing screen to its first question. The constructor reads
 * the landing fragment's activity with a non-null assertion, so the wireframe must be built while
 * the fragment is attached.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.wireframe

import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.wireframe.HealthCheckWireframeCommon
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.HealthCheckLandingFragment
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.HealthCheckQuestionsFragment
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.helper.NavigationHelper

class HealthCheckLandingWireframe(private var healthCheckLandingFragment: HealthCheckLandingFragment) :
    HealthCheckWireframeCommon(healthCheckLandingFragment.activity!!) {

    fun navigateToNextStep() {
        // Index 0 opens the question sequence at its first question.
        val nextFragment = HealthCheckQuestionsFragment.newInstance(0)
        NavigationHelper.navigateToNextFragment(nextFragment,
            healthCheckLandingFragment.activity?.supportFragmentManager!!,
            false)
    }
}
