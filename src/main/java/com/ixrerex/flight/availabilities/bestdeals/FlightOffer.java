/*
 * Serializable flight offer with route, flight number, departure time, charges, destination image
 * URL and seat availability.
 */
package com.ixrerex.flight.availabilities.bestdeals;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FlightOffer implements Serializable {

    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String id;
    private String from;
    private String to;
    private String flightNumber;
    /**
     * Stored as a string; no date format is enforced here.
     */
    private String departureDateTime;
    private List<Charge> charges;
    private String destinationImageUrl;
    /**
     * Boxed types let these stay null when unknown; Lombok names the Boolean getter
     * getIsLowAvailability.
     */
    private Integer availability;
    private Boolean isLowAvailability;
}
