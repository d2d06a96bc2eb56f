package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.core

import android.view.View
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.view.HealthCheckCommonView
import rx.Observable

interface HealthCheckQuestionsView : HealthCheckCommonView {
    fun observeRefuseClick(): Observable<Void>
    /**
     * Root view that the hosting fragment displays.
     */
    fun getView(): View?
}
