/*
 * Carries three string-to-string maps, one each for the trip, segment and leg levels. Each is
 * created empty, so callers can put entries through the getters straight away. equals and hashCode
 * compare the maps by content, and a null map, which a setter can leave, is treated as a value of
 * its own.
 */
package com.ixrerex.tripstore.client.tripquery;

import java.util.HashMap;
import java.util.Map;

public final class TripUpdate {

    private Map<String, String> tripUpdates;
    private Map<String, String> segmentUpdates;
    private Map<String, String> legUpdates;

    public TripUpdate() {
        // The getters return these live maps, so entries put through getTripUpdates() and the
        // others change this object and its hashCode.
        this.tripUpdates = new HashMap<String, String>();
        this.segmentUpdates = new HashMap<String, String>();
        this.legUpdates = new HashMap<String, String>();
    }

    public Map<String, String> getTripUpdates() {
        return tripUpdates;
    }

    public void setTripUpdates(Map<String, String> tripUpdates) {
        this.tripUpdates = tripUpdates;
    }

    public Map<String, String> getSegmentUpdates() {
        return segmentUpdates;
    }

    public void setSegmentUpdates(Map<String, String> segmentUpdates) {
        this.segmentUpdates = segmentUpdates;
    }

    public Map<String, String> getLegUpdates() {
        return legUpdates;
    }

    public void setLegUpdates(Map<String, String> legUpdates) {
        this.legUpdates = legUpdates;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TripUpdate tripUpdate = (TripUpdate) o;

        // Map equality is by entries regardless of insertion order, so two updates filled in
        // different orders compare equal.
        if (tripUpdates != null ? !tripUpdates.equals(tripUpdate.tripUpdates) : tripUpdate.tripUpdates != null)
            return false;
        if (segmentUpdates != null ? !segmentUpdates.equals(tripUpdate.segmentUpdates) : tripUpdate.segmentUpdates != null)
            return false;
        return !(legUpdates != null ? !legUpdates.equals(tripUpdate.legUpdates) : tripUpdate.legUpdates != null);

    }

    @Override
    public int hashCode() {
        // An empty HashMap hashes to 0, so a new TripUpdate hashes to 0 until an entry is added.
        int result = tripUpdates != null ? tripUpdates.hashCode() : 0;
        result = 31 * result + (segmentUpdates != null ? segmentUpdates.hashCode() : 0);
        result = 31 * result + (legUpdates != null ? legUpdates.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TripUpdate{" +
                "tripUpdates=" + tripUpdates +
                ", segmentUpdates=" + segmentUpdates +
                ", legUpdates=" + legUpdates +
                '}';
    }
}
