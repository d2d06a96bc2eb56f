package com.ixrerex.flight.booking;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A flight leg as this API sends it; the app reads none of its fields beyond the id.
 */
@Data
@NoArgsConstructor
public class Leg implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String id;
    private Map<String, String> properties = new ConcurrentHashMap<>();
}
