package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.wireframe

import androidx.fragment.app.FragmentActivity
import com.ixrerex.android.fusion.bookingretrieval.model.HealthCheckList
import com.ixrerex.android.fusion.bookingretrieval.model.HealthCheckModel
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.wireframe.HealthCheckWireframeCommon
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.HealthCheckQuestionsFragment
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.HealthCheckRefusalFragment
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.helper.NavigationHelper
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.PassengerDetailsActivity
import com.evrevex.android.fusion.CheckInAnalyticsDimensions
import com.evrevex.android.fusion.UserBookingSelections

class HealthCheckQuestionsWireframe(private var activity: FragmentActivity,
                                    private val userBookingSelections: UserBookingSelections,
                                    private val analyticsDimensions: CheckInAnalyticsDimensions) : HealthCheckWireframeCommon(activity) {

    fun navigateToNextStep(healthCheckList: HealthCheckList, questionNumber: Int) {
        // Only entries of type "question" count, so questionNumber indexes questions and skips any
        // other entry types.
        val listOfQuestions: MutableList<HealthCheckModel> = ArrayList()
        healthCheckList.listOfHealthCheck.forEach {
            if ("question" == it.type) {
                listOfQuestions.add(it)
            }
        }
        // With 3 questions, indices 0 to 2 open another question fragment and 3 moves on to
        // passenger details. An empty question list always goes to passenger details.
        if (questionNumber < listOfQuestions.size) {
            NavigationHelper.navigateToNextFragment(HealthCheckQuestionsFragment.newInstance(questionNumber),
                    activity.supportFragmentManager, false)
        } else {
            PassengerDetailsActivity.init(activity, userBookingSelections, analyticsDimensions)
        }
    }

    fun navigateToRefusalScreen() {
        NavigationHelper.navigateToNextFragment(HealthCheckRefusalFragment.newInstance(), activity.supportFragmentManager, true)
    }

}
