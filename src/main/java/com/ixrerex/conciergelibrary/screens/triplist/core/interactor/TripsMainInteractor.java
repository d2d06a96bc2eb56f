/*
 * Contract the trip-list presenter uses for trip data: a cached result from saved state, a live
 * trip stream, a reload trigger, a way to save results, and the initial tab.
 */
package com.ixrerex.conciergelibrary.screens.triplist.core.interactor;

import com.ixrerex.conciergelibrary.network.trip.TripResult;
import com.ixrerex.tripstore.client.Trip;

import java.util.List;

import rx.Observable;

public interface TripsMainInteractor {

    Observable<TripResult<List<Trip>>> getSavedStateTips();

    Observable<TripResult<List<Trip>>> observeTrips();

    void loadTrips();

    void updateSavedStateTrips(TripResult<List<Trip>> trips);

    int getSelectedTab();
}
