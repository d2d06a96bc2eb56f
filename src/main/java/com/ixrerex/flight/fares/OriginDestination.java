/*
 * One origin-to-destination result holding airports, duration, fare, legs, baggage and cabin-class
 * data, serializable, with Lombok-generated accessors, equals and hashCode.
 */
package com.ixrerex.flight.fares;

import com.ixrerex.flight.airports.Airport;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class OriginDestination implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private Airport originAirport;
    private Airport destinationAirport;
    private Long duration;
    /**
     * Deprecated, like airlineLogoURL, yet still serialized and reachable through the generated
     * accessors.
     */
    @Deprecated
    private Carrier carrier;
    private Fare fare;
    @Deprecated
    private String airlineLogoURL;

    private List<Leg> legs;
    private boolean baggageAllowance;
    private CabinClass cabinClass;

    private String dateChangeNumber;
}
