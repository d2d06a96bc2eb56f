/*
 * Serializable fare class grouping fares by type, plus string properties.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;

public @Data class FareClass implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;
    private String type;
    private List<Fare> fares;
    /**
     * ConcurrentHashMap rejects null keys and values, but the setter can replace the whole map.
     */
    private Map<String, String> properties = new ConcurrentHashMap<>();
}
