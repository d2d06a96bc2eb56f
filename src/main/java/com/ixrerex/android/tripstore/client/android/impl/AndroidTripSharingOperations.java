/*
 * Shares a trip by email on behalf of whoever is currently authenticated. The constructor builds
 * the sharing service proxy and a call executor from one authenticated Retrofit factory. shareTrip
 * reads the owner UUID from identityAuthClient at call time and wraps each address in an
 * EmailShareDetailsModel. It then sends a single TripSharingQuery through the executor, which
 * reports errors as TripStoreClientException.
 */
package com.ixrerex.android.tripstore.client.android.impl;

import androidx.annotation.WorkerThread;

import com.google.gson.Gson;
import com.ixrerex.android.identity.auth.client.network.AuthRetrofitFactory;
import com.ixrerex.android.retrofit.client.ResponseBodyConverters;
import com.ixrerex.android.retrofit.client.RetrofitCallExecutor;
import com.ixrerex.android.retrofit.client.RetrofitFactory;
import com.ixrerex.android.retrofit.client.error.ClientErrorResponse;
import com.ixrerex.android.retrofit.client.error.RetrofitClientException;
import com.ixrerex.android.retrofit.client.gson.GsonResponseBodyConverter;
import com.ixrerex.android.tripstore.client.android.TripSharingOperations;
import com.ixrerex.android.tripstore.client.android.exception.TripStoreClientException;
import com.ixrerex.android.tripstore.client.android.internal.models.tripsharing.EmailShareDetailsModel;
import com.ixrerex.android.tripstore.client.android.internal.network.tripsharing.AndroidTripSharingService;
import com.ixrerex.android.tripstore.client.android.internal.network.tripsharing.TripSharingQuery;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.tripstore.client.Trip;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Client that provides services to share a Trip.
 */
public class AndroidTripSharingOperations implements TripSharingOperations {
	private final IdentityAuthClient identityAuthClient;
	private final RetrofitCallExecutor responseHandler;
	private final AndroidTripSharingService tripSharingService;

	public AndroidTripSharingOperations(String baseUrl, String appKey, OkHttpClient httpClient, Gson gson, IdentityAuthClient identityAuthClient) {
		this.identityAuthClient = identityAuthClient;
		// Both checks run before any Retrofit object is built, so a bad baseUrl or a null
		// identityAuthClient throws IllegalArgumentException with nothing set up.
		if (baseUrl == null || baseUrl.isEmpty()) {
			throw new IllegalArgumentException("Base URL cannot be empty");
		}

		if (identityAuthClient == null) {
			throw new IllegalArgumentException("IdentityAuthClient cannot be null");
		}

		ResponseBodyConverters responseBodyConverters = ResponseBodyConverters.create(GsonResponseBodyConverter.create(gson));
		// The factory receives appKey and identityAuthClient, and both the service proxy and the
		// executor are built from this one factory.
		RetrofitFactory retrofitFactory = new AuthRetrofitFactory(baseUrl, httpClient, responseBodyConverters, appKey, identityAuthClient);
		tripSharingService = retrofitFactory.getRetrofit().create(AndroidTripSharingService.class);
		// The error factory wraps each ClientErrorResponse the executor passes to it in a
		// TripStoreClientException.
		responseHandler = new RetrofitCallExecutor(retrofitFactory, new RetrofitCallExecutor.ErrorFactory() {
			@Override
			public RetrofitClientException createException(ClientErrorResponse response) {
				return new TripStoreClientException(response);
			}
		});
	}

	/**
	 * Shares the given Trip with the given recipients on behalf of the current user.
	 *
	 * @param trip         {@link Trip} to share
	 * @param destinations A list of emails who will receive the shared Trip.
	 */
	@Override
	@WorkerThread
	public void shareTrip(Trip trip, List<String> destinations) {
		// The owner is looked up on every call, so a share uses the current authentication rather
		// than one fixed at construction.
		String ownerUuid = identityAuthClient.retrieveCurrentAuthentication().getUserUuid();
		TripSharingQuery tripSharingQuery = new TripSharingQuery(ownerUuid, trip, toEmailShareDetailsList(destinations));
		responseHandler.executeCall(tripSharingService.shareTrip(tripSharingQuery));
	}

	/**
	 * Maps addresses one-for-one in their original order, so two addresses give a two-element
	 * list; an empty list gives an empty list, and a null list throws NullPointerException in the
	 * loop.
	 */
	private List<EmailShareDetailsModel> toEmailShareDetailsList(List<String> destinations) {
		List<EmailShareDetailsModel> emailShareDetailsList = new ArrayList<>();
		for (String email : destinations) {
			emailShareDetailsList.add(new EmailShareDetailsModel(email));
		}
		return emailShareDetailsList;
	}
}
