/*
 * Posts a batch of events through the Retrofit API synchronously and turns any status outside 2xx
 * into a typed exception. When debug is on, the status, the error body and the pretty-printed
 * payload are logged line by line under one tag before the status is checked.
 */
package com.evrevex.android.analytics.network

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.evrevex.android.analytics.exception.AuthenticationException
import com.evrevex.android.analytics.exception.BadRequestException
import com.evrevex.android.analytics.exception.LargePayloadException
import com.evrevex.android.analytics.exception.MalformedDataException
import com.evrevex.android.analytics.exception.UnknownNetworkException
import com.evrevex.android.analytics.exception.UpdateAnalyticsLibraryException
import okhttp3.ResponseBody
import retrofit2.Response

class Network(private val api: Api, private val debug: Boolean) {

    private val gson : Gson by lazy {
        val builder = GsonBuilder()
            .setPrettyPrinting()
        builder.create()
    }

    companion object {
        const val DEBUG_TAG = "analyticsDebug"
    }

    /**
     * execute() blocks the calling thread until the server answers, and a transport failure
     * surfaces as the IOException that execute throws.
     */
    fun sendEvents(events: JsonObject) {
        val request = api.event(events)
        val response : Response<ResponseBody> = request.execute()
        if (debug) {
            debugLog(events, response)
        }
        if (response.code() !in 200..299) {
            throwError(response)
        }
    }

    /**
     * Maps status codes to exceptions, each carrying the code and the error body text; for example
     * 413 becomes LargePayloadException and 500 falls through to UnknownNetworkException. Every
     * path throws.
     */
    private fun <T> throwError(response : Response<T>) {
        when (response.code()) {
            404, 405, 406, 410, 426 -> throw UpdateAnalyticsLibraryException(response.code(), response.errorBody()?.string())
            400 -> throw BadRequestException(response.code(), response.errorBody()?.string())
            401, 403 -> throw AuthenticationException(response.code(), response.errorBody()?.string())
            422 -> throw MalformedDataException(response.code(), response.errorBody()?.string())
            413 -> throw LargePayloadException(response.code(), response.errorBody()?.string())
            else -> throw UnknownNetworkException(response.code(), response.errorBody()?.string())
        }
    }

    private fun debugLog(dataSent: JsonObject, response: Response<ResponseBody>) {
        Log.d(DEBUG_TAG, "ERROR CODE: ${response.code()}")
        Log.d(DEBUG_TAG, "ERROR BODY: ${response.errorBody()}")
        Log.d(DEBUG_TAG, "DATA SENT TO THE SERVER:")
        // Pretty printing spreads the JSON over many lines, and splitting them makes each line a
        // separate log entry.
        gson.toJson(
            dataSent)
            .split("\n")
            .forEach { line -> Log.d(DEBUG_TAG, line) }
    }

}
