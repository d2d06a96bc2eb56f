/*
 * Holds one part of a trip as a mutable, serializable bean implementing ItineraryItem: its kind,
 * start and end times with their zones, end points, free-form metadata and an ordered list of
 * legs. Setters store what they are given, except that the type arrives as a name and is parsed
 * into SegmentType, and null collections are ignored. The has* checks, type tests and leg
 * accessors read that state without throwing. Equality and hashing rest on providedId alone.
 */
package com.ixrerex.tripstore.client;

import static com.ixrerex.tripstore.client.TripStoreUtils.isNotEmpty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

public class Segment implements ItineraryItem, Serializable {

    private static final long serialVersionUID = 1L;

    private String providedId;
    private SegmentType segmentType;
    private String sourceType;
    private String title;
    private String confirmationNumber;
    private String bookingStatus;
    private DateTime startTime;
    private DateTime endTime;
    private TimeZone startTimeZone;
    private TimeZone endTimeZone;
    private Location startPoint;
    private Location endPoint;
    /**
     * Starts empty and is only replaced by a non-null map, so metadata lookups and puts need no
     * null check.
     */
    private Map<String, String> metadata = new HashMap<String, String>();
    /**
     * Ordered legs; starts empty, and setLegs keeps a non-null list by reference and ignores null,
     * so totalNumberOfLegs and the index helpers never meet a null list.
     */
    private List<Leg> legs = new ArrayList<Leg>();

    @Override
    public String getProvidedId() {
        return providedId;
    }

    @Override
    public void setProvidedId(String providedId) {
        this.providedId = providedId;
    }

    public SegmentType getSegmentType() {
        return segmentType;
    }

    /**
     * Takes the enum constant's exact name, such as "FLIGHT"; Enum.valueOf throws
     * IllegalArgumentException for any other text, including "flight". A null argument leaves the
     * current type unchanged rather than clearing it.
     */
    public void setSegmentType(String segmentType) {
        if (segmentType != null) {
            this.segmentType = SegmentType.valueOf(segmentType);
        }
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public Map<String, String> getMetadata() {
        return metadata;
    }

    /**
     * Keeps the caller's map by reference; null is ignored, so the field keeps its previous map.
     */
    @Override
    public void setMetadata(Map<String, String> metadata) {
        if (metadata != null) {
            this.metadata = metadata;
        }
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    @Override
    public DateTime getStartTime() {
        return startTime;
    }

    @Override
    public void setStartTime(DateTime startTime) {
        this.startTime = startTime;
    }

    @Override
    public DateTime getEndTime() {
        return endTime;
    }

    @Override
    public void setEndTime(DateTime endTime) {
        this.endTime = endTime;
    }

    @Override
    public TimeZone getStartTimeZone() {
        return startTimeZone;
    }

    @Override
    public void setStartTimeZone(TimeZone startTimeZone) {
        this.startTimeZone = startTimeZone;
    }

    @Override
    public TimeZone getEndTimeZone() {
        return endTimeZone;
    }

    @Override
    public void setEndTimeZone(TimeZone endTimeZone) {
        this.endTimeZone = endTimeZone;
    }

    public Location getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(Location startPoint) {
        this.startPoint = startPoint;
    }

    public Location getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(Location endPoint) {
        this.endPoint = endPoint;
    }

    /**
     * Returns the live list, so legs added or removed through it show up in the count and index
     * methods.
     */
    public List<Leg> getLegs() {
        return legs;
    }

    public void setLegs(List<Leg> legs) {
        if (legs != null) {
            this.legs = legs;
        }
    }

    @Override
    public boolean hasProvidedId() {
        return isNotEmpty(providedId);
    }

    public boolean hasSegmentType() {
        return segmentType != null;
    }

    /**
     * Only a null check, so an empty or blank source type still counts as present, unlike title
     * and confirmation number, which use isNotEmpty.
     */
    public boolean hasSourceType() {
        return sourceType != null;
    }

    public boolean hasTitle() {
        return isNotEmpty(title);
    }

    public boolean hasStartPoint() {
        return startPoint != null;
    }

    public boolean hasEndPoint() {
        return endPoint != null;
    }

    @Override
    public boolean hasStartTime() {
        return startTime != null;
    }

    @Override
    public boolean hasEndTime() {
        return endTime != null;
    }

    @Override
    public boolean hasStartTimeZone() {
        return startTimeZone != null;
    }

    @Override
    public boolean hasEndTimeZone() {
        return endTimeZone != null;
    }

    /**
     * Drops the zone from startTime and keeps its wall-clock fields in the DateTime's own zone;
     * for example 10:00 at +02:00 becomes a plain 10:00. Null when no start time is set.
     */
    @Override
    public LocalDateTime localStartTime() {
        return hasStartTime() ? startTime.toLocalDateTime() : null;
    }

    @Override
    public LocalDateTime localEndTime() {
        return hasEndTime() ? endTime.toLocalDateTime() : null;
    }

    public boolean hasConfirmationNumber() {
        return isNotEmpty(confirmationNumber);
    }

    public boolean hasBookingStatus() {
        return isNotEmpty(bookingStatus);
    }

    public boolean typeIsHotel() {
        return segmentType == SegmentType.HOTEL;
    }

    public boolean typeIsFlight() {
        return segmentType == SegmentType.FLIGHT;
    }

    public boolean typeIsCar() {
        return segmentType == SegmentType.CAR;
    }

    public boolean typeIsRail() {
        return segmentType == SegmentType.RAIL;
    }

    public boolean typeIsTransfer() {
        return segmentType == SegmentType.TRANSFER;
    }

    public boolean typeIsCustom() {
        return segmentType == SegmentType.CUSTOM;
    }

    public boolean hasLegs() {
        return totalNumberOfLegs() > 0;
    }

    public int totalNumberOfLegs() {
        return legs.size();
    }

    public Leg firstLeg() {
        return legAtIndex(0);
    }

    /**
     * With no legs the index is -1, which legAtIndex rejects, so an empty segment returns null
     * instead of throwing.
     */
    public Leg lastLeg() {
        return legAtIndex(totalNumberOfLegs() - 1);
    }

    /**
     * Any index below 0, or at or beyond the leg count, yields null. With three legs, index 2
     * returns the last leg and index 3 returns null.
     */
    public Leg legAtIndex(int index) {
        if (index >= 0 && index < totalNumberOfLegs()) {
            return legs.get(index);
        }
        return null;
    }

    /**
     * Uses List.indexOf, so the match follows Leg.equals; returns -1 when no leg matches.
     */
    public int indexOfLeg(Leg leg) {
        return legs.indexOf(leg);
    }

    /**
     * A missing key, a key mapped to null and a key mapped to a blank string all report false.
     */
    @Override
    public boolean hasMetadataEntry(String key) {
        return isNotEmpty(getMetadataEntry(key));
    }

    @Override
    public String getMetadataEntry(String key) {
        return metadata.get(key);
    }

    @Override
    public void addMetadataEntry(String key, String value) {
        metadata.put(key, value);
    }

    /**
     * Identity comes from providedId only: two segments with the same providedId are equal
     * whatever their other fields, and two segments without one are equal to each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Segment)) return false;
        Segment segment = (Segment) o;
        if (providedId == null) {
            return segment.providedId == null;
        } else {
            return providedId.equals(segment.providedId);
        }
    }

    /**
     * Hashes providedId alone, with 0 for null, so equal segments share a hash; changing
     * providedId while the segment sits in a hash-based collection leaves it under the old hash.
     */
    @Override
    public int hashCode() {
        return providedId == null ? 0 : providedId.hashCode();
    }

    @Override
    public String toString() {
        return "Segment [providedId=" + providedId +
                ", segmentType=" + segmentType +
                ", sourceType=" + sourceType +
                ", title=" + title +
                ", confirmationNumber=" + confirmationNumber +
                ", bookingStatus=" + bookingStatus +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", startTimeZone=" + startTimeZone +
                ", endTimeZone=" + endTimeZone +
                ", startPoint=" + startPoint +
                ", endPoint=" + endPoint +
                ", metadata=" + metadata +
                ", legs=" + legs + "]";
    }
}
