/*
 * Exposes the blocking trip-store client as RxJava Observables. Each method wraps one client call
 * in Observable.fromCallable, so nothing runs until subscription and the call repeats on every
 * subscription. The call runs on the subscribing scheduler. Any exception it throws, such as
 * TripStoreClientException, reaches subscribers as onError.
 */
package com.ixrerex.android.tripstore.client.android.impl;

import com.ixrerex.tripstore.client.BookingStatus;
import com.ixrerex.tripstore.client.Trip;
import com.ixrerex.tripstore.client.tripquery.TripQuery;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

public class RxAndroidTripStoreOperations {

	/**
	 * Holds the concrete AndroidTripStoreOperations rather than the interface; a null client is
	 * only detected when an Observable is subscribed.
	 */
	private final AndroidTripStoreOperations client;

	public RxAndroidTripStoreOperations(AndroidTripStoreOperations client) {
		this.client = client;
	}

	public Observable<Trip> getTripByProvidedId(final String providedId) {
		// The parameter is final so the anonymous Callable can capture it; the lookup itself
		// happens inside call, not when this method returns.
		return Observable.fromCallable(new Callable<Trip>() {
			@Override
			public Trip call() throws Exception {
				return client.getTripByProvidedId(providedId);
			}
		});
	}

	public Observable<List<Trip>> getTripsForUser() {
		return Observable.fromCallable(new Callable<List<Trip>>() {
			@Override
			public List<Trip> call() throws Exception {
				return client.getTripsForUser();
			}
		});
	}

	public Observable<List<Trip>> getTripsForUser(final Integer noOlderThanHourOffset, final List<BookingStatus> bookingStatuses) {
		return Observable.fromCallable(new Callable<List<Trip>>() {
			@Override
			public List<Trip> call() throws Exception {
				return client.getTripsForUser(noOlderThanHourOffset, bookingStatuses);
			}
		});
	}

	public Observable<Void> saveTrip(final Trip trip) {
		return Observable.fromCallable(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				client.saveTrip(trip);
				return null;
			}
		});
	}

	public Observable<Void> deleteUserTrips(final String userUuid) {
		return Observable.fromCallable(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				client.deleteUserTrips(userUuid);
				return null;
			}
		});
	}

	public Observable<Void> deleteUserTrip(final String providedId) {
		return Observable.fromCallable(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				client.deleteUserTrip(providedId);
				return null;
			}
		});
	}

	public Observable<List<Trip>> searchTripsOwners(final TripQuery query, final String startFrom,
			final int limit) {
		// The page arguments are captured now, but the search runs only on subscription, so each
		// resubscribe fetches the same page again.
		return Observable.fromCallable(new Callable<List<Trip>>() {
			@Override
			public List<Trip> call() throws Exception {
				return client.searchTripsOwners(query, startFrom, limit);
			}
		});
	}

	public Observable<List<Trip>> searchTrips(final TripQuery query, final String startFrom,
			final int limit) {
		return Observable.fromCallable(new Callable<List<Trip>>() {
			@Override
			public List<Trip> call() throws Exception {
				return client.searchTrips(query, startFrom, limit);
			}
		});
	}

	public Observable<List<Trip>> searchTripsTrimmed(final TripQuery query, final String startFrom,
			final int limit) {
		return Observable.fromCallable(new Callable<List<Trip>>() {
			@Override
			public List<Trip> call() throws Exception {
				return client.searchTripsTrimmed(query, startFrom, limit);
			}
		});
	}

}
