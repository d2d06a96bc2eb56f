/*
 * Holds the data for one leg of a booking as a mutable, serializable bean: Lombok generates a
 * getter for every field, a setter for every field except the version id, and equals, hashCode and
 * toString over all instance fields. The list fields start empty and the properties map starts as
 * an empty ConcurrentHashMap, so getters return non-null collections until a setter replaces them.
 */
package com.ixrerex.flight.booking;

import com.ixrerex.flight.airports.Airport;
import com.ixrerex.flight.common.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class LegSummary implements Serializable {

    /**
     * Taken from a shared Version constant rather than computed for this class.
     */
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    @Setter
    private String id;

    @Setter
    @NonNull
    private Integer index;

    @Deprecated
    @Setter
    private String origin;

    @Setter
    private Airport originAirport;

    @Deprecated
    @Setter
    private String destination;

    @Setter
    private Airport destinationAirport;

    @Setter
    private String departureTerminal;

    @Setter
    private String departureGate;

    @Setter
    private BoardingStatus boardingStatus;

    @Deprecated
    @Setter
    private String flightNumber;

    @Setter
    private String operatingCarrier;

    @Setter
    private String operatingCarrierName;

    @Setter
    private String operatingFlightNumber;

    @Setter
    private String marketingCarrier;

    @Setter
    private String marketingCarrierName;

    @Setter
    private String marketingFlightNumber;

    @Setter
    private CabinClass cabinClass;

    @Setter
    private String aircraftType;

    @Setter
    private Integer durationMinutes;

    @Setter
    private Integer layoverMinutes;

    @Setter
    private String boardingDateTime;

    @Setter
    private String departureDateTime;

    @Setter
    private String arrivalDateTime;

    @Setter
    private String arrivalTerminal;

    @Setter
    private LegFareRules legFareRules;

    @Setter
    private List<PassengerSelection> passengerSelections = new ArrayList<>();

    @Setter
    private List<PassengerSeatSelection> passengerSeatSelections = new ArrayList<>();

    @Setter
    private List<PassengerCheckInStatus> passengerCheckInStatus = new ArrayList<>();

    @Setter
    private List<PassengerChargeSummary> passengerChargeSummaries = new ArrayList<>();

    @Setter
    private List<Message> messages = new ArrayList<>();

    /**
     * ConcurrentHashMap rejects null keys and values with NullPointerException, so entries put
     * here must be non-null.
     */
    @Setter
    private Map<String, String> properties = new ConcurrentHashMap<>();
}
