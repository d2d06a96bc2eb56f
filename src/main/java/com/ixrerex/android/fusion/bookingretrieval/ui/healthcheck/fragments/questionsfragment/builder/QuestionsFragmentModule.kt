/*
 * Supplies the objects for one question screen. The module is built with the fragment, booking
 * selections, analytics dimensions, the health check list and the question index, and its
 * providers combine these into a view, a wireframe and a presenter. Each provider is scoped, so
 * one component returns a single instance of each.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.builder

import com.ixrerex.android.fusion.bookingretrieval.model.HealthCheckList
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.HealthCheckQuestionsFragment
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.core.DefaultHealthCheckQuestionsPresenter
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.core.DefaultHealthCheckQuestionsView
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.core.HealthCheckQuestionsView
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.wireframe.HealthCheckQuestionsWireframe
import com.evrevex.android.fusion.CheckInAnalyticsDimensions
import com.evrevex.android.fusion.UserBookingSelections
import dagger.Module
import dagger.Provides

@Module
class QuestionsFragmentModule(
    private val questionsFragment: HealthCheckQuestionsFragment,
    private val userBookingSelections: UserBookingSelections,
    val analyticsDimensions: CheckInAnalyticsDimensions,
    private val healthCheckList: HealthCheckList,
    private val questionNumber: Int,
) {

    @QuestionsFragmentScope
    @Provides
    fun view(): HealthCheckQuestionsView {
        // Reads the fragment's context with a non-null assertion, so this provider must run after
        // the fragment is attached.
        return DefaultHealthCheckQuestionsView(questionsFragment.context!!)
    }

    @QuestionsFragmentScope
    @Provides
    fun wireframe(): HealthCheckQuestionsWireframe {
        return HealthCheckQuestionsWireframe(questionsFragment.activity!!, userBookingSelections, analyticsDimensions)
    }

    @QuestionsFragmentScope
    @Provides
    fun providePresenter(
        healthCheckQuestionsView: HealthCheckQuestionsView,
        healthCheckQuestionsWireframe: HealthCheckQuestionsWireframe,
    ):
        DefaultHealthCheckQuestionsPresenter {
        return DefaultHealthCheckQuestionsPresenter(healthCheckQuestionsView,
            healthCheckQuestionsWireframe,
            healthCheckList,
            questionNumber)
    }
}
