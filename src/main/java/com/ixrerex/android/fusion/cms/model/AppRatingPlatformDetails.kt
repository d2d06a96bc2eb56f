/*
 * Gson model holding the app-rating on/off switch and the list of app version strings where the
 * feature is turned off.
 */
package com.ixrerex.android.fusion.cms.model

import com.google.gson.annotations.SerializedName

class AppRatingPlatformDetails (
    @SerializedName("enabled")
    val isFeatureEnabled: Boolean,
    @SerializedName("disabledVersions")
    val listOfFeatureDisabledVersions: ArrayList<String>
)
