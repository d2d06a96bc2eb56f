/*
 * Serializable snapshot of a flight's capacity, combining a leg summary and status with per-cabin
 * and jump-seat capacities.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

public @Data class FlightCapacity implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;
    private LegSummary legSummary;
    private String flightStatus;
    private List<CabinCapacity> cabinCapacities;
    private JumpSeatCapacity jumpSeatCapacity;
}
