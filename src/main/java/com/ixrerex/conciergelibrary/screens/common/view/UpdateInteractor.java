/*
 * Loading operations for trip updates: one fetches Bookings by GDS code and PNR, the other
 * triggers a trip-store load.
 */
package com.ixrerex.conciergelibrary.screens.common.view;

import com.ixrerex.flight.booking.Bookings;

import rx.Observable;

public interface UpdateInteractor {

    Observable<Bookings> loadTripsFromPSS(String gdsCode, String pnr);

    void loadTripsFromTripStore(boolean alarmTriggered, String correlationId);
}
