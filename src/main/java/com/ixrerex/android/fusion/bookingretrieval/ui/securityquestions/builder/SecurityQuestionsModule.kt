/*
 * Supplies the presenter, view and wireframe of the security questions screen from values fixed at
 * construction: the activity, booking selections, analytics dimensions, a questions repository and
 * an acknowledgements flag. Dagger resolves the presenter's view and wireframe from this same
 * module. The analytics client is not provided here, so it must come from CheckInComponent.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.builder

import com.ixrerex.android.analytics.MttAnalyticsClient
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.SecurityQuestionsActivity
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.core.presenter.DefaultSecurityQuestionsPresenter
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.core.presenter.SecurityQuestionsPresenter
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.core.view.DefaultSecurityQuestionsView
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.core.view.SecurityQuestionsView
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.model.SecurityQuestionsRepository
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.wireframe.DefaultSecurityQuestionsWireframe
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.wireframe.SecurityQuestionsWireframe
import com.evrevex.android.fusion.CheckInAnalyticsDimensions
import com.evrevex.android.fusion.UserBookingSelections
import dagger.Module
import dagger.Provides

@Module
class SecurityQuestionsModule(
        val activity: SecurityQuestionsActivity,
        val userBookingSelections: UserBookingSelections,
        val analyticsDimensions: CheckInAnalyticsDimensions,
        private val securityQuestionsRepository: SecurityQuestionsRepository,
        private val acknowledgementsEnabled: Boolean) {


    /**
     * Because this is scoped, one presenter instance serves every injection through a single
     * component instance.
     */
    @SecurityQuestionsScope
    @Provides
    fun provideSecurityQuestionsPresenter(analyticsClient: MttAnalyticsClient, view: SecurityQuestionsView, wireframe: SecurityQuestionsWireframe): SecurityQuestionsPresenter {
        return DefaultSecurityQuestionsPresenter(analyticsClient, view, wireframe)
    }

    @SecurityQuestionsScope
    @Provides
    fun provideSecurityQuestionsView(): SecurityQuestionsView {
        // The questions are read from the repository once, when the scoped view is first built.
        return DefaultSecurityQuestionsView(activity, securityQuestionsRepository.getSecurityQuestions())
    }

    @SecurityQuestionsScope
    @Provides
    fun provideSecurityQuestionsWireframe(): SecurityQuestionsWireframe {
        // The booking data and the acknowledgements flag go only to the wireframe, so the view and
        // presenter never receive them.
        return DefaultSecurityQuestionsWireframe(activity, userBookingSelections, analyticsDimensions, acknowledgementsEnabled)
    }
}
