/*
 * Wraps a list of trips and records the id of its last element, computed once in the constructor.
 */
package com.ixrerex.tripstore.client;

import java.util.List;

public final class TripSearchResult {

    private List<Trip> results;
    private String lastResultId;

    /**
     * Keeps the list by reference, and the list must not be null because its isEmpty is called;
     * lastResultId is not recomputed if the list changes later.
     */
    public TripSearchResult(List<Trip> results) {
        this.results = results;
        this.lastResultId = getLastResultId(results);
    }

    /**
     * An empty list gives null; for trips with ids a, b and c it gives c.
     */
    private String getLastResultId(List<Trip> results) {
        return results.isEmpty() ? null : results.get(results.size() - 1).getId();
    }

    public List<Trip> getResults() {
        return results;
    }

    public String getLastResultId() {
        return lastResultId;
    }

    /**
     * Equal only when both the lists, compared element by element through Trip.equals, and the
     * last ids match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TripSearchResult tripResult = (TripSearchResult) o;

        if (results != null ? !results.equals(tripResult.results) : tripResult.results != null) {
            return false;
        }
        if (lastResultId != null ? !lastResultId.equals(tripResult.lastResultId) : tripResult.lastResultId != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = results != null ? results.hashCode() : 0;
        result = 31 * result + (lastResultId != null ? lastResultId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TripResult{" +
                "results=" + results +
                ", lastResultId='" + lastResultId + '\'' +
                '}';
    }
}
