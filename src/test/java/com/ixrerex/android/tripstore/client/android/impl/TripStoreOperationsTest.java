package com.ixrerex.android.tripstore.client.android.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.ixrerex.android.boo.api.client.AndroidBooOperations;
import com.ixrerex.android.identity.auth.client.impl.AndroidIdentityAuthClient;
import com.ixrerex.android.retrofit.client.gson.Gsons;
import com.ixrerex.android.tripstore.client.android.exception.TripStoreClientException;
import com.ixrerex.identity.auth.client.UserBuilder;
import com.ixrerex.identity.auth.client.impl.MemoryAuthenticationProvider;
import com.ixrerex.tripstore.client.Trip;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import standin.StandInServer;

/** A signed-in user's trips (the bookings that user retrieved) and sharing one of them. */
@RunWith(RobolectricTestRunner.class)
public class TripStoreOperationsTest {

    private final OkHttpClient http = new OkHttpClient();
    private final Gson gson = Gsons.allAdapters();
    private AndroidIdentityAuthClient identity;

    @Before
    public void setUp() {
        StandInServer.reset();
        identity = new AndroidIdentityAuthClient.Builder(StandInServer.url("ids")).tenantID("xr")
                .authenticationProvider(new MemoryAuthenticationProvider()).build();
        identity.createGuestUser(new UserBuilder().guestUser().username("device-trips").password("").build());
        identity.login("device-trips", "");
        // The booking query maps each parameter name to a list of values: here the PNR and the
        // passenger's surname.
        Map<String, List<String>> query = new HashMap<>();
        query.put("pnr", Collections.singletonList("ABC123"));
        query.put("surname", Collections.singletonList("JANSEN"));
        // The returned bookings are discarded; what counts is that this retrieval makes the
        // booking one of the user's trips, which the test expects as a single trip with provided
        // id ABC123.
        new AndroidBooOperations(StandInServer.url("booking"), "xr", http, gson, identity).findBookings(query);
    }

    @Test
    public void aUsersTripsAndSharingOne() {
        // The Rx wrapper delegates to the plain trip store client; toBlocking().single() then
        // waits for its one emitted list.
        RxAndroidTripStoreOperations trips = new RxAndroidTripStoreOperations(
                new AndroidTripStoreOperations(StandInServer.url("ted"), "xr", http, gson, identity));
        List<Trip> found = trips.getTripsForUser().toBlocking().single();
        assertEquals(1, found.size());
        Trip trip = found.get(0);
        assertEquals("ABC123", trip.getProvidedId());
        // The retrieved booking gives the trip two segments.
        assertEquals(2, trip.getSegments().size());

        AndroidTripSharingOperations sharing = new AndroidTripSharingOperations(StandInServer.url("share"), "xr", http, gson, identity);
        // A well-formed address must go through without throwing.
        sharing.shareTrip(trip, Collections.singletonList("friend@example.com"));
        try {
            // A malformed address must throw; reaching fail() means no exception came.
            sharing.shareTrip(trip, Collections.singletonList("not-an-address"));
            fail();
        } catch (TripStoreClientException e) {
            // The exception carries both the HTTP status and the parsed error body, whose first
            // error code is checked.
            assertEquals(400, e.getStatusCode());
            assertEquals("INVALID_EMAIL", e.getErrorBody().getErrors().get(0).getCode());
        }
    }
}
