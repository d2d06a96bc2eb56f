/*
 * Landing screen contract: the common health-check view plus the root View that the fragment
 * returns.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.core

import android.view.View
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.view.HealthCheckCommonView

interface HealthCheckLandingView: HealthCheckCommonView {
    val view: View?
}
