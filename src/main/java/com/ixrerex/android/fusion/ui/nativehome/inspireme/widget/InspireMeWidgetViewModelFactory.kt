/*
 * Supplies ViewModelProvider with an InspireMeWidgetViewModel built on the given repository.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.widget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InspireMeWidgetViewModelFactory(
    private val repository: InspireMeWidgetRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked, so every request returns this view model cast to T.
        return InspireMeWidgetViewModel(repository) as T
    }
}
