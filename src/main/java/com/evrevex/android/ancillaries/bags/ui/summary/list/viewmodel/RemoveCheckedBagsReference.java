/*
 * Pairs an int position with a Passenger; both come from the constructor, and each can later be
 * replaced through its setter.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.list.viewmodel;

import com.ixrerex.flight.booking.Passenger;

public class RemoveCheckedBagsReference {

    /**
     * Stored as given with no range check, so a negative or out-of-range position is kept as it
     * is.
     */
    private int position;
    private Passenger passenger;

    public RemoveCheckedBagsReference(int position, Passenger passenger) {
        this.position = position;
        this.passenger = passenger;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Passenger getPassenger() {
        return passenger;
    }

    public void setPassenger(Passenger passenger) {
        this.passenger = passenger;
    }

}
