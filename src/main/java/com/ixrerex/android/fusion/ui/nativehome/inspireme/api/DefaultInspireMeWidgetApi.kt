package com.ixrerex.android.fusion.ui.nativehome.inspireme.api

import androidx.compose.runtime.internal.StabilityInferred
import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.InspireMeCategory
import com.ixrerex.android.fusion.ui.nativehome.inspireme.service.InspireMeWidgetService
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

@StabilityInferred(parameters = 0)
class DefaultInspireMeWidgetApi(
    private val api: InspireMeWidgetService
) : InspireMeWidgetApi {

    /**
     * Any thrown failure other than cancellation, and a response with no body, both give an empty list. Callers cannot
     * tell an error apart from having no categories.
     */
    override suspend fun getInspireMeCategories(): List<InspireMeCategory> = runCatching {
        api.getResponseInspireMeCategories()
    }.fold(
        onSuccess = { it.body()?.categories ?: listOf() },
        onFailure = {
            if (it is CancellationException) throw it
            Timber.d("Exception $it")
            listOf()
        }
    )
}
