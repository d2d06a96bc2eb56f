/*
 * Looks up the booking for a fixed pnr and surname through RxBooService and hands the result to
 * the bags or seats use case. Each click starts its own lookup on the IO scheduler, with results
 * delivered on the main thread. All subscriptions are kept in one CompositeSubscription and
 * cancelled when the view model is cleared. A companion factory builds instances with these
 * dependencies.
 */
package com.ixrerex.android.fusion.ui.nativehome.extras

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixrerex.android.fusion.ui.nativehome.extras.usecases.StartBagsFlowUseCase
import com.ixrerex.android.fusion.ui.nativehome.extras.usecases.StartSeatsFlowUseCase
import com.ixrerex.conciergelibrary.network.trip.RxBooService
import com.ixrerex.flight.booking.Bookings
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * showLoading turns true on each click and turns false when a booking is received or the lookup fails.
 */
class ExtrasWidgetViewModel(
    private val pnr: String,
    private val surname: String,
    private val rxBooService: RxBooService,
    private val startBagsFlowUseCase: StartBagsFlowUseCase,
    private val startSeatsFlowUseCase: StartSeatsFlowUseCase,
) : ViewModel() {

    companion object {

        /**
         * Passed as the first argument of the findBookings call.
         */
        private const val BOOKING_REFERENCE_TO_USE = "pnr"

        fun provideViewModelFactory(
            pnr: String,
            surname: String,
            rxBooService: RxBooService,
            startBagsFlowUseCase: StartBagsFlowUseCase,
            startSeatsFlowUseCase: StartSeatsFlowUseCase,
        ): ViewModelProvider.Factory {
            // Ignores modelClass and always builds ExtrasWidgetViewModel, so asking this factory
            // for another class fails with ClassCastException where the result is used.
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ExtrasWidgetViewModel(
                        pnr,
                        surname,
                        rxBooService,
                        startBagsFlowUseCase,
                        startSeatsFlowUseCase,
                    ) as T
                }
            }
        }
    }

    private val subscriptions = CompositeSubscription()

    private val _showLoading = MutableLiveData(false)
    val showLoading: LiveData<Boolean> get() = _showLoading

    fun onBagsClicked() {
        _showLoading.value = true
        retrievedBooking(pnr, surname) {
            _showLoading.value = false
            startBagsFlowUseCase(it)
        }

    }

    fun onSeatsClicked() {
        _showLoading.value = true
        retrievedBooking(pnr, surname) {
            _showLoading.value = false
            startSeatsFlowUseCase(it)
        }
    }

    /**
     * Results are observed on the main thread because LiveData.setValue must run there; on error
     * only the loading flag is reset and onReceived is not called.
     */
    private fun retrievedBooking(pnr: String, surname: String, onReceived: (Bookings) -> Unit) {
        val subscription: Subscription =
            rxBooService.findBookings(
                BOOKING_REFERENCE_TO_USE,
                pnr,
                surname,
                false,
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bookings -> onReceived(bookings) }) { _showLoading.value = false }
        subscriptions.add(subscription)
    }

    override fun onCleared() {
        // Unsubscribes pending lookups so no use case starts after the view model is cleared.
        subscriptions.clear()
        super.onCleared()
    }
}
