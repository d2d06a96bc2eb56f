/*
 * Carries out navigation for the acknowledgements screen. Going forward starts passenger details
 * with the selections and analytics values passed through, and going back hands off to the
 * activity.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.wireframe

import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.AcknowledgementsActivity
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.PassengerDetailsActivity
import com.evrevex.android.fusion.CheckInAnalyticsDimensions
import com.evrevex.android.fusion.UserBookingSelections

class AcknowledgementsWireframe(var activity: AcknowledgementsActivity,
                                val userBookingSelections: UserBookingSelections,
                                val analyticsDimensions: CheckInAnalyticsDimensions) {

    fun navigateToNextStep() {
        // Forwards the same selections and analytics values, so the next screen receives this
        // screen's booking state.
        PassengerDetailsActivity.init(activity, userBookingSelections, analyticsDimensions)
    }

    fun navigateBack() {
        // Uses the activity's normal back handling.
        activity.onBackPressed()
    }
}
