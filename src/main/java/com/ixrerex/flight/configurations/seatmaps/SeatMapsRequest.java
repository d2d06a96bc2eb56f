/*
 * Query for the seat maps of one flight, given by route, departure time, flight number, cabin
 * class, currency and requested property names.
 */
package com.ixrerex.flight.configurations.seatmaps;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The builder uses the all-arguments constructor, and the no-arguments one serves setter-based
 * creation.
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SeatMapsRequest implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String origin;
    private String destination;
    private String departureDateTime;
    private String flightNumber;
    private String cabinClass;
    private String currency;
    /**
     * Starts null when unset.
     */
    private List<String> properties;
}
