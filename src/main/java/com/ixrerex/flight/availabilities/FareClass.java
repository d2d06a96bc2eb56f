/*
 * Serializable fare class holding a type string, its fares and a map of string properties.
 */
package com.ixrerex.flight.availabilities;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;

@Data
public class FareClass implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String type;
    private List<Fare> fares;
    /**
     * Starts as an empty ConcurrentHashMap, which rejects null keys and values; the generated
     * setter can replace it.
     */
    private Map<String, String> properties = new ConcurrentHashMap<>();
}
