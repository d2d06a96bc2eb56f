/*
 * Serializable data holder for one booking segment: its position, legs, cabin, per-passenger
 * selections and charges, check-in timing and status, messages and free-form string properties.
 * Lombok generates its accessors, equals, hashCode and toString.
 */
package com.ixrerex.flight.booking;

import com.ixrerex.flight.common.Message;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.ToString;

@NoArgsConstructor
@ToString
@Data
public class SegmentSummary implements Serializable {

    /**
     * Taken from a shared constant, so all classes using it stay serialization-compatible
     * together.
     */
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    /**
     * The ID of the segment
     */
    private String id;

    /**
     * Lombok's setter throws NullPointerException on null, yet the no-args constructor still
     * leaves this null.
     */
    @NonNull
    private Integer index;

    private List<LegSummary> legs;

    private CabinClass cabinClass;

    private List<PassengerSelection> passengerSelections;

    private List<PassengerChargeSummary> passengerChargeSummaries;

    @Deprecated
    private List<Charge> totalFareCharges;

    @Deprecated
    private List<Charge> totalAncillaryCharges;

    private CheckInStatus checkInStatus;

    private Integer minutesUntilCheckIn;

    private Integer minutesUntilDCSCutoff;

    private Integer checkInWindowHours;

    private String routeType;

    private List<Message> messages;

    /**
     * ConcurrentHashMap rejects null keys and values, so putting a null property throws.
     */
    private Map<String, String> properties = new ConcurrentHashMap<>();
}
