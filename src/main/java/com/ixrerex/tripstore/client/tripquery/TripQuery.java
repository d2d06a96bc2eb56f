/*
 * Groups sets of TripFilter for three levels of a trip: the trip itself, its segments and their
 * legs. Each set starts empty and can be read, added to through its getter, or replaced through
 * its setter. equals, hashCode and toString all work over the three sets.
 */
package com.ixrerex.tripstore.client.tripquery;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * A TripQuery is formed by three types of queries, one for each level of Trip data:
 *    tripFilters: works on the top level Trip objects
 *    segmentFilters: works on the two level Segments inside a Trip
 *    legFilters: works on the three level Legs (nested inside of Segments)
 */
public final class TripQuery implements Serializable {
    private static final long serialVersionUID = 1L;

    private Set<TripFilter> tripFilters;
    private Set<TripFilter> segmentFilters;
    private Set<TripFilter> legFilters;

    public TripQuery() {
        // A HashSet relies on TripFilter.equals, which compares only key and matcher, so adding a
        // second filter with the same key and matcher but different values leaves the set
        // unchanged.
        this.tripFilters = new HashSet<>();
        this.segmentFilters = new HashSet<>();
        this.legFilters = new HashSet<>();
    }

    public Set<TripFilter> getTripFilters() {
        return tripFilters;
    }

    public void setTripFilters(Set<TripFilter> tripFilters) {
        this.tripFilters = tripFilters;
    }

    public Set<TripFilter> getSegmentFilters() {
        return segmentFilters;
    }

    public void setSegmentFilters(Set<TripFilter> segmentFilters) {
        this.segmentFilters = segmentFilters;
    }

    public Set<TripFilter> getLegFilters() {
        return legFilters;
    }

    public void setLegFilters(Set<TripFilter> legFilters) {
        this.legFilters = legFilters;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TripQuery tripQuery = (TripQuery) o;

        // A setter may have replaced any set with null, so both sides being null counts as a
        // match. Filters that differ only in their values compare equal through TripFilter.equals.
        if (tripFilters != null ? !tripFilters.equals(tripQuery.tripFilters) : tripQuery.tripFilters != null)
            return false;
        if (segmentFilters != null ? !segmentFilters.equals(tripQuery.segmentFilters) : tripQuery.segmentFilters != null)
            return false;
        return !(legFilters != null ? !legFilters.equals(tripQuery.legFilters) : tripQuery.legFilters != null);

    }

    @Override
    public int hashCode() {
        // Empty sets hash to 0, so a fresh query hashes to 0; in general the result is 31 * (31 *
        // t + s) + l for the trip, segment and leg set hashes.
        int result = tripFilters != null ? tripFilters.hashCode() : 0;
        result = 31 * result + (segmentFilters != null ? segmentFilters.hashCode() : 0);
        result = 31 * result + (legFilters != null ? legFilters.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TripQuery{" +
                "tripFilters=" + tripFilters +
                ", segmentFilters=" + segmentFilters +
                ", legFilters=" + legFilters +
                '}';
    }
}
