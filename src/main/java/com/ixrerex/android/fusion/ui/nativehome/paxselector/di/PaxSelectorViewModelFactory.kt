/*
 * ViewModelProvider factory that builds PaxSelectorViewModel from the injected CMS wrapper.
 */
package com.ixrerex.android.fusion.ui.nativehome.paxselector.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixrerex.android.fusion.cms.CmsWrapper
import com.ixrerex.android.fusion.ui.nativehome.paxselector.PaxSelectorViewModel

class PaxSelectorViewModelFactory(
    private val cms: CmsWrapper
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked; the result is cast to the caller's requested T.
        return PaxSelectorViewModel(cms) as T
    }
}
