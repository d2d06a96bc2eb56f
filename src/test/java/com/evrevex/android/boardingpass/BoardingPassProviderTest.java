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
import com.fatboyindustrial.gsonjodatime.Converters;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.identity.auth.client.impl.AndroidIdentityAuthClient;
import com.ixrerex.flight.booking.CheckIn;
import com.ixrerex.identity.auth.client.impl.MemoryAuthenticationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import standin.StandInServer;

/** D8: boarding passes for a check-in, built as PassbookModule builds them, from the passbook stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BoardingPassProviderTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Gson gson = Converters.registerAll(new GsonBuilder()).create();
    private RxBoardingPassProvider provider;

    @Before
    public void setUp() {
        StandInServer.reset();
        provider = new RxBoardingPassProvider(new BoardingPassProvider(
                PassbookProvider.builder()
                        .baseUrl(context.getString(R.string.passbookServer))
                        .tenantId("xr")
                        .okHttpClient(okHttpClient)
                        .identityAuthClient(new AndroidIdentityAuthClient.Builder(context.getString(R.string.identityAuthServer))
                                .tenantID("xr").authenticationProvider(new MemoryAuthenticationProvider()).build())
                        .build(),
                new CabinBagConfiguration(false, "CBAG", Collections.emptyList()),
                new String[] {"WCHR"}));
    }

    @Test
    public void aCheckInGivesItsBoardingPasses() throws IOException {
        JsonObject booking = booking("DEF456", "PUIG");
        JsonObject request = new JsonObject();
        request.add("booking", booking);
        CheckIn checkIn = gson.fromJson(send("checkIn", request), CheckIn.class);

        List<AndroidBoardingPass> passes = provider.getBoardingPasses(new PassbookRequest(checkIn)).toBlocking().single();

        assertEquals(1, passes.size());
        AndroidBoardingPass pass = passes.get(0);
        assertFalse(pass.getQrCode().isEmpty());
        assertEquals("PUIG", pass.getPassengerInfo().getLastName());
        assertEquals("DEF456", pass.getPassengerInfo().getBookingReference());
        assertNotNull(pass.getPassengerInfo().getSeatNumber());
        assertTrue(pass.getFlightInfo().getFlightNumber().endsWith("2001"));
        assertEquals("AMS", pass.getFlightInfo().getDepartureAirport().getIata());
    }

    @Test
    public void aPassengerNotCheckedInSurfacesAsPassbookException() throws IOException {
        JsonObject booking = booking("DEF456", "PUIG");
        JsonObject notCheckedIn = new JsonObject();
        notCheckedIn.add("pnr", booking.get("pnr"));
        notCheckedIn.add("bookingSummary", booking.get("bookingSummary"));
        CheckIn checkIn = gson.fromJson(notCheckedIn, CheckIn.class);

        Throwable error = provider.getBoardingPasses(new PassbookRequest(checkIn)).materialize().toBlocking().single().getThrowable();

        assertTrue(error instanceof PassbookException);
        assertEquals(409, ((PassbookException) error).getStatusCode());
    }

    private JsonObject booking(String pnr, String surname) throws IOException {
        Request request = new Request.Builder()
                .url(context.getString(R.string.flightBookingServer) + "bookings?pnr=" + pnr + "&surname=" + surname).build();
        try (okhttp3.Response response = okHttpClient.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonArray("results").get(0).getAsJsonObject();
        }
    }

    private JsonObject send(String path, JsonObject body) throws IOException {
        Request request = new Request.Builder().url(context.getString(R.string.flightBookingServer) + path)
                .post(RequestBody.create(MediaType.get("application/json"), body.toString())).build();
        try (okhttp3.Response response = okHttpClient.newCall(request).execute()) {
            assertEquals(200, response.code());
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
