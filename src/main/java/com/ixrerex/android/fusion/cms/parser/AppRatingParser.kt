/*
 * Maps the whole JSON string straight onto FeatureToggleModel with Gson. There is no wrapper key
 * to strip, and field names follow its @SerializedName annotations.
 */
package com.ixrerex.android.fusion.cms.parser

import com.google.gson.Gson
import com.ixrerex.android.fusion.cms.model.FeatureToggleModel
import com.ixrerex.cmsandroid.parser.Parser

class AppRatingParser : Parser<FeatureToggleModel> {
    override fun parse(jsonString: String?): FeatureToggleModel {
        return Gson().fromJson<FeatureToggleModel>(jsonString, FeatureToggleModel::class.java)
    }
}
