/*
 * Opens the trip segments screen for a trip by building that screen's intent and starting it from
 * the held activity.
 */
package com.ixrerex.android.fusion.ui.landing.core.wireframe

import android.app.Activity
import android.content.Intent
import com.ixrerex.conciergelibrary.screens.segmentslist.TripSegmentsActivity
import com.ixrerex.tripstore.client.Trip

class DefaultLandingWireframe(override val activity: Activity) : LandingWireframe {

    override fun goToTripSegments(trip: Trip) {
        val segmentsIntent: Intent = TripSegmentsActivity.buildIntent(activity, trip, true)
        activity.startActivity(segmentsIntent)
    }
}
