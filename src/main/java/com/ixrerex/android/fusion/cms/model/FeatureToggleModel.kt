/*
 * Gson model for the feature toggles that AppRatingParser fills from the whole JSON document. It
 * holds the app-rating settings, the payment option strings and the cabin bags v2 flag.
 */
package com.ixrerex.android.fusion.cms.model

import com.google.gson.annotations.SerializedName

class FeatureToggleModel(

    @SerializedName("appRating")
    val appRatingConfigs: AppRatingConfigs,
    @SerializedName("paymentOptions")
    val paymentOptions: ArrayList<String>,
    @SerializedName("cabinBagsV2Enabled")
    val cabinBagsV2Enabled: Boolean
)
