/*
 * Serializable passenger APIS data: addresses, redress and known-traveller numbers, plus extra
 * string properties.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;

@Data
public class ApisDetails implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private List<Address> addresses;

    private String redressNumber;

    private String knownTravellerNumber;

    /**
     * Starts empty so entries can be added without a null check; ConcurrentHashMap refuses null
     * keys or values.
     */
    private Map<String, String> properties = new ConcurrentHashMap<>();
}
