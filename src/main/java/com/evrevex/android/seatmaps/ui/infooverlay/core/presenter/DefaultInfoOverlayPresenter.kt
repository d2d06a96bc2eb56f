/*
 * Connects the overlay view to its interactor and wireframe. In onCreate it pushes all the seat
 * data into the view in one call, then subscribes to the close and select clicks. Close closes the
 * overlay without a seat, and select closes it with the seat details. Both subscriptions are held
 * in one CompositeSubscription, which onDestroy clears.
 */
package com.evrevex.android.seatmaps.ui.infooverlay.core.presenter

import com.evrevex.android.seatmaps.ui.infooverlay.core.interactor.InfoOverlayInteractor
import com.evrevex.android.seatmaps.ui.infooverlay.core.view.InfoOverlayView
import com.evrevex.android.seatmaps.ui.infooverlay.wireframe.InfoOverlayWireframe
import rx.Subscription
import rx.subscriptions.CompositeSubscription

class DefaultInfoOverlayPresenter(val view: InfoOverlayView,
                                  private val wireframe: InfoOverlayWireframe,
                                  private val interactor: InfoOverlayInteractor) : InfoOverlayPresenter {
    private val subscription = CompositeSubscription()

    /**
     * The view must be initialised before the click streams are subscribed, since the
     * subscriptions only react to later clicks.
     */
    override fun onCreate() {
        view.init(interactor.isSeatChargeable(), interactor.seatNumber, interactor.getSeatCharge(),
                interactor.getSupportedSeatCharacteristic(), interactor.shouldDisplayNoRefundText(), interactor.isExitRowSeat(), interactor.airlineName, interactor.hasFareClassIncludedSeats)
        subscription.add(observeCloseButtonClicked())
        subscription.add(observeSelectButtonClicked())
    }

    /**
     * On select, the seat, row, passenger index and seat number are passed to the wireframe so it
     * can return the choice.
     */
    private fun observeSelectButtonClicked(): Subscription {
        return view.observeSelectedButtonClicked()
                .subscribe { wireframe.close(interactor.seat, interactor.rowNumber, interactor.passengerIndex, interactor.seatNumber) }
    }

    private fun observeCloseButtonClicked(): Subscription {
        return view.observeCloseButtonClicked()
                .subscribe { wireframe.close() }
    }

    /**
     * clear unsubscribes both click streams, so clicks after destruction no longer reach the
     * wireframe.
     */
    override fun onDestroy() {
        subscription.clear()
    }

    /**
     * Cancelling the dialog closes it the same way as the close button.
     */
    override fun onCancel() {
        wireframe.close()
    }
}
