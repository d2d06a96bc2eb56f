/*
 * Declares the trip data operations the leg details presenter needs on top of the update
 * operations it inherits: the intent trip, saving and restoring it, and watching a trip by its
 * provided ID.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.interactor;

import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.network.trip.TripResult;
import com.ixrerex.conciergelibrary.screens.common.view.UpdateInteractor;
import com.ixrerex.tripstore.client.Trip;

import rx.Observable;

public interface LegDetailsInteractor extends UpdateInteractor {
    TripResult<TripTriple> getTripResult();
    Observable<TripResult<TripTriple>> getSavedStateTripResult();
    void saveTripResultState(TripResult<TripTriple> tripTripleTripResult);
    Observable<TripResult<Trip>> observerTrip(String providedId);
}
