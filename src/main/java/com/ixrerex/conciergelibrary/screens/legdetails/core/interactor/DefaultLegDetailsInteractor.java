/*
 * Supplies the leg details screen with trip data from three places: the TripTriple in the
 * launching intent, the activity's saved state, and the trip repository and booking service. The
 * intent trip is read once in the constructor and kept as a network result. The presenter saves
 * later versions into saved state and reads them back when the screen is recreated.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.interactor;

import android.app.Activity;

import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.network.trip.RxBooService;
import com.ixrerex.conciergelibrary.network.trip.RxTripsRepository;
import com.ixrerex.conciergelibrary.network.trip.TripResult;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.tripstore.client.Trip;
import com.twistedequations.rxstate.RxSaveState;

import rx.Observable;

public class DefaultLegDetailsInteractor implements LegDetailsInteractor {

    /**
     * Reference type passed to the booking search; the presenter also uses it as the trip metadata
     * key for the booking reference.
     */
    public static final String BOOKING_REFERENCE_TO_USE = "pnr";
    private static final String KET_TRIP = "leg_details_trip_result";

    private final Activity activity;
    private final RxTripsRepository tripsLoader;
    private final RxBooService rxBooService;
    private final TripResult<TripTriple> tripResult;

    public DefaultLegDetailsInteractor(
            Activity activity,
            RxTripsRepository tripsLoader,
            RxBooService rxBooService
    ) {
        this.activity = activity;
        this.tripsLoader = tripsLoader;
        this.rxBooService = rxBooService;
        // Requires the intent to carry extras holding a "trip" parcelable; a null getExtras()
        // would throw here.
        tripResult = TripResult.network((TripTriple) activity.getIntent().getExtras().getParcelable("trip"));
    }

    @Override
    public TripResult<TripTriple> getTripResult() {
        return tripResult;
    }

    @Override
    public Observable<TripResult<TripTriple>> getSavedStateTripResult() {
        return RxSaveState.getSavedState(activity)
                .map(savedState -> (TripResult<TripTriple>) savedState.get(KET_TRIP));
    }

    @Override
    public void saveTripResultState(TripResult<TripTriple> tripResult) {
        // Stored with putSerializable, so the TripResult and its TripTriple must be serializable
        // for the cast in getSavedStateTripResult to read them back.
        RxSaveState.updateSaveState(activity, bundle -> {
            bundle.putSerializable(KET_TRIP, tripResult);
        });
    }

    @Override
    public void loadTripsFromTripStore(boolean forceRefresh, String lastName) {
        tripsLoader.loadTrips(forceRefresh, lastName, null);
    }

    @Override
    public Observable<TripResult<Trip>> observerTrip(String providedId) {
        return tripsLoader.observeTripByProvidedId(providedId);
    }

    @Override
    public Observable<Bookings> loadTripsFromPSS(String id, String lastName) {
        // Without a booking service, returns an empty observable that completes without emitting
        // any bookings.
        return null!=rxBooService
                ? rxBooService.findBookings(BOOKING_REFERENCE_TO_USE, id, lastName, false)
                : Observable.empty();
    }
}
