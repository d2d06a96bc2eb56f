/*
 * Implements the trip-list interactor on top of a fragment and an RxTripsRepository. Trip streams
 * and reloads go to the repository, while the cached trip result comes from the activity's saved
 * state and the starting tab comes from the fragment's arguments.
 */
package com.ixrerex.conciergelibrary.screens.triplist.core.interactor;

import com.ixrerex.conciergelibrary.network.trip.RxTripsRepository;
import com.ixrerex.conciergelibrary.network.trip.TripResult;
import com.ixrerex.conciergelibrary.screens.triplist.TripsMainFragment;
import com.ixrerex.tripstore.client.Trip;
import com.twistedequations.rxstate.RxSaveState;

import java.util.List;

import rx.Observable;

public class DefaultTripsMainInteractor implements TripsMainInteractor {

    public static final String REFERENCE_PARAM = "pnr";

    private final TripsMainFragment fragment;
    private final RxTripsRepository tripLoader;
    private static final String TRIPS_KEY = "trips_key";

    public DefaultTripsMainInteractor(TripsMainFragment fragment,
                                      RxTripsRepository tripLoader) {
        this.tripLoader = tripLoader;
        this.fragment = fragment;
    }

    @Override
    public Observable<TripResult<List<Trip>>> getSavedStateTips() {
        // Reads the serializable that updateSavedStateTrips stores under TRIPS_KEY; the cast is
        // unchecked, so that key must only ever hold a TripResult of trips.
        return RxSaveState.getSavedState(fragment.getActivity())
                .map(savedState -> (TripResult<List<Trip>>) savedState.getSerializable(TRIPS_KEY));
    }

    @Override
    public Observable<TripResult<List<Trip>>> observeTrips() {
        return tripLoader.observeTrips();
    }

    @Override
    public void loadTrips() {
        tripLoader.loadTrips(false,"",null);
    }

    @Override
    public int getSelectedTab() {
        // Falls back to tab 0 when the argument is absent; the fragment must have an arguments
        // bundle set.
        return fragment.getArguments().getInt("con_extras_page_index", 0);
    }

    @Override
    public void updateSavedStateTrips(TripResult<List<Trip>> trips) {
        RxSaveState.updateSaveState(fragment.getActivity(), savedState -> savedState.putSerializable(TRIPS_KEY, trips));
    }

}
