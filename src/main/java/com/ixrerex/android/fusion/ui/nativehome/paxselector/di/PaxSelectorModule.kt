/*
 * Supplies the pax selector view model by wrapping the CMS wrapper in a factory and passing that
 * factory to the fragment's viewModels delegate, so injection yields the fragment-owned instance.
 */
package com.ixrerex.android.fusion.ui.nativehome.paxselector.di

import androidx.fragment.app.viewModels
import com.ixrerex.android.fusion.cms.CmsWrapper
import com.ixrerex.android.fusion.ui.nativehome.paxselector.PaxSelectorFragment
import com.ixrerex.android.fusion.ui.nativehome.paxselector.PaxSelectorViewModel
import dagger.Module
import dagger.Provides

@Module
class PaxSelectorModule(private val fragment: PaxSelectorFragment) {

    @PaxSelectorScope
    @Provides
    fun providePaxSelectorViewModelFactory(cms: CmsWrapper) =
        PaxSelectorViewModelFactory(cms)

    @PaxSelectorScope
    @Provides
    fun providePaxSelectorViewModel(factory: PaxSelectorViewModelFactory): PaxSelectorViewModel =
        fragment.viewModels<PaxSelectorViewModel> { factory }.value
}
