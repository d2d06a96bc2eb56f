/*
 * Serializable pair of row numbers used as a cabin section's row span, with free-form properties;
 * Lombok generates the accessors.
 */
package com.ixrerex.flight.configurations.seatmaps;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class RowSpan implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    /**
     * Primitive ints, so an unset span reads as 0 to 0 rather than null.
     */
    private int start;
    private int end;

    private Map<String, String> properties = new ConcurrentHashMap<String, String>();
}
