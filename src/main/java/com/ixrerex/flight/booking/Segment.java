/*
 * Describes one itinerary segment: its position, its legs, its cabin class and its per-passenger
 * selections, plus extra string properties.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@NoArgsConstructor
public class Segment implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String id;
    /**
     * Lombok's setter throws NullPointerException on null here, and the same holds for legs and
     * cabinClass. The no-arg constructor still leaves all three null until they are set.
     */
    @NonNull
    private Integer index;
    @NonNull
    private List<Leg> legs;
    @NonNull
    private CabinClass cabinClass;
    private List<PassengerSelection> passengerSelections;
    private Map<String, String> properties = new ConcurrentHashMap<>();
}
