/*
 * Describes one itinerary leg: its route, terminals, flight number, carriers and timing, where
 * only the index is required.
 */
package com.ixrerex.flight.availabilities.flex;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

/**
 * LegSummary provides a summary of a leg of an itinerary.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class LegSummary implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;
    private String id;
    /**
     * This is the only null-checked setter, so every other field may stay null.
     */
    @NonNull
    private Integer index;
    private String origin;
    private String destination;
    private String departureTerminal;
    private String flightNumber;
    private String marketingCarrier;
    private String operatingCarrier;
    /**
     * Durations are whole minutes held as boxed Integers, so they can be null.
     */
    private Integer durationMinutes;
    private Integer layoverMinutes;
    /**
     * Departure and arrival times are kept as strings and are not parsed or validated here.
     */
    private String departureDateTime;
    private String arrivalDateTime;
    private String arrivalTerminal;
}
