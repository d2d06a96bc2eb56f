/*
 * Mutable per-passenger check-in record that pairs a passenger with an optional infant and a
 * check-in status.
 */
package com.ixrerex.android.fusion.bookingretrieval.model;

import com.ixrerex.flight.booking.Passenger;

public class PassengerCheckInUnit {
    public enum CheckInStatus {
        NOT_CHECKED_IN,
        CHECKED_IN,
        NOT_AVAILABLE,
        PARTIALLY_CHECKED_IN
    }

    private Passenger passenger;
    /**
     * Null until setInfant is called.
     */
    private Passenger infant;
    /**
     * Has no default value: it stays null until setCheckInStatus is called, so readers must handle
     * null.
     */
    private CheckInStatus checkInStatus;

    public PassengerCheckInUnit(Passenger passenger) {
        this.passenger = passenger;
    }

    public Passenger getPassenger() {
        return passenger;
    }

    public Passenger getInfant() {
        return infant;
    }

    public void setInfant(Passenger infant) {
        this.infant = infant;
    }

    public CheckInStatus getCheckInStatus() {
        return checkInStatus;
    }

    public void setCheckInStatus(CheckInStatus checkInStatus) {
        this.checkInStatus = checkInStatus;
    }
}
