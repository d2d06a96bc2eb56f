/*
 * Pairs a cabin type string with its FareClass; Lombok supplies accessors and equality over both
 * fields.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
public class CabinClass implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String type;
    private FareClass fareClass;
}
