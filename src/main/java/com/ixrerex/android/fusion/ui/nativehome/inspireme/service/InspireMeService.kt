/*
 * Declares Retrofit suspend calls that fetch inspireme destinations, either all at once or
 * filtered by a search id placed in the path. Each returns the raw Response, so callers check the
 * status and body.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.service

import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.ResponseDestinations
import java.util.Locale
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface InspireMeService {

    @GET("inspireme/destinations")
    suspend fun getAllDestinations(): Response<ResponseDestinations>

    @GET("inspireme/destinations/{searchId}")
    suspend fun getDestinationsByCategoryId(@Path("searchId") searchId: Int): Response<ResponseDestinations>

    /**
     * Uses the same path as the call above but also sends an accept-language header. By default it
     * appends a fixed suffix to the device language, so "en" becomes "en-AA".
     */
    @GET("inspireme/destinations/{searchId}")
    suspend fun getGenericDestinationsByCategoryId(
        @Path("searchId") searchId: Int,
        @Header("accept-language")
        acceptLanguage: String = Locale.getDefault().language + "-AA"
    ): Response<ResponseDestinations>

}
