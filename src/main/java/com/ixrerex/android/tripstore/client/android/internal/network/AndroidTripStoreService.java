/*
 * Declares the Retrofit calls of the trip store: listing a user's trips, paged search in full,
 * trimmed and owner forms, saving, fetching by provided id and deleting. Each method returns an
 * unexecuted Call, which the caller runs with execute or enqueue. The relative paths resolve
 * against the Retrofit base URL.
 */
package com.ixrerex.android.tripstore.client.android.internal.network;

import com.ixrerex.tripstore.client.BookingStatus;
import com.ixrerex.tripstore.client.Trip;
import com.ixrerex.tripstore.client.tripquery.TripQuery;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Android TripStore Client Library
 */
public interface AndroidTripStoreService {

    String OFFSET_ENDPOINT_QUERY_PARAM = "hourOffset";
    String BOOKING_STATUS_QUERY_PARAM = "bookingStatus";

    String TRIPS_ENDPOINT = "trips";
    String TRIPS_FOR_USER_ENDPOINT = "trips/user/{userUuid}";
    String TRIP_FOR_USER_ENDPOINT = "trips/{providedId}/{userUuid}";
    String TRIP_BY_PROVIDED_ID_ENDPOINT = "trips/{providedId}";
    String TRIPS_SEARCH_ENDPOINT = "trips/search";
    String TRIPS_SEARCH_TRIMMED_ENDPOINT = "trips/search/trimmed";
    String TRIPS_SEARCH_OWNERS_ENDPOINT = "trips/search/trimmed/owners";


    /**
     * Retrofit leaves out a query parameter whose value is null, so hourOffset and bookingStatuses
     * are optional. Each status in the list is sent as its own repeated bookingStatus parameter.
     */
    @GET(TRIPS_FOR_USER_ENDPOINT)
    Call<List<Trip>> getTripsForUser(@Path("userUuid") String userUuid,
                                     @Query(OFFSET_ENDPOINT_QUERY_PARAM) Integer hourOffset,
                                     @Query(BOOKING_STATUS_QUERY_PARAM) List<BookingStatus> bookingStatuses);

    /**
     * previousPageLastId may be null, and it is then left out of the URL. pageSize is a primitive,
     * so it is always sent.
     */
    @POST(TRIPS_SEARCH_ENDPOINT)
    Call<List<Trip>> searchTrips(@Body TripQuery tripQuery,
                                 @Query("previousPageLastId") String previousPageLastId,
                                 @Query("pageSize") int pageSize);

    @POST(TRIPS_SEARCH_TRIMMED_ENDPOINT)
    Call<List<Trip>> searchTripsTrimmed(@Body TripQuery tripQuery,
                                        @Query("previousPageLastId") String previousPageLastId,
                                        @Query("pageSize") int pageSize);

    @POST(TRIPS_SEARCH_OWNERS_ENDPOINT)
    Call<List<Trip>> searchTripsOwners(@Body TripQuery tripQuery,
                                       @Query("previousPageLastId") String previousPageLastId,
                                       @Query("pageSize") int pageSize);

    @PUT(TRIPS_ENDPOINT)
    Call<Void> saveTrip(@Body Trip trip);

    /**
     * Uses the same per-user path as getTripsForUser but sends DELETE, with the user UUID as the
     * only path value.
     */
    @DELETE(TRIPS_FOR_USER_ENDPOINT)
    Call<Void> deleteItem(@Path("userUuid") String userUuid);

    @GET(TRIP_BY_PROVIDED_ID_ENDPOINT)
    Call<Trip> getTripByProvidedId(@Path("providedId") String providedId);

    @DELETE(TRIP_FOR_USER_ENDPOINT)
    Call<Void> deleteTrip(@Path("providedId") String providedId, @Path("userUuid") String userUuid);
}
