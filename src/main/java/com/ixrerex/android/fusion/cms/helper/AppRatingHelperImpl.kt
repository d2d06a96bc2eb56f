/*
 * Gives the check-in-complete flow its app-rating support. It refreshes FeatureToggleModel through
 * CmsWrapper and decides from that model whether the current app version may show a rating prompt.
 * It then launches the Play in-app review flow. The display decision reads whatever
 * FeatureToggleModel CmsWrapper holds when it is called.
 */
package com.ixrerex.android.fusion.cms.helper

import android.content.Context
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.ixrerex.android.fusion.bookingretrieval.network.AppRatingHelper
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.CheckInCompleteActivity
import com.ixrerex.android.fusion.cms.CmsWrapper
import com.ixrerex.android.fusion.cms.model.FeatureToggleModel
import com.ixrerex.cmsandroid.network.UpdateCallback
import rx.Observable
import timber.log.Timber

class AppRatingHelperImpl(private val cmsWrapper: CmsWrapper) :
    AppRatingHelper {
    override fun getFeatureToggleDetailsFromCMS(callback: UpdateCallback?): Observable<Unit> {
        cmsWrapper.refreshAll(callback, listOf(FeatureToggleModel::class.java))
        // The Observable emits a single Unit and carries no refresh result. The caller learns the
        // refresh outcome only through the callback passed to refreshAll.
        return Observable.just(Unit)
    }

    override fun shouldDisplayAppRatingDialog(currentAppVersion: String): Boolean {
        val featureToggleDetails: FeatureToggleModel = cmsWrapper.get(FeatureToggleModel::class.java)
        val appRatingDetails = featureToggleDetails.appRatingConfigs.appRatingPlatformDetails
        // The dialog is allowed only when the feature is enabled and the version is not listed as
        // disabled. For example, enabled with a disabled list of "2.1" and a current version of
        // "2.1" gives false.
        return if (appRatingDetails.isFeatureEnabled) {
            !appRatingDetails.listOfFeatureDisabledVersions.contains(currentAppVersion)
        } else {
            false
        }
    }

    override fun displayAppRating(context: Context, activity: CheckInCompleteActivity) {
        val manager = ReviewManagerFactory.create(context)
        var reviewInfo: ReviewInfo?
        val request = manager.requestReviewFlow()
        // The review flow is launched only after ReviewInfo arrives successfully, so a failed
        // request shows nothing. The listeners on the launched flow only log.
        request.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // We got the ReviewInfo object
                reviewInfo = request.result
                reviewInfo?.let { reviewInfo ->
                    val flow = manager.launchReviewFlow(activity, reviewInfo)
                    flow.addOnSuccessListener {
                        Timber.d("Success")
                    }
                    flow.addOnFailureListener {
                        // Log error
                        Timber.d("Error")
                    }
                    flow.addOnCompleteListener {
                        // Complete
                        Timber.d("Completed")
                    }
                }
            } else {
                // There was some problem
                reviewInfo = null
            }
        }
    }
}
