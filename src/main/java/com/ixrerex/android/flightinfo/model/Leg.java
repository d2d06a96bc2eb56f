/*
 * Holds one leg's identity, route, times, terminals, gates and diversion place as plain strings,
 * exposed only through getters. The class has no setters and no constructor, so its fields change
 * only through means outside its code, such as reflection or Java deserialization. It does no
 * parsing or derivation, so callers receive the raw strings.
 */
package com.ixrerex.android.flightinfo.model;

import java.io.Serializable;

/**
 * One leg of a flight with its status. Airports are IATA codes; date-times are local times written
 * yyyyMMddHHmm, blank when not known.
 */
public class Leg implements Serializable {

    private String flightNumber;
    private String status;
    private String origin;
    private String destination;
    /**
     * Scheduled, estimated and actual departure are kept as three separate fields, and any of them
     * may be blank. A reader has to choose among them.
     */
    private String departureDateTime;
    private String estimatedDepartureDateTime;
    private String actualDepartureDateTime;
    /**
     * Arrival uses the same three-way split as departure.
     */
    private String arrivalDateTime;
    private String estimatedArrivalDateTime;
    private String actualArrivalDateTime;
    private String departureTerminal;
    private String departureGate;
    private String arrivalTerminal;
    private String arrivalGate;
    /**
     * The diversion airport, terminal and gate sit beside destination and the arrival gate rather
     * than replacing them. This class does not combine the two sets.
     */
    private String divertedAirport;
    private String divertedTerminal;
    private String divertedGate;

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    /**
     * Returns the unparsed string, and parsing is left to the caller. A blank value will not parse
     * as a date-time.
     */
    public String getDepartureDateTime() {
        return departureDateTime;
    }

    public String getEstimatedDepartureDateTime() {
        return estimatedDepartureDateTime;
    }

    public String getActualDepartureDateTime() {
        return actualDepartureDateTime;
    }

    public String getArrivalDateTime() {
        return arrivalDateTime;
    }

    public String getEstimatedArrivalDateTime() {
        return estimatedArrivalDateTime;
    }

    public String getActualArrivalDateTime() {
        return actualArrivalDateTime;
    }

    public String getDepartureTerminal() {
        return departureTerminal;
    }

    public String getDepartureGate() {
        return departureGate;
    }

    public String getArrivalTerminal() {
        return arrivalTerminal;
    }

    public String getArrivalGate() {
        return arrivalGate;
    }

    public String getDivertedAirport() {
        return divertedAirport;
    }

    public String getDivertedTerminal() {
        return divertedTerminal;
    }

    public String getDivertedGate() {
        return divertedGate;
    }
}
