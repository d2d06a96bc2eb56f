/*
 * Navigation contract: the source activity and a trip segments destination.
 */
package com.ixrerex.android.fusion.ui.landing.core.wireframe

import android.app.Activity
import com.ixrerex.tripstore.client.Trip

interface LandingWireframe {

    val activity: Activity

    fun goToTripSegments(trip: Trip)

}
