/*
 * Retrofit endpoint that POSTs a PassbookRequest as the body and returns a Call yielding the
 * parsed Passbooks.
 */
package com.evrevex.android.passbook.network

import com.evrevex.android.passbook.model.PassbookRequest
import com.evrevex.android.passbook.model.Passbooks

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface PassbookService {

    @POST("buildBoardingPass/flight/checkIn")
    fun getPassbooks(@Body requestBody: PassbookRequest): Call<Passbooks>
}
