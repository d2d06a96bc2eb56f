/*
 * Models one seat by its number, type and SeatStatus, with a map of extra string attributes.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;

@Data
public class Seat implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String number;
    private String type;
    private SeatStatus status;
    /**
     * The default ConcurrentHashMap rejects null keys and values, so putting a null throws
     * NullPointerException.
     */
    private Map<String, String> properties = new ConcurrentHashMap<>();
}
