/*
 * Finishes the wrapped Activity and sets RESULT_OK first only when asked. Otherwise the caller
 * gets the default RESULT_CANCELED.
 */
package com.ixrerex.conciergelibrary.screens.tripsharing.wireframe

import android.app.Activity

internal class DefaultTripSharingWireframe(private val activity: Activity) : TripSharingWireframe {

    override fun finishWithResult(withResult: Boolean) {
        if (withResult) {
            activity.setResult(Activity.RESULT_OK)
        }

        activity.finish()
    }
}
