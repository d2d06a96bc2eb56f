/*
 * Declares what the trip segments logic needs from its environment. It loads the trip from intent
 * extras, from saved state or by id as Rx observables, and saves it back for restore. It also
 * updates bookings and trip names, reads the app name, checks and requests camera permission, and
 * listens for close broadcasts.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.wireframe;

import com.ixrerex.conciergelibrary.network.trip.TripResult;
import com.ixrerex.conciergelibrary.screens.common.view.UpdateInteractor;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.tripstore.client.Trip;

import rx.Observable;

public interface TripSegmentsInteractor extends UpdateInteractor {
    void updateTripName(String tripId, String name);

    void updateBookings(Bookings bookings);

    void setUpBookings(Bookings bookings);

    Observable<String> getIntentTripId();

    Observable<Boolean> getIntentShouldRefresh();

    Observable<TripResult<Trip>> getIntentTrip();

    void saveTripToSavedSate(TripResult<Trip> trip);

    Observable<TripResult<Trip>> getSavedStateTrip();

    Observable<TripResult<Trip>> observeTripByProvidedId(String tripId);

    String getApplicationName();

    // Manages camera permission functionality
    boolean isCameraAvailable();

    boolean isCameraPermissionEnabled();

    void requestCameraPermission();

    boolean isDontAskCameraPermissionAgainSelected();

    Observable<Void> observeCloseBroadcasts();
}
