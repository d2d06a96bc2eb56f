/*
 * Serializable item keyed by a required integer id, with optional origin and destination and a
 * date-time kept as text.
 */
package com.ixrerex.flight.availabilities.flex;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class Item implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;
    @NonNull
    private Integer itemId;
    private String origin;
    private String destination;
    /**
     * Stored as a plain string; no format is checked here.
     */
    private String dateTime;
}
