package com.ixrerex.android.tripstore.client.android.internal.network.tripsharing;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Android TripStore Client Library
 * <p/>
 * Provides API calls for trip-sharing service.
 */
public interface AndroidTripSharingService {

    String SHARE_TRIP_ENDPOINT = "share/trip";

    /**
     * The query is sent as the request body. The response body is discarded (Void).
     */
    @POST(SHARE_TRIP_ENDPOINT)
    Call<Void> shareTrip(@Body TripSharingQuery tripSharingQuery);
}
