/*
 * Ignores modelClass and always builds a BestDealsViewModel from the two dependencies it holds.
 * The unchecked cast only fails later if another type is requested.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixrerex.android.fusion.cms.CmsWrapper
import com.ixrerex.android.fusion.cms.helper.AirportsHelper

class BestDealsViewModelFactory(
    val airportsHelper: AirportsHelper,
    val cmsWrapper: CmsWrapper
) : ViewModelProvider.Factory {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BestDealsViewModel(airportsHelper, cmsWrapper) as T
    }
}
