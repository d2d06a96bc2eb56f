/*
 * Serializable jump-seat counts, split into cockpit and cabin; the primitive ints default to zero
 * when unset.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;

import lombok.Data;

public @Data class JumpSeatCapacity implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;
    private int cockpit;
    private int cabin;
}
