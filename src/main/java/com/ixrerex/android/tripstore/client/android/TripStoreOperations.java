package com.ixrerex.android.tripstore.client.android;

import com.ixrerex.tripstore.client.BookingStatus;
import com.ixrerex.tripstore.client.Trip;
import com.ixrerex.tripstore.client.tripquery.TripQuery;

import java.util.List;

public interface TripStoreOperations {

	/**
	 * Returns the current authenticated user's trips with no age or booking status filter.
	 */
	List<Trip> getTripsForUser();

	/**
	 * Either filter may be null to leave it unset; passing both as null gives the same request as
	 * the no-argument overload.
	 */
	List<Trip> getTripsForUser(Integer noOlderThanHourOffset, List<BookingStatus> bookingStatuses);

	Trip getTripByProvidedId(String providedId);

	void saveTrip(Trip trip);

	/**
	 * Deletes by the UUID passed in, which need not be the current user's.
	 */
	void deleteUserTrips(String userUuid);

	/**
	 * The trip is deleted for the currently authenticated user, whose UUID is added by the
	 * implementation.
	 */
	void deleteUserTrip(String providedId);

	/**
	 * Search for trips by the given query parameters. The response will be a
	 * complete trip containing all entries.
	 * 
	 * @param query
	 *            Query parameter values.
	 * @param startFrom
	 *            Id of the last item of the previous page, null for the
	 *            first page.
	 * @param limit
	 *            Page size.
	 * */
	List<Trip> searchTrips(TripQuery query, String startFrom, int limit);

	/**
	 * Search for trips by the given query parameters. The response will be a
	 * trimmed trip containing the entries that are relevant for the trip
	 * owners.
	 * 
	 * @param query
	 *            Query parameter values.
	 * @param startFrom
	 *            Id of the last item of the previous page, null for the
	 *            first page.
	 * @param limit
	 *            Page size.
	 * */
	List<Trip> searchTripsOwners(TripQuery query, String startFrom, int limit);

	/**
	 * Search for trips by the given query parameters. The response will be a
	 * trimmed trip.
	 * 
	 * @param query
	 *            Query parameter values.
	 * @param startFrom
	 *            Id of the last item of the previous page, null for the
	 *            first page.
	 * @param limit
	 *            Page size.
	 * */
	List<Trip> searchTripsTrimmed(TripQuery query, String startFrom, int limit);

}
