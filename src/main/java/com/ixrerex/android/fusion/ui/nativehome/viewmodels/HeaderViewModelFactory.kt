/*
 * Creates HeaderViewModel instances for a ViewModelProvider, passing in the stored
 * BookingStateRepository.
 */
package com.ixrerex.android.fusion.ui.nativehome.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixrerex.android.fusion.ui.nativehome.repository.BookingStateRepository

class HeaderViewModelFactory(private val bookingStateRepository: BookingStateRepository) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so this factory serves only requests for HeaderViewModel.
        return HeaderViewModel(bookingStateRepository) as T
    }
}
