package com.evrevex.android.analytics.network

import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The analytics server's event intake: one POST per batch, body built by Sender.
 */
interface Api {

    @POST("events")
    fun event(@Body events: JsonObject): Call<ResponseBody>
}
