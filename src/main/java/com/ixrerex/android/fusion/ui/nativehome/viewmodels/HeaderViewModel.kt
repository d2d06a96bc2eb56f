/*
 * Mirrors the repository's booking-finished flag into LiveData that the header can observe. A
 * check call copies the flag into LiveData, and a consume call clears it both in the repository
 * and in the LiveData. It also holds the search widget state paired with an alpha value, starting
 * at Minimal and 0.
 */
package com.ixrerex.android.fusion.ui.nativehome.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixrerex.android.fusion.ui.nativehome.flightsearch.compose.SearchWidgetState
import com.ixrerex.android.fusion.ui.nativehome.repository.BookingStateRepository
import javax.inject.Inject

class HeaderViewModel @Inject constructor(private val bookingStateRepository: BookingStateRepository) :
    ViewModel() {

    private val isBookingFinishedLiveData = MutableLiveData<Boolean>()
    val isBookingFinished: LiveData<Boolean> = isBookingFinishedLiveData
    val searchWidgetStateAlpha =
        MutableLiveData<Pair<SearchWidgetState, Float>>(Pair(SearchWidgetState.Minimal, 0f))

    fun onCheckBookingFinished() {
        isBookingFinishedLiveData.value = bookingStateRepository.isBookingFinished()
    }

    fun consumeCheckBookingFinished() {
        // The repository is reset first so that a later onCheckBookingFinished reads false and
        // does not report the finished booking again.
        bookingStateRepository.setIsBookingFinished(false)
        isBookingFinishedLiveData.value = false
    }

}
