/*
 * Holds a whole trip as a mutable, serializable bean implementing ItineraryItem: id and version,
 * times and zones, destination, booking status, owners, ordered segments and free-form metadata.
 * Collection fields start empty and their setters ignore null, so the counting, indexing and owner
 * methods never meet a null collection. Segment and leg helpers return null rather than throwing
 * when there is nothing to return, which lets callers use firstLegOfFirstSegment and
 * lastLegOfLastSegment without checks of their own. Equality and hashing use providedId only, not
 * id.
 */
package com.ixrerex.tripstore.client;

import static com.ixrerex.tripstore.client.TripStoreUtils.isNotEmpty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

public class Trip implements ItineraryItem, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Read by TripSearchResult to record the last result; separate from providedId, which alone
     * drives equals and hashCode.
     */
    private String id;
    /**
     * Boxed, so an unset version stays null; hasVersion checks for that.
     */
    private Long version;
    private String title;
    private String providedId;
    private DateTime startTime;
    private DateTime endTime;
    private TimeZone startTimeZone;
    private TimeZone endTimeZone;
    private Location destination;
    private DateTime dateCreated;
    private DateTime dateModified;
    private BookingStatus bookingStatus;
    /**
     * A HashSet, so duplicate owners collapse into one entry and iteration order is not defined;
     * anyOwner relies on that iteration.
     */
    private Set<String> owners = new HashSet<String>();
    /**
     * Ordered segments; starts empty and is only replaced by a non-null list, so the index helpers
     * need no null checks.
     */
    private List<Segment> segments = new ArrayList<Segment>();
    private Map<String, String> metadata = new HashMap<String, String>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getProvidedId() {
        return providedId;
    }

    @Override
    public void setProvidedId(String providedId) {
        this.providedId = providedId;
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

    public Location getDestination() {
        return destination;
    }

    public void setDestination(Location destination) {
        this.destination = destination;
    }

    /**
     * Returns the stored set itself, so changes made through it alter this trip's owners.
     */
    public Set<String> getOwners() {
        return owners;
    }

    public void setOwners(Set<String> owners) {
        if (owners != null) {
            this.owners = owners;
        }
    }

    public DateTime getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(DateTime dateCreated) {
        this.dateCreated = dateCreated;
    }

    public DateTime getDateModified() {
        return dateModified;
    }

    public void setDateModified(DateTime dateModified) {
        this.dateModified = dateModified;
    }

    public BookingStatus getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(BookingStatus bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public List<Segment> getSegments() {
        return segments;
    }

    public void setSegments(List<Segment> segments) {
        if (segments != null) {
            this.segments = segments;
        }
    }

    @Override
    public Map<String, String> getMetadata() {
        return metadata;
    }

    @Override
    public void setMetadata(Map<String, String> metadata) {
        if (metadata != null) {
            this.metadata = metadata;
        }
    }

    public boolean hasId() {
        return isNotEmpty(id);
    }

    public boolean hasVersion() {
        return version != null;
    }

    public boolean hasTitle() {
        return isNotEmpty(title);
    }

    @Override
    public boolean hasProvidedId() {
        return isNotEmpty(providedId);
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

    public boolean hasDestination() {
        return destination != null;
    }

    /**
     * Drops the zone from startTime and keeps its wall-clock fields; for example 18:30 at -05:00
     * becomes 18:30 with no offset. Null when no start time is set.
     */
    @Override
    public LocalDateTime localStartTime() {
        return hasStartTime() ? startTime.toLocalDateTime() : null;
    }

    @Override
    public LocalDateTime localEndTime() {
        return hasEndTime() ? endTime.toLocalDateTime() : null;
    }

    public boolean hasDateCreated() {
        return dateCreated != null;
    }

    public boolean hasDateModified() {
        return dateModified != null;
    }

    public boolean hasOwners() {
        return totalNumberOfOwners() > 0;
    }

    public boolean hasBookingStatus() {
        return bookingStatus != null;
    }

    /**
     * Returns whichever owner the HashSet iterator yields first, which is not a defined choice
     * when several owners exist; null when there are none.
     */
    public String anyOwner() {
        return hasOwners() ? owners.iterator().next() : null;
    }

    public int totalNumberOfOwners() {
        return owners.size();
    }

    public boolean hasSegments() {
        return totalNumberOfSegments() > 0;
    }

    public int totalNumberOfSegments() {
        return segments.size();
    }

    public Segment firstSegment() {
        return segmentAtIndex(0);
    }

    /**
     * With no segments this asks for index -1, which segmentAtIndex turns into null.
     */
    public Segment lastSegment() {
        return segmentAtIndex(totalNumberOfSegments() - 1);
    }

    /**
     * Null when the trip has no segments or its first segment has no legs.
     */
    public Leg firstLegOfFirstSegment() {
        Segment segment = firstSegment();
        return segment == null ? null : segment.firstLeg();
    }

    /**
     * The same rule at the other end: null if there are no segments or the last segment has no
     * legs.
     */
    public Leg lastLegOfLastSegment() {
        Segment segment = lastSegment();
        return segment == null ? null : segment.lastLeg();
    }

    /**
     * Valid indexes run from 0 to the count minus one; anything else, negatives included, returns
     * null. With two segments, index 1 is the last and index 2 gives null.
     */
    public Segment segmentAtIndex(int index) {
        if (index >= 0 && index < totalNumberOfSegments()) {
            return segments.get(index);
        }
        return null;
    }

    /**
     * Matches through Segment.equals, which compares providedId, so a different Segment object
     * with the same providedId is found at the first such position; -1 when absent.
     */
    public int indexOfSegment(Segment segment) {
        return segments.indexOf(segment);
    }

    /**
     * False for a missing key, a null value or a blank value, since isNotEmpty treats
     * whitespace-only text as empty.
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
     * Compares providedId only, ignoring id, version and all content; two trips that both lack a
     * providedId are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Trip)) return false;
        Trip trip = (Trip) o;
        if (providedId == null) {
            return trip.providedId == null;
        } else {
            return providedId.equals(trip.providedId);
        }
    }

    /**
     * Hashes providedId alone, 0 when null, so it agrees with equals.
     */
    @Override
    public int hashCode() {
        return providedId == null ? 0 : providedId.hashCode();
    }

    @Override
    public String toString() {
        return "Trip{" +
                "id='" + id + '\'' +
                ", version=" + version +
                ", title='" + title + '\'' +
                ", providedId='" + providedId + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", startTimeZone=" + startTimeZone +
                ", endTimeZone=" + endTimeZone +
                ", destination=" + destination +
                ", dateCreated=" + dateCreated +
                ", dateModified=" + dateModified +
                ", bookingStatus=" + bookingStatus +
                ", owners=" + owners +
                ", segments=" + segments +
                ", metadata=" + metadata +
                '}';
    }
}
