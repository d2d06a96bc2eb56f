/*
 * Creates NativeHomeViewModel from the stored AirportsHelper and CmsWrapper for a
 * ViewModelProvider. modelClass is ignored, so it suits only requests for that ViewModel.
 */
package com.ixrerex.android.fusion.ui.nativehome.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixrerex.android.fusion.cms.CmsWrapper
import com.ixrerex.android.fusion.cms.helper.AirportsHelper

class NativeHomeViewModelFactory(
    private val airportsHelper: AirportsHelper,
    private val cms: CmsWrapper
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        NativeHomeViewModel(airportsHelper, cms) as T
}
