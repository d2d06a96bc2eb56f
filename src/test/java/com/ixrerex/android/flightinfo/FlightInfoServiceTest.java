/*
 * Checks the flight info service against StandInServer with a flight number query and a route
 * query. The service comes from FlightInfoRetrofitFactory with a plain OkHttpClient and Gson. Each
 * call goes through query, which adds today's date, a direct-flights filter and a carrier code.
 * Each call is then blocked on for its single Flights result.
 */
package com.ixrerex.android.flightinfo;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.ixrerex.android.flightinfo.model.Flights;
import com.ixrerex.android.flightinfo.model.Leg;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import standin.StandInServer;

/** Flight status by flight number and by route, with the query the app's flight status screens send. */
@RunWith(RobolectricTestRunner.class)
public class FlightInfoServiceTest {

    /**
     * Builds the request parameters from one or two search pairs plus the fixed filters, skipping
     * the second pair when key2 is null; query("flightNumber", "XR1001", null, null) gives four
     * entries.
     */
    private static Map<String, String> query(String key, String value, String key2, String value2) {
        Map<String, String> query = new HashMap<>();
        query.put(key, value);
        if (key2 != null) {
            query.put(key2, value2);
        }
        // Uses today's local date in yyyyMMdd, so the request changes with the day the test runs.
        query.put("departureDate", LocalDate.now().toString("yyyyMMdd"));
        query.put("directFlightsOnly", "true");
        query.put("carrierCode", "XR");
        return query;
    }

    @Test
    public void flightsByNumberAndByRoute() {
        StandInServer.start();
        FlightInfoService service = new FlightInfoRetrofitFactory(StandInServer.url("fis"), new OkHttpClient(),
                new Gson(), "xr", null).createService();

        // single() on the blocking view fails unless exactly one Flights item is emitted.
        Flights byNumber = service.getFlights(query("flightNumber", "XR1001", null, null)).toBlocking().single();
        assertEquals(1, byNumber.getFlights().size());
        Leg leg = byNumber.getFlights().get(0).getFirstLeg();
        assertEquals("XR1001", leg.getFlightNumber());
        assertEquals("AMS", leg.getOrigin());
        assertEquals("LHR", leg.getDestination());
        // Only the length is checked: yyyyMMddHHmm is 4+2+2+2+2 = 12 characters.
        assertEquals(12, leg.getDepartureDateTime().length());   // yyyyMMddHHmm

        // The route runs the other way, LHR to AMS.
        Flights byRoute = service.getFlights(query("departureAirport", "LHR", "arrivalAirport", "AMS")).toBlocking().single();
        assertEquals(1, byRoute.getFlights().size());
        assertEquals("XR1002", byRoute.getFlights().get(0).getLastLeg().getFlightNumber());
    }
}
