/*
 * Builds query-parameter maps for flight lookups and hands them to the service obtained from a
 * FlightInfoServiceWrapper, returning the resulting RxJava Observable of Flights. One lookup goes
 * by origin and destination airports and the other by flight number. Both add the departure date
 * formatted as yyyyMMdd, ask for direct flights only and pass the carrier code. Each call asks the
 * wrapper for its service again, so the wrapper's client setup happens on the first lookup.
 */
package com.ixrerex.android.fusion.flightstatus.network;

import com.ixrerex.android.flightinfo.model.Flights;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;

public class FlightInfoManager {
    private static final String DATE_PATTERN = "yyyyMMdd";
    /**
     * Prints an epoch-millisecond value in the JVM's default time zone, so the same instant can
     * give a different day on devices set to different zones.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormat.forPattern(DATE_PATTERN);
    private static final String PARAM_DESTINATION = "arrivalAirport";
    private static final String PARAM_ORIGIN = "departureAirport";
    private static final String PARAM_DEPARTURE_DATE = "departureDate";
    private static final String PARAM_DIRECT_FLIGHTS_ONLY = "directFlightsOnly";
    private static final String PARAM_AIRLINE_CODE = "carrierCode";
    private static final String PARAM_FLIGHT_NUMBER = "flightNumber";

    private FlightInfoServiceWrapper flightInfoService;

    public FlightInfoManager(FlightInfoServiceWrapper flightInfoService) {
        this.flightInfoService = flightInfoService;
    }

    public Observable<Flights> getFlightInfoRoute(String from, String to, long date, String carrierCode) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put(PARAM_ORIGIN, from);
        queryParams.put(PARAM_DESTINATION, to);
        queryParams.put(PARAM_DEPARTURE_DATE, FORMATTER.print(date));
        // Direct-only is fixed to "true" on every request, and callers have no way to turn it off.
        queryParams.put(PARAM_DIRECT_FLIGHTS_ONLY, "true");
        queryParams.put(PARAM_AIRLINE_CODE, carrierCode);

        return flightInfoService.getService().getFlights(queryParams);
    }

    public Observable<Flights> getFlightInfoFlightNumber(String flightNumber, long date, String carrierCode) {
        Map<String, String> queryParams = new HashMap<>();
        // No origin or destination keys are added here, so the service receives only flight
        // number, date, the direct flag and carrier.
        queryParams.put(PARAM_FLIGHT_NUMBER, flightNumber);
        queryParams.put(PARAM_DEPARTURE_DATE, FORMATTER.print(date));
        queryParams.put(PARAM_DIRECT_FLIGHTS_ONLY, "true");
        queryParams.put(PARAM_AIRLINE_CODE, carrierCode);

        return flightInfoService.getService().getFlights(queryParams);
    }
}
