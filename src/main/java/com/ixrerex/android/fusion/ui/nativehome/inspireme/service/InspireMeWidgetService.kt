/*
 * Declares a Retrofit suspend call for the inspireme categories. It returns the raw Response,
 * leaving status and body checks to the caller.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.service

import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.ResponseInspireMeCategories
import retrofit2.Response
import retrofit2.http.GET

interface InspireMeWidgetService {

    @GET("inspireme/categories")
    suspend fun getResponseInspireMeCategories(): Response<ResponseInspireMeCategories>

}
