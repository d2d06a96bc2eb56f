/*
 * Serializable extra service with type, code, charges and status, plus free-form string
 * properties.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;

@Data
public class Ancillary implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String type;

    private String code;

    private List<Charge> charges;

    private AncillaryStatus status;

    /**
     * Starts as an empty ConcurrentHashMap, which rejects null keys and values; the generated
     * setter can replace it.
     */
    private Map<String, String> properties = new ConcurrentHashMap<>();
}
