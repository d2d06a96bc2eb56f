package com.ixrerex.android.engage.internal.reporting.analytics

import com.ixrerex.android.engage.internal.reporting.model.ReportingEvents
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The campaign analytics server (CAS): takes a batch of reporting events.
 */
internal interface CASApi {
    @POST("events")
    fun sendEvents(@Body reportingEvents: ReportingEvents): Call<ResponseBody>
}
