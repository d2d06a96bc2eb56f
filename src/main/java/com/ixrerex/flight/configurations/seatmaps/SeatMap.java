/*
 * Serializable Lombok data holder for one seat map: its cabin sections, deck level, cabin class
 * and extra string properties.
 */
package com.ixrerex.flight.configurations.seatmaps;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;

@Data
public class SeatMap implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private Set<CabinSection> cabinSections;
    private DeckLevel deckLevel;
    private String cabinClass;
    /**
     * Starts as an empty concurrent map, which rejects null keys and values; the generated setter
     * can replace it.
     */
    private Map<String, String> properties = new ConcurrentHashMap<>();
}
