/*
 * Holds the values sent with check-in analytics in final, serializable fields: the first and
 * destination airports, trip id, booking type, flight number, and the passenger and open-flight
 * counts. Callers set values on the nested builder through chained calls, and build() copies them
 * into a new instance that is then read only through getters.
 */
package com.evrevex.android.fusion;

import java.io.Serializable;

public class CheckInAnalyticsDimensions implements Serializable {

    private final String firstAirport;
    private final String tripId;
    private final String bookingType;
    private final String flightNumber;
    private final String destinationAirport;
    private final int numberOfPassengers;
    private final int numberOfOpenFlights;


    /**
     * Copies the builder's current values into this instance, so later builder calls don't change
     * it. Any string the builder never set arrives as null, and any count it never set arrives as
     * 0.
     */
    public CheckInAnalyticsDimensions(CheckInAnalyticsDimensionsBuilder builder) {
        this.firstAirport = builder.firstAirport;
        this.tripId = builder.tripId;
        this.bookingType = builder.bookingType;
        this.numberOfPassengers = builder.numberOfPassengers;
        this.numberOfOpenFlights = builder.numberOfOpenFlights;
        this.flightNumber = builder.flightNumber;
        this.destinationAirport = builder.destinationAirport;
    }

    public String getFirstAirport() {
        return firstAirport;
    }

    public String getTripId() {
        return tripId;
    }

    public String getBookingType() {
        return bookingType;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getDestinationAirport() {
        return destinationAirport;
    }

    public int getNumberOfPassengers() {
        return numberOfPassengers;
    }

    public int getNumberOfOpenFlights() {
        return numberOfOpenFlights;
    }

    /**
     * The builder is mutable and can be reused. Each build() takes a snapshot of the current
     * values, so two builds with a setter call between them give two different objects. No setter
     * checks for null, empty or negative input.
     */
    public static class CheckInAnalyticsDimensionsBuilder {
        private String firstAirport;
        private String tripId;
        private String bookingType;
        private String flightNumber;
        private String destinationAirport;
        /**
         * Stays 0 unless numberOfPassengers is called. The same holds for numberOfOpenFlights, so
         * an unset count can't be told apart from a real zero.
         */
        private int numberOfPassengers;
        private int numberOfOpenFlights;

        public CheckInAnalyticsDimensionsBuilder firstAirport(final String firstAirport) {
            this.firstAirport = firstAirport;
            return this;
        }

        public CheckInAnalyticsDimensionsBuilder tripId(final String tripId) {
            this.tripId = tripId;
            return this;
        }

        public CheckInAnalyticsDimensionsBuilder bookingType(final String bookingType) {
            this.bookingType = bookingType;
            return this;
        }

        public CheckInAnalyticsDimensionsBuilder flightNumber(final String flightNumber) {
            this.flightNumber = flightNumber;
            return this;
        }

        public CheckInAnalyticsDimensionsBuilder destinationAirport(final String destinationAirport) {
            this.destinationAirport = destinationAirport;
            return this;
        }

        public CheckInAnalyticsDimensionsBuilder numberOfPassengers(final int numberOfPassengers) {
            this.numberOfPassengers = numberOfPassengers;
            return this;
        }

        public CheckInAnalyticsDimensionsBuilder numberOfOpenFlights(final int numberOfOpenFlights) {
            this.numberOfOpenFlights = numberOfOpenFlights;
            return this;
        }

        /**
         * Returns a new instance on every call, even when nothing has changed since the last
         * build.
         */
        public CheckInAnalyticsDimensions build() {
            return new CheckInAnalyticsDimensions(this);
        }
    }
}
