/*
 * Lets callers finish the screen, optionally with a result, without holding an Activity.
 */
package com.ixrerex.conciergelibrary.screens.tripsharing.wireframe

interface TripSharingWireframe {

    fun finishWithResult(withResult: Boolean)
}
