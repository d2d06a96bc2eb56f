/*
 * Parses CMS file content with Gson as a JSON array of HealthCheckModel objects. The elements are
 * wrapped, in their original order, in a mutable list inside a HealthCheckList.
 */
package com.ixrerex.android.fusion.cms.helper

import com.google.gson.Gson
import com.ixrerex.android.fusion.bookingretrieval.model.HealthCheckList
import com.ixrerex.android.fusion.bookingretrieval.model.HealthCheckModel
import com.ixrerex.cmsandroid.parser.Parser

class HealthCheckParser: Parser<HealthCheckList> {
    override fun parse(fileContent: String?): HealthCheckList? {
        val modelArray = Gson().fromJson(fileContent, Array<HealthCheckModel>::class.java)
        return HealthCheckList(modelArray.toMutableList())
    }
}
