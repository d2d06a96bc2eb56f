/*
 * Builds HotelAndCarWidgetViewModel from the ancillaries helper and analytics manager it holds.
 */
package com.ixrerex.android.fusion.ui.nativehome.hotelandcar.widget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixrerex.android.fusion.analytics.AnalyticsManager
import com.ixrerex.android.fusion.cms.helper.AncillariesHelper

class HotelAndCarWidgetViewModelFactory(
    private val ancillariesHelper: AncillariesHelper,
    private val analyticsManager: AnalyticsManager
) :
    ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always returns a HotelAndCarWidgetViewModel, so the cast holds only
     * when that class is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return HotelAndCarWidgetViewModel(
            ancillariesHelper,
            analyticsManager
        ) as T
    }
}
