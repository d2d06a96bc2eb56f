/*
 * Drives the booking client through StandInServer. Before each test, setUp resets the server,
 * signs in a guest with the identity client and builds an RxAndroidBooClient on top of that
 * identity. The first test takes one booking through retrieval, a seat change, a commit and
 * check-in. The commit needs the signature that the update returns, and a final retrieval shows
 * what the server kept. The second test checks that a failed retrieval surfaces as
 * BooClientException, carrying the server's status and error code.
 */
package com.ixrerex.android.boo.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ixrerex.android.boo.api.client.AndroidBooOperations;
import com.ixrerex.android.boo.api.exception.BooClientException;
import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;
import com.ixrerex.android.identity.auth.client.impl.AndroidIdentityAuthClient;
import com.ixrerex.android.retrofit.client.gson.Gsons;
import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.BookingCommit;
import com.ixrerex.flight.booking.BookingUpdateRequest;
import com.ixrerex.flight.booking.CheckIn;
import com.ixrerex.flight.booking.CheckInRequest;
import com.ixrerex.flight.booking.LegSummary;
import com.ixrerex.flight.booking.Seat;
import com.ixrerex.identity.auth.client.UserBuilder;
import com.ixrerex.identity.auth.client.impl.MemoryAuthenticationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import standin.StandInServer;

/** Booking retrieval, seat change, commit and check-in through the app's booking client. */
@RunWith(RobolectricTestRunner.class)
public class BooClientTest {

    /**
     * Rebuilt by setUp before each test, so no client state passes from one test to the next.
     */
    private RxAndroidBooClient client;

    @Before
    public void setUp() {
        // Resets the server first, so a seat or check-in changed by one test does not carry into
        // the next.
        StandInServer.reset();
        AndroidIdentityAuthClient identity = new AndroidIdentityAuthClient.Builder(StandInServer.url("ids")).tenantID("xr")
                .authenticationProvider(new MemoryAuthenticationProvider()).build();
        // The guest has to exist before the login on the next line, which uses the same username
        // and empty password.
        identity.createGuestUser(new UserBuilder().guestUser().username("device-boo").password("").build());
        identity.login("device-boo", "");
        // Uses the same tenant, "xr", as the identity client, which is handed in already logged
        // in.
        client = new RxAndroidBooClient(new AndroidBooOperations(StandInServer.url("booking"), "xr",
                new OkHttpClient(), Gsons.allAdapters(), identity));
    }

    /**
     * Sends the PNR and surname as single-valued query parameters and blocks until the response
     * arrives. single() throws unless exactly one response is emitted, and get(0) throws on an
     * empty result list rather than returning null.
     */
    private Booking retrieve(String pnr, String surname) {
        Map<String, List<String>> query = new HashMap<>();
        query.put("pnr", Collections.singletonList(pnr));
        query.put("surname", Collections.singletonList(surname));
        return client.findBookings(query).toBlocking().single().getResults().get(0);
    }

    /**
     * First leg of the first segment; every seat and check-in assertion in this class looks only
     * at this leg and its first passenger.
     */
    private static LegSummary firstLeg(Booking booking) {
        return booking.getBookingSummary().getSegments().get(0).getLegs().get(0);
    }

    @Test
    public void retrieveChangeSeatCommitAndCheckIn() {
        Booking booking = retrieve("DEF456", "PUIG");
        assertEquals("DEF456", booking.getPnr());

        Seat seat = new Seat();
        seat.setNumber("10B");
        // Sets the first passenger's seats on that leg to 10B by changing the retrieved booking in
        // place, then the whole booking is sent back as the update.
        firstLeg(booking).getPassengerSeatSelections().get(0).setSeats(Arrays.asList(seat));
        BookingUpdateRequest update = new BookingUpdateRequest();
        update.setBooking(booking);
        Booking updated = client.updateBooking(update).toBlocking().single();
        // After the update alone the seat is only RESERVED; it becomes CONFIRMED after the commit
        // below.
        assertEquals("RESERVED", firstLeg(updated).getPassengerSeatSelections().get(0).getSeats().get(0).getStatus().name());

        BookingCommit commit = new BookingCommit();
        commit.setPnr("DEF456");
        // The commit passes back the signature found in the updated booking's properties, so it
        // has to follow the update.
        commit.setSignature(updated.getProperties().get("signature"));
        Booking committed = client.commitBooking(commit).toBlocking().single();
        assertEquals("CONFIRMED", firstLeg(committed).getPassengerSeatSelections().get(0).getSeats().get(0).getStatus().name());

        CheckInRequest checkIn = new CheckInRequest();
        checkIn.setBooking(committed);
        // Check-in answers with a CheckIn that carries its own booking summary, so the status is
        // read from there rather than through firstLeg.
        CheckIn checkedIn = client.checkIn(checkIn).toBlocking().single();
        assertEquals("CHECKED_IN", checkedIn.getBookingSummary().getSegments().get(0).getLegs().get(0)
                .getPassengerCheckInStatus().get(0).getStatus());

        // PNR and surname are given here in lower and mixed case, and the booking is still found
        // with the check-in status and seat kept by the server.
        LegSummary again = firstLeg(retrieve("def456", "Puig"));
        assertEquals("CHECKED_IN", again.getPassengerCheckInStatus().get(0).getStatus());
        assertEquals("10B", again.getPassengerSeatSelections().get(0).getSeats().get(0).getNumber());
    }

    @Test
    public void aWrongSurnameIsAClientErrorWithTheServersCode() throws Exception {
        try {
            retrieve("DEF456", "JANSEN");
            // fail() throws an AssertionError, which this catch does not take, so a retrieval that
            // succeeds fails the test.
            fail();
        } catch (BooClientException e) {
            assertEquals(404, e.getStatusCode());
            // The error code comes from the body the server sent, not only from the status.
            assertEquals("pnr.not.found", e.getErrorBody().getErrors().get(0).getCode());
            // ErrorBody is Serializable: it serializes with its errors as well
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            new ObjectOutputStream(bytes).writeObject(e.getErrorBody());
            // Compares with equals after a full write and read of the error body, so this holds
            // only if the body and its error entries survive serialization and define equality.
            assertEquals(e.getErrorBody(), new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject());
        }
    }
}
