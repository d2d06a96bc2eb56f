/*
 * Describes one available flight option by its id, position index, flight number, legs, cabin
 * classes, recommended flag and extra string properties, with Lombok-generated getters, setters
 * and equality.
 */
package com.ixrerex.flight.availabilities;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode @ToString
@Getter
public class Availability implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    @Setter private String id;
    /**
     * Required: the generated setter throws NullPointerException when given null.
     */
    @Setter @NonNull private Integer index;
    @Setter private String flightNumber;
    @Setter private List<Leg> legs;
    @Setter private List<CabinClass> cabinClasses;
    @Setter private Boolean isRecommendedFlights;
    /**
     * The default map rejects null keys and values.
     */
    @Setter private Map<String, String> properties = new ConcurrentHashMap<>();

}
