/*
 * Gson model that reads the Android app-rating settings from the "android" JSON key.
 */
package com.ixrerex.android.fusion.cms.model

import com.google.gson.annotations.SerializedName

class AppRatingConfigs(
    @SerializedName("android")
    val appRatingPlatformDetails: AppRatingPlatformDetails
)
