/*
 * Describes one rate option for a passenger type: its booking class, rate class and seat count.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;

import lombok.Data;

@Data
public class RateItem implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private PassengerType passengerType;
    private String bookingClass;
    private String rateClass;
    /**
     * As a boxed Integer this may be null as well as zero, so check it before unboxing.
     */
    private Integer availableSeats;
}
