/*
 * Carries a user's selections within a set of bookings from one place to another: segment and
 * passenger indexes, leg ids, the seat map as it stood at the start, and a flag that says whether
 * changes should be committed. Every field can be changed through setters, and the lists and map
 * are stored as the same references the caller passes in, not as copies.
 */
package com.evrevex.android.fusion;

import com.ixrerex.flight.booking.Bookings;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Serializing only succeeds if the Bookings object and the list and map types held at run time are
 * themselves serializable.
 */
public class UserBookingSelections implements Serializable {

    private Bookings bookings;
    private List<Integer> segmentIndexes;
    private List<String> legIds;
    private List<Integer> paxIndexes;
    /**
     * Declared as the concrete HashMap, which is Serializable, rather than the Map interface.
     */
    private HashMap<String, HashMap<Integer, String>> initialMapOfAssignedSeats;
    private boolean shouldCommitChanges;

    /**
     * Leaves every reference null and shouldCommitChanges false until the setters are called.
     */
    public UserBookingSelections() {
    }

    public UserBookingSelections(Bookings bookings, List<Integer> segmentIndexes, List<String> legIds,
                                 List<Integer> paxIndexes, HashMap<String, HashMap<Integer, String>> initialMapOfAssignedSeats,
                                 boolean shouldCommitChanges) {
        this.bookings = bookings;
        this.segmentIndexes = segmentIndexes;
        this.legIds = legIds;
        this.paxIndexes = paxIndexes;
        this.initialMapOfAssignedSeats = initialMapOfAssignedSeats;
        this.shouldCommitChanges = shouldCommitChanges;
    }

    /**
     * This shorter constructor leaves segmentIndexes, legIds and the seat map null and
     * shouldCommitChanges false. Code that reads those fields must handle null.
     */
    public UserBookingSelections(Bookings bookings, List<Integer> paxIndexes) {
        this.bookings = bookings;
        this.paxIndexes = paxIndexes;
    }

    public Bookings getBookings() {
        return bookings;
    }

    public void setBookings(Bookings bookings) {
        this.bookings = bookings;
    }

    public List<Integer> getSegmentIndexes() {
        return segmentIndexes;
    }

    public void setSegmentIndexes(List<Integer> segmentIndexes) {
        this.segmentIndexes = segmentIndexes;
    }

    public List<String> getLegIds() {
        return legIds;
    }

    public void setLegIds(List<String> legIds) {
        this.legIds = legIds;
    }

    public List<Integer> getPaxIndexes() {
        return paxIndexes;
    }

    public void setPaxIndexes(List<Integer> paxIndexes) {
        this.paxIndexes = paxIndexes;
    }

    public HashMap<String, HashMap<Integer, String>> getInitialMapOfAssignedSeats() {
        return initialMapOfAssignedSeats;
    }

    public void setInitialMapOfAssignedSeats(HashMap<String, HashMap<Integer, String>> initialMapOfAssignedSeats) {
        this.initialMapOfAssignedSeats = initialMapOfAssignedSeats;
    }

    /**
     * Returns false unless the full constructor or the setter set it to true.
     */
    public boolean shouldCommitChanges() {
        return shouldCommitChanges;
    }

    public void setShouldCommitChanges(boolean shouldCommitChanges) {
        this.shouldCommitChanges = shouldCommitChanges;
    }
}
