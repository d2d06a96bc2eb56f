/*
 * Declares the trip repository: importing a booking and then reloading, loading trips with an
 * optional refresh-time update, reading the disk copy, observing all trips or one trip by provided
 * ID, storing a custom title, and clearing storage.
 */
package com.ixrerex.conciergelibrary.network.trip;

import com.ixrerex.conciergelibrary.data.model.ImportBookingModel;
import com.ixrerex.tripstore.client.Trip;

import java.util.List;

import rx.Observable;

public interface RxTripsRepository {

    void importTrip(final ImportBookingModel importBookingModel);

    void importTrip(final ImportBookingModel importBookingModel, final String componentType);

    void loadTrips(boolean updateRefreshTime, String pnr, final ImportBookingModel importBookingModel);

    Observable<List<Trip>> getObservableTripsFromDiskStorage();

    Observable<TripResult<List<Trip>>> observeTrips();

    Observable<TripResult<Trip>> observeTripByProvidedId(String tripProvidedId);

    void setCustomTripTitle(String tripProvidedId, String customTitle);

    boolean clear();
}
