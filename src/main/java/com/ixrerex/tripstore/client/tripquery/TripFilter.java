package com.ixrerex.tripstore.client.tripquery;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * A TripFilter allows the ability to pick for which Trip we'd like to perform the search on.
 * The {@link TripFilter#key} represents the property that's being filtered and the {@link TripFilter#values} is a list of values,
 * compared using the {@link TripFilter#matcher} (IN by default).
 */

public final class TripFilter implements Serializable {
    private static final long serialVersionUID = 1L;

    private MatcherType matcher;
    private String key;
    private List<String> values;

    /**
     * The matcher starts as IN, while key and values stay null until set.
     */
    public TripFilter() {
        this.matcher = MatcherType.IN;
    }

    public TripFilter(String key, String... filterValues) {
        this(key, MatcherType.IN, filterValues);
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the varargs array, so add or remove on
     * getValues() throws UnsupportedOperationException. A null matcher passed here is stored as
     * is.
     */
    public TripFilter(String key, MatcherType matcher, String... filterValues) {
        this.key = key;
        this.matcher = matcher;
        this.values = Arrays.asList(filterValues);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public MatcherType getMatcher() {
        return matcher;
    }

    public void setMatcher(MatcherType matcher) {
        this.matcher = matcher;
    }

    /**
     * Equality looks only at key and matcher, not values. Two filters on the same key and matcher
     * but with different values count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TripFilter that = (TripFilter) o;

        if (key != null ? !key.equals(that.key) : that.key != null) return false;
        if (matcher != that.matcher) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Left consistent with equals, so values are left out. The matcher's enum hashCode is not
        // fixed from one JVM run to the next.
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (matcher != null ? matcher.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TripFilter{" +
                "key='" + key + '\'' +
                ", values=" + values +
                ", matcher=" + matcher +
                '}';
    }
}
