/*
 * Builds the book-flight view model for the view-model provider from the CMS wrapper, analytics
 * manager and airports helper given at construction.
 */
package com.ixrerex.android.fusion.ui.nativehome.bookflight

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixrerex.android.fusion.analytics.AnalyticsManager
import com.ixrerex.android.fusion.cms.CmsWrapper
import com.ixrerex.android.fusion.cms.helper.AirportsHelper

class BookFlightViewModelFactory constructor(
    private val cms: CmsWrapper,
    private val analyticsManager: AnalyticsManager,
    private val airportsHelper: AirportsHelper
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always builds a new BookFlightViewModel, which the unchecked cast
        // returns as T.
        return BookFlightViewModel(cms, analyticsManager, airportsHelper) as T
    }
}
