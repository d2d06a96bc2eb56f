/*
 * Hosts the security questions screen. A caller starts it through init, passing booking selections
 * and analytics dimensions as intent extras. onCreate reads those extras back to build its
 * injection, then hands the lifecycle to the presenter. The injected view object supplies the
 * content layout, and the presenter receives the creation, saved-state and destruction events.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixrerex.android.analytics.MttAnalyticsClient
import com.ixrerex.android.fusion.bookingretrieval.CheckInProvider
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.core.presenter.SecurityQuestionsPresenter
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.core.view.SecurityQuestionsView
import com.evrevex.android.fusion.CheckInAnalyticsDimensions
import com.evrevex.android.fusion.UserBookingSelections
import javax.inject.Inject

class SecurityQuestionsActivity : AppCompatActivity() {

    @Inject
    lateinit var analyticsClient: MttAnalyticsClient
    @Inject
    lateinit var presenter: SecurityQuestionsPresenter
    @Inject
    lateinit var view: SecurityQuestionsView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both casts need the extras to be present, as init always sets them; if either is
        // missing, the cast fails.
        val userBookingSelections = intent.getSerializableExtra(EXTRA_USER_BOOKING_SELECTIONS) as UserBookingSelections
        val analyticsDimensions = intent.getSerializableExtra(EXTRA_ANALYTICS_DIMENSIONS) as CheckInAnalyticsDimensions
        // This must run before presenter or view is used, because both are lateinit fields that
        // are only filled here.
        CheckInProvider.get().inject(this, userBookingSelections, analyticsDimensions)
        // savedInstanceState is null on a first launch, so the presenter must accept null here.
        presenter.create(savedInstanceState)

        setContentView(view.getView())
    }

    public override fun onDestroy() {
        super.onDestroy()

        presenter.destroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // This runs after super, so the presenter writes into the same bundle it later receives in
        // create after recreation.
        presenter.onSaveInstanceState(outState)
    }

    companion object {
        private const val EXTRA_USER_BOOKING_SELECTIONS = "extrasUserBookingSelections"
        private const val EXTRA_ANALYTICS_DIMENSIONS = "extraAnalyticsDimensions"

        /**
         * This is the only path that sets both extras that onCreate casts.
         */
        @JvmStatic
        fun init(callerActivity: Activity, userBookingSelections: UserBookingSelections, analyticsDimensions: CheckInAnalyticsDimensions) {
            val launchIntent = Intent(callerActivity, SecurityQuestionsActivity::class.java)
            launchIntent.putExtra(EXTRA_USER_BOOKING_SELECTIONS, userBookingSelections)
            launchIntent.putExtra(EXTRA_ANALYTICS_DIMENSIONS, analyticsDimensions)
            callerActivity.startActivity(launchIntent)
        }
    }
}
