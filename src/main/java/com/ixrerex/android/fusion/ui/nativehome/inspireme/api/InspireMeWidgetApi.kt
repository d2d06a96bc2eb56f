/*
 * Suspending contract that returns the InspireMe category list in one call.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.api

import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.InspireMeCategory

interface InspireMeWidgetApi {
    suspend fun getInspireMeCategories(): List<InspireMeCategory>
}
