/*
 * Implements TripStoreOperations over Retrofit. Each method builds one Call on the
 * AndroidTripStoreService proxy and runs it through a RetrofitCallExecutor whose errors surface as
 * TripStoreClientException. The constructor sets up both from one AuthRetrofitFactory. Methods
 * that act for the signed-in user read the user UUID from identityAuthClient on every call.
 * Search, lookup by provided id, save and bulk delete pass the caller's arguments straight
 * through.
 */
package com.ixrerex.android.tripstore.client.android.impl;

import com.google.gson.Gson;
import com.ixrerex.android.identity.auth.client.network.AuthRetrofitFactory;
import com.ixrerex.android.retrofit.client.ResponseBodyConverters;
import com.ixrerex.android.retrofit.client.RetrofitCallExecutor;
import com.ixrerex.android.retrofit.client.RetrofitFactory;
import com.ixrerex.android.retrofit.client.error.ClientErrorResponse;
import com.ixrerex.android.retrofit.client.error.RetrofitClientException;
import com.ixrerex.android.retrofit.client.gson.GsonResponseBodyConverter;
import com.ixrerex.android.tripstore.client.android.TripStoreOperations;
import com.ixrerex.android.tripstore.client.android.exception.TripStoreClientException;
import com.ixrerex.android.tripstore.client.android.internal.network.AndroidTripStoreService;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.tripstore.client.BookingStatus;
import com.ixrerex.tripstore.client.Trip;
import com.ixrerex.tripstore.client.tripquery.TripQuery;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Call;

public class AndroidTripStoreOperations implements TripStoreOperations {

	private final IdentityAuthClient identityAuthClient;
	private final AndroidTripStoreService tripStoreService;
	private final RetrofitCallExecutor responseHandler;

	public AndroidTripStoreOperations(String baseUrl, String appKey, OkHttpClient httpClient, Gson gson, IdentityAuthClient identityAuthClient) {
		this.identityAuthClient = identityAuthClient;
		// Validation happens before any Retrofit setup, so invalid arguments fail with
		// IllegalArgumentException and nothing is built.
		if (baseUrl == null || baseUrl.isEmpty()) {
			throw new IllegalArgumentException("Base URL cannot be empty");
		}

		if (identityAuthClient == null) {
			throw new IllegalArgumentException("IdentityAuthClient cannot be null");
		}

		// Responses are decoded with the supplied Gson through a single body converter.
		ResponseBodyConverters responseBodyConverters = ResponseBodyConverters.create(GsonResponseBodyConverter.create(gson));
		RetrofitFactory retrofitFactory = new AuthRetrofitFactory(baseUrl, httpClient, responseBodyConverters, appKey, identityAuthClient);
		tripStoreService = retrofitFactory.getRetrofit().create(AndroidTripStoreService.class);

		// Each ClientErrorResponse handed to this factory becomes a TripStoreClientException.
		this.responseHandler = new RetrofitCallExecutor(retrofitFactory, new RetrofitCallExecutor.ErrorFactory() {
			@Override
			public RetrofitClientException createException(ClientErrorResponse response) {
				return new TripStoreClientException(response);
			}
		});
	}

	@Override
	public List<Trip> getTripsForUser() {
		String userUuid = identityAuthClient.retrieveCurrentAuthentication().getUserUuid();
		// The no-argument form is the filtered form with both filters left null.
		Call<List<Trip>> call = tripStoreService.getTripsForUser(userUuid, null, null);
		return responseHandler.executeCall(call);
	}

	@Override
	public List<Trip> getTripsForUser(Integer noOlderThanHourOffset, List<BookingStatus> bookingStatuses) {
		// The user UUID comes from the current authentication at call time; offset and statuses
		// are forwarded unchanged, null included.
		String userUuid = identityAuthClient.retrieveCurrentAuthentication().getUserUuid();
		Call<List<Trip>> call = tripStoreService.getTripsForUser(userUuid, noOlderThanHourOffset, bookingStatuses);
		return responseHandler.executeCall(call);
	}

	@Override
	public Trip getTripByProvidedId(String providedId) {
		Call<Trip> call = tripStoreService.getTripByProvidedId(providedId);
		return responseHandler.executeCall(call);
	}

	@Override
	public void saveTrip(Trip trip) {
		responseHandler.executeCall(tripStoreService.saveTrip(trip));
	}

	@Override
	public void deleteUserTrips(String userUuid) {
		// Unlike the other user-scoped calls, the target user UUID comes from the caller, not from
		// identityAuthClient.
		responseHandler.executeCall(tripStoreService.deleteItem(userUuid));
	}

	@Override
	public void deleteUserTrip(String providedId) {
		// The owner UUID is read through getAuthenticatedUser, a different accessor from the
		// retrieveCurrentAuthentication used by getTripsForUser.
		responseHandler.executeCall(tripStoreService.deleteTrip(providedId, identityAuthClient.getAuthenticatedUser().getUuid()));
	}

	@Override
	public List<Trip> searchTrips(TripQuery query, String startFrom, int limit) {
		// No paging state is kept here; each page is a separate call built from the caller's
		// cursor and limit.
		Call<List<Trip>> call = tripStoreService.searchTrips(query, startFrom, limit);
		return responseHandler.executeCall(call);
	}

	@Override
	public List<Trip> searchTripsTrimmed(TripQuery query, String startFrom, int limit) {
		Call<List<Trip>> call = tripStoreService.searchTripsTrimmed(query, startFrom, limit);
		return responseHandler.executeCall(call);
	}

	@Override
	public List<Trip> searchTripsOwners(TripQuery query, String startFrom, int limit) {
		Call<List<Trip>> call = tripStoreService.searchTripsOwners(query, startFrom, limit);
		return responseHandler.executeCall(call);
	}
}
