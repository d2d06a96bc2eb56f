/*
 * Serializable named extra field for a passenger type: a key plus free-form string properties,
 * with Lombok-generated accessors and equality.
 */
package com.ixrerex.flight.configurations.passenger;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;

@Data
public class AdditionalField implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String key;

    /**
     * Starts as an empty ConcurrentHashMap, which rejects null keys or values with
     * NullPointerException.
     */
    private Map<String, String> properties = new ConcurrentHashMap<>();
}
