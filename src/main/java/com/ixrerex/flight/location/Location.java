/*
 * Abstract base for airport-related locations that Jackson reads polymorphically, choosing the
 * concrete subclass from the locationType property. On output Jackson adds no separate type key
 * and relies on the locationType field's own value, so that field must hold the name matching the
 * subclass.
 */
package com.ixrerex.flight.location;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.ixrerex.flight.airports.Airport;
import com.ixrerex.flight.airports.AirportsGroup;
import com.ixrerex.flight.airports.DestinationAirport;
import com.ixrerex.flight.airports.OriginAirport;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;

@JsonTypeInfo(include = JsonTypeInfo.As.EXISTING_PROPERTY, use = JsonTypeInfo.Id.NAME, property = "locationType")
@JsonSubTypes({
        // Each id must equal a LocationType constant's JSON value, its enum name, so the field and
        // the subtype lookup agree.
        @JsonSubTypes.Type(name = "AIRPORT", value = Airport.class),
        @JsonSubTypes.Type(name = "ORIGIN_AIRPORT", value = OriginAirport.class),
        @JsonSubTypes.Type(name = "DESTINATION_AIRPORT", value = DestinationAirport.class),
        @JsonSubTypes.Type(name = "AIRPORTS_GROUP", value = AirportsGroup.class)})
@Data
public abstract class Location implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String code;

    private String name;

    private String country;

    private String state;

    private String timeZone;

    private LocationType locationType;

    // ConcurrentHashMap allows concurrent access but rejects null keys and values.
    private Map<String, String> properties = new ConcurrentHashMap<>();
}
