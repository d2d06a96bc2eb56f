/*
 * Serializable Lombok data holder for a stored booking: its id, creation timestamp, passengers,
 * segment summaries, selections, charge totals, owner, status and messages.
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

@Data
@NoArgsConstructor
public class BookingSummary implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String id;
    private String creationTimestamp;
    @NonNull
    private List<Passenger> passengers;
    @NonNull
    private List<SegmentSummary> segments;
    private List<PassengerSelection> passengerSelections;
    private List<PassengerChargeSummary> passengerChargeSummaries;
    private ChargeSummary chargeSummary;
    private Owner owner;
    /**
     * Defaults to ACTIVE, so a new summary always has a status; the generated setter throws
     * NullPointerException on null.
     */
    @NonNull
    private BookingStatus status = BookingStatus.ACTIVE;
    private List<Message> messages;

    private Map<String, String> properties = new ConcurrentHashMap<String, String>();
}
