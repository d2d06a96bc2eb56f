/*
 * Deprecated holder that ties a PNR string to a BookingSummary, with a string property map. The
 * map starts as a ConcurrentHashMap, which rejects null keys and values.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
@Deprecated
public class CheckIn implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String pnr;
    private BookingSummary bookingSummary;
    private Map<String, String> properties = new ConcurrentHashMap<String, String>();
}
