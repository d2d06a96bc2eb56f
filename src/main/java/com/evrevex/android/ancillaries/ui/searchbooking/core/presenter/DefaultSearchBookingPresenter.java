/*
 * Drives the booking lookup screen. onCreate subscribes to the interactor's retrieval on the io
 * scheduler and handles the outcome on the main thread. The outcome either opens the next screen
 * through the wireframe with values derived by the interactor, or ends the screen with an
 * AncillaryException. The subscription is held in the CompositeSubscription that onDestroy clears,
 * so no outcome is delivered after destruction.
 */
package com.evrevex.android.ancillaries.ui.searchbooking.core.presenter;

import com.evrevex.android.ancillaries.exception.AncillaryException;
import com.evrevex.android.ancillaries.ui.searchbooking.core.interactor.SearchBookingInteractor;
import com.evrevex.android.ancillaries.ui.searchbooking.wireframes.SearchBookingWireframe;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DefaultSearchBookingPresenter implements SearchBookingPresenter {
    private final SearchBookingWireframe wireframe;
    private final SearchBookingInteractor interactor;
    private final CompositeSubscription subscriptions;
    private final AndroidRxSchedulers schedulers;

    public DefaultSearchBookingPresenter(SearchBookingInteractor interactor,
                                         SearchBookingWireframe wireframe,
                                         CompositeSubscription requestSubscription,
                                         AndroidRxSchedulers schedulers) {
        this.interactor = interactor;
        this.wireframe = wireframe;
        this.subscriptions = requestSubscription;
        this.schedulers = schedulers;
    }

    @Override
    public void onCreate() {
        subscriptions.add(subscribeLoadBooking());
    }

    @Override
    public void onDestroy() {
        // clear unsubscribes every held subscription but leaves the composite usable, unlike
        // unsubscribe, so later adds would still run.
        subscriptions.clear();
    }

    private Subscription subscribeLoadBooking() {
        return interactor.observeBooking()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(bookingsResult -> {
                            if (bookingsResult.isSuccess()) {
                                // Must come before the getters below, because getLegIds,
                                // getPaxIndexes and getMapOfAssignedSeats all read the stored
                                // bookings.
                                interactor.setBookings(bookingsResult.getBookings());
                                wireframe.startNextScreen(bookingsResult.getBookings(),
                                        interactor.getLegIds(),
                                        interactor.getPaxIndexes(),
                                        interactor.isManageBookingFlow(),
                                        interactor.getMapOfAssignedSeats());
                            } else {
                                // A failed result carries its error as a value rather than through
                                // onError; both paths convert it to AncillaryException and share
                                // one wireframe call.
                                wireframe.finishWithError(AncillaryException.fromThrowable(bookingsResult.getError()));
                            }
                        },
                        throwable -> wireframe.finishWithError(AncillaryException.fromThrowable(throwable)));
    }
}
