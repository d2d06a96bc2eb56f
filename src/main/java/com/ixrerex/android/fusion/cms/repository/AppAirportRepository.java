/*
 * Merges the seat-map, flight-status, check-in and bags airport repository contracts into one
 * interface, so a single implementation can satisfy all four.
 */
package com.ixrerex.android.fusion.cms.repository;

import com.ixrerex.android.fusion.bookingretrieval.network.CheckInFlowAirportRepository;
import com.ixrerex.android.fusion.flightstatus.network.FlightStatusAirportRepository;
import com.evrevex.android.ancillaries.bags.utils.BagsAirportRepository;
import com.evrevex.android.seatmaps.network.airport.AirportRepository;

public interface AppAirportRepository extends AirportRepository, FlightStatusAirportRepository, CheckInFlowAirportRepository, BagsAirportRepository {
}
