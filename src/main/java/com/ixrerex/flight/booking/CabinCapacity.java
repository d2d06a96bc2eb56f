/*
 * Holds seat counts for one cabin class, with the class name and standby restriction as strings.
 * Lombok generates accessors, toString and field-by-field equality. Every count is a primitive
 * int, so a count that was never set reads as 0.
 */
package com.ixrerex.flight.booking;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
public class CabinCapacity implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;

    private String cabinClass;
    private String standbyRestriction;
    private int authorized;
    private int booked;
    private int available;
    private int thru;
    private int local;
    private int nonRevenueLocal;
    private int nonRevenueThru;
    private int paperTicket;
    private int electronicTicket;
    private int kiosk;
    private int localOnBoard;
    private int totalOnBoard;
    private int totalBoardingPassIssued;
}
