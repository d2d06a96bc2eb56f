/*
 * Checks that the boarding-pass provider returns a pass for a checked-in booking, and that a
 * booking never checked in comes back as a PassbookException carrying the HTTP status. setUp
 * resets StandInServer and signs a guest into an identity client. It then hands that one identity
 * client and one OkHttpClient to both the booking client and the passbook provider. Each test
 * retrieves a booking by PNR and surname, builds a PassbookRequest from a CheckIn, and blocks on
 * the provider's Rx result.
 */
package com.evrevex.android.boardingpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.evrevex.android.boardingpass.client.BoardingPassProvider;
import com.evrevex.android.boardingpass.model.AndroidBoardingPass;
import com.evrevex.android.boardingpass.model.CabinBagConfiguration;
import com.evrevex.android.boardingpass.rx.client.RxBoardingPassProvider;
import com.evrevex.android.passbook.client.PassbookProvider;
import com.evrevex.android.passbook.error.PassbookException;
import com.evrevex.android.passbook.model.PassbookRequest;
import com.ixrerex.android.boo.api.client.AndroidBooOperations;
import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.identity.auth.client.impl.AndroidIdentityAuthClient;
import com.ixrerex.android.retrofit.client.gson.Gsons;
import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.CheckIn;
import com.ixrerex.flight.booking.CheckInRequest;
import com.ixrerex.identity.auth.client.UserBuilder;
import com.ixrerex.identity.auth.client.impl.MemoryAuthenticationProvider;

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

/** D8: boarding passes for a check-in, built as PassbookModule builds them, from the passbook stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BoardingPassProviderTest {

    /**
     * Robolectric's application context, used here only to read the server URLs from string
     * resources.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
    private RxAndroidBooClient boo;
    private RxBoardingPassProvider provider;

    @Before
    public void setUp() {
        // Reset first so that every test starts from the same server state, whatever an earlier
        // test checked in.
        StandInServer.reset();
        AndroidIdentityAuthClient identity = new AndroidIdentityAuthClient.Builder(context.getString(R.string.identityAuthServer))
                .tenantID("xr").authenticationProvider(new MemoryAuthenticationProvider()).build();
        // The guest is created before the login, with the same username and empty password that
        // the login then uses.
        identity.createGuestUser(new UserBuilder().guestUser().username("device-pass").password("").build());
        identity.login("device-pass", "");
        OkHttpClient okHttpClient = new OkHttpClient();
        // The booking client gets the same identity client that the passbook provider gets below.
        boo = new RxAndroidBooClient(new AndroidBooOperations(context.getString(R.string.flightBookingServer), "xr",
                okHttpClient, Gsons.allAdapters(), identity));
        // The provider gets the passbook URL, tenant xr, and the same HTTP and identity clients as
        // the booking client. The cabin-bag settings and the code array are passed through as
        // given.
        provider = new RxBoardingPassProvider(new BoardingPassProvider(
                PassbookProvider.builder()
                        .baseUrl(context.getString(R.string.passbookServer))
                        .tenantId("xr")
                        .okHttpClient(okHttpClient)
                        .identityAuthClient(identity)
                        .build(),
                new CabinBagConfiguration(false, "CBAG", Collections.emptyList()),
                new String[] {"WCHR"}));
    }

    private Booking retrieve(String pnr, String surname) {
        Map<String, List<String>> query = new HashMap<>();
        query.put("pnr", Collections.singletonList(pnr));
        query.put("surname", Collections.singletonList(surname));
        // single() fails if the search emits more than one item, and get(0) throws if no booking
        // matched the PNR and surname.
        return boo.findBookings(query).toBlocking().single().getResults().get(0);
    }

    @Test
    public void aCheckInGivesItsBoardingPasses() {
        CheckInRequest request = new CheckInRequest();
        request.setBooking(retrieve("DEF456", "PUIG"));
        // A real check-in on the server, so the passbook call that follows has a checked-in
        // passenger to issue passes for.
        CheckIn checkIn = boo.checkIn(request).toBlocking().single();

        List<AndroidBoardingPass> passes = provider.getBoardingPasses(new PassbookRequest(checkIn)).toBlocking().single();

        assertEquals(1, passes.size());
        AndroidBoardingPass pass = passes.get(0);
        assertFalse(pass.getQrCode().isEmpty());
        assertEquals("PUIG", pass.getPassengerInfo().getLastName());
        assertEquals("DEF456", pass.getPassengerInfo().getBookingReference());
        assertNotNull(pass.getPassengerInfo().getSeatNumber());
        // Only the suffix is checked, so any prefix before 2001 in the flight number still passes.
        assertTrue(pass.getFlightInfo().getFlightNumber().endsWith("2001"));
        assertEquals("AMS", pass.getFlightInfo().getDepartureAirport().getIata());
    }

    @Test
    public void aPassengerNotCheckedInSurfacesAsPassbookException() {
        Booking booking = retrieve("DEF456", "PUIG");
        // Built by hand and never sent to checkIn, so the server holds no check-in for this PNR.
        // It carries only the PNR and the booking summary.
        CheckIn notCheckedIn = new CheckIn();
        notCheckedIn.setPnr(booking.getPnr());
        notCheckedIn.setBookingSummary(booking.getBookingSummary());

        // materialize() turns the error into a Notification, so the first item carries the
        // Throwable instead of toBlocking() throwing it.
        Throwable error = provider.getBoardingPasses(new PassbookRequest(notCheckedIn)).materialize().toBlocking().first().getThrowable();

        assertTrue(error instanceof PassbookException);
        // The server's 409 answer reaches the caller as the exception's status code.
        assertEquals(409, ((PassbookException) error).getStatusCode());
    }
}
