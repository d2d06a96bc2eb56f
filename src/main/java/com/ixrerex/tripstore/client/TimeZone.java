/*
 * Describes a time zone by id, display name and the way it was determined, as a mutable
 * serializable bean that Trip and Segment hold for their start and end zones. The evaluation type
 * is set from text and parsed into TimeZoneEvaluationType. Equality and hashing depend on
 * timeZoneId alone.
 */
package com.ixrerex.tripstore.client;

import static com.ixrerex.tripstore.client.TripStoreUtils.assertNotNull;
import static com.ixrerex.tripstore.client.TripStoreUtils.isNotEmpty;

import java.io.Serializable;

public class TimeZone implements Serializable {

    private static final long serialVersionUID = 1L;

    private String timeZoneId;
    private String name;
    private TimeZoneEvaluationType evaluationType;

    public TimeZone() {}

    /**
     * Copies all three fields from another instance; a null source fails with
     * IllegalArgumentException through assertNotNull.
     */
    public TimeZone(TimeZone timeZone) {
        assertNotNull(timeZone, "Copy constructor requires non-null TimeZone object");
        this.evaluationType = timeZone.getEvaluationType();
        this.name = timeZone.getName();
        this.timeZoneId = timeZone.getTimeZoneId();
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TimeZoneEvaluationType getEvaluationType() {
        return evaluationType;
    }

    /**
     * Matches names ignoring case, so "city" gives CITY; a null or unrecognised name sets the
     * field to null and clears any earlier value.
     */
    public void setEvaluationType(String evaluationType) {
        this.evaluationType = TimeZoneEvaluationType.getTimeZoneEvaluationType(evaluationType);
    }

    public boolean hasTimeZoneId() {
        return isNotEmpty(timeZoneId);
    }

    public boolean hasName() {
        return isNotEmpty(name);
    }

    public boolean hasEvaluationType() {
        return evaluationType != null;
    }

    /**
     * Two zones with the same id are equal even when their names or evaluation types differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimeZone)) return false;
        TimeZone timeZone = (TimeZone) o;
        if (timeZoneId == null) {
            return timeZone.timeZoneId == null;
        } else {
            return timeZoneId.equals(timeZone.timeZoneId);
        }
    }

    @Override
    public int hashCode() {
        return timeZoneId == null ? 0 : timeZoneId.hashCode();
    }

    @Override
    public String toString() {
        return "TimeZone [timeZoneId=" + timeZoneId +
                ", name=" + name +
                ", evaluationType=" + evaluationType + "]";
    }
}
