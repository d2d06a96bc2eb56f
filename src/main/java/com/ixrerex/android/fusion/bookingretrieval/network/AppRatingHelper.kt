/*
 * Sets out app rating operations: fetching feature toggle details from the CMS as an rx Observable
 * with an optional callback, deciding per key whether the rating dialog should appear, and showing
 * it from the check-in complete screen.
 */
package com.ixrerex.android.fusion.bookingretrieval.network

import android.content.Context
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.CheckInCompleteActivity
import com.ixrerex.cmsandroid.network.UpdateCallback
import rx.Observable

interface AppRatingHelper {
    fun displayAppRating(context: Context, activity: CheckInCompleteActivity)
    fun getFeatureToggleDetailsFromCMS(callback: UpdateCallback?): Observable<Unit>
    fun shouldDisplayAppRatingDialog(key: String): Boolean
}
