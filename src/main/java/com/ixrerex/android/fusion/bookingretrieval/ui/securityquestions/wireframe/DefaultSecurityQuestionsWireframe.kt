/*
 * Handles navigation out of the security questions activity. Going forward opens the check-in
 * summary with the stored booking selections and analytics dimensions. Going back hands control to
 * the activity's own back handling. The no-argument constructor leaves the lateinit fields unset,
 * so they must be assigned before either navigation method runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.wireframe

import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.CheckInSummaryActivity
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.SecurityQuestionsActivity
import com.evrevex.android.fusion.CheckInAnalyticsDimensions
import com.evrevex.android.fusion.UserBookingSelections

class DefaultSecurityQuestionsWireframe : SecurityQuestionsWireframe {

    lateinit var activity: SecurityQuestionsActivity
    lateinit var userBookingSelections: UserBookingSelections
    lateinit var analyticsDimensions: CheckInAnalyticsDimensions

    private var acknowledgementsEnabled: Boolean = false

    constructor() {
    }

    constructor(activity: SecurityQuestionsActivity,
                userBookingSelections: UserBookingSelections,
                analyticsDimensions: CheckInAnalyticsDimensions,
                acknowledgementsEnabled: Boolean) {
        this.activity = activity
        this.userBookingSelections = userBookingSelections
        this.analyticsDimensions = analyticsDimensions
        this.acknowledgementsEnabled = acknowledgementsEnabled
    }

    override fun navigateToNextStep() {
        CheckInSummaryActivity.init(activity, userBookingSelections, analyticsDimensions)
    }

    override fun navigateBack() {
        // The call returns Unit, which satisfies the interface's Any return type.
        activity.onBackPressed()
    }
}
