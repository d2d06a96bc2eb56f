/*
 * Flattens a booking passenger into display values for a list row: index, formatted name, optional
 * infant name, check-in status label, a drawable id for the passenger type and a segment id. Every
 * convenience constructor ends in the four-argument one and fills the parts it omits with null or
 * 0.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.adapter;

import androidx.annotation.DrawableRes;

import com.ixrerex.android.fusion.bookingretrieval.helper.PassengerHelper;
import com.ixrerex.android.fusion.bookingretrieval.model.PassengerCheckInStatusLabel;
import com.ixrerex.flight.booking.Passenger;

public class PassengerViewModel {

    private int paxIndex;
    private String paxName;
    private String infantPaxName;

    private PassengerCheckInStatusLabel checkInStatus;

    private int paxTypeId;
    private String segmentId;

    /**
     * Leaves the check-in status and the infant name null.
     */
    public PassengerViewModel(Passenger passenger, @DrawableRes int paxTypeId) {
        this(passenger, null, null, paxTypeId);
    }

    /**
     * Uses 0 as the drawable id and passes no infant.
     */
    public PassengerViewModel(Passenger passenger, PassengerCheckInStatusLabel checkInStatusLabel) {
        this(passenger, checkInStatusLabel, null);
    }

    public PassengerViewModel(Passenger passenger, Passenger infant, @DrawableRes int paxTypeId) {
        this(passenger, null, infant, paxTypeId);
    }

    public PassengerViewModel(Passenger passenger, PassengerCheckInStatusLabel checkInStatusLabel, Passenger infant) {
        this(passenger, checkInStatusLabel, infant, 0);
    }

    public PassengerViewModel(Passenger passenger, PassengerCheckInStatusLabel checkInStatusLabel, Passenger infant,
                              @DrawableRes int paxTypeId) {
        this.paxIndex = passenger.getIndex();
        this.paxName = PassengerHelper.buildPaxName(passenger);
        if (infant != null) {
            // Pre-joined for display after the main name, so a built name N becomes "& N"; without
            // an infant the field stays null.
            this.infantPaxName = "& " + PassengerHelper.buildPaxName(infant);
        }
        this.checkInStatus = checkInStatusLabel;
        this.paxTypeId = paxTypeId;
    }

    public int getPaxIndex() {
        return paxIndex;
    }

    public PassengerCheckInStatusLabel getCheckInStatus() {
        return checkInStatus;
    }

    public String getInfantPaxName() {
        return infantPaxName;
    }

    public String getPaxName() {
        return paxName;
    }

    public int getPaxTypeId() {
        return paxTypeId;
    }

    public String getSegmentId() {
        return segmentId;
    }

    /**
     * No constructor sets the segment id, so getSegmentId returns null until this is called.
     */
    public void setSegmentId(String segmentCode) {
        this.segmentId = segmentCode;
    }
}
