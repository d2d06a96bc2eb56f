/*
 * Builds BestDealsWidgetViewModel with the given service and repository, using its default Main
 * coroutine context. modelClass is ignored, so the unchecked cast holds only when this ViewModel
 * type is requested.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixrerex.android.fusion.network.auth.AuthenticationService
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDealsRepository

class BestDealsWidgetViewModelFactory(
    private val authenticationService: AuthenticationService,
    private val repository: BestDealsRepository,
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return BestDealsWidgetViewModel(authenticationService, repository) as T
    }
}
