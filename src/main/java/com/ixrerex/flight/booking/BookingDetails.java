/*
 * Serializable Lombok data holder for a booking's passengers, segments, per-passenger selections
 * and owner, plus a map of extra string properties.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@NoArgsConstructor
public class BookingDetails implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    @NonNull
    private List<Passenger> passengers;
    @NonNull
    private List<Segment> segments;
    private List<PassengerSelection> passengerSelections;
    private Owner owner;

    private Map<String, String> properties = new ConcurrentHashMap<String, String>();
}
