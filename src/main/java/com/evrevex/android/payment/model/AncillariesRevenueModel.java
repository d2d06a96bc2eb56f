/*
 * Holds one flight's route, departure time, operating and marketing flight numbers, carrier and
 * cabin class as strings. They are set only in the constructor and read through getters, so an
 * instance does not change once built.
 */
package com.evrevex.android.payment.model;

public class AncillariesRevenueModel {

    private String origin;
    private String destination;
    /**
     * Kept as a plain string; nothing here parses it or checks its format.
     */
    private String departureDateTime;
    private String flightNumber;
    private String marketingCarrier;
    private String marketingCarrierFlightNumber;
    private String cabinClass;

    /**
     * Stores each argument as given, with no null or format checks. Since all seven parameters are
     * strings, swapping two at a call site still compiles.
     */
    public AncillariesRevenueModel(String origin,
                                   String destination,
                                   String departureDateTime,
                                   String flightNumber,
                                   String marketingCarrier,
                                   String marketingCarrierFlightNumber,
                                   String cabinClass) {
        this.origin = origin;
        this.destination = destination;
        this.departureDateTime = departureDateTime;
        this.flightNumber = flightNumber;
        this.marketingCarrier = marketingCarrier;
        this.marketingCarrierFlightNumber = marketingCarrierFlightNumber;
        this.cabinClass = cabinClass;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public String getDepartureDateTime() {
        return departureDateTime;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getMarketingCarrier() {
        return marketingCarrier;
    }

    public String getMarketingCarrierFlightNumber() {
        return marketingCarrierFlightNumber;
    }

    public String getCabinClass() {
        return cabinClass;
    }

}
