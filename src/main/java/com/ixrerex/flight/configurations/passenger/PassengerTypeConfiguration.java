/*
 * Configuration for one passenger type: a type name, its extra fields and string properties,
 * nested under a segment's passenger configurations.
 */
package com.ixrerex.flight.configurations.passenger;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;

@Data
public class PassengerTypeConfiguration implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String type;

    private List<AdditionalField> additionalFields;

    /**
     * Starts empty, never null on construction; being a ConcurrentHashMap, it rejects null keys or
     * values.
     */
    private Map<String, String> properties = new ConcurrentHashMap<>();
}
