/*
 * Models the JSON error body of an HTTP response: a timestamp, a list of Error entries and a
 * string-to-string property map. Setters let a deserializer populate each field, and equality,
 * hashing and toString use all three fields.
 */
package com.ixrerex.android.retrofit.client.error.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * This bean represents the structure of the HTTP error body.
 */
public class ErrorBody implements Serializable {

    private static final long serialVersionUID = 1L;

    private long timestamp;
    /**
     * Stays null when the body carries no errors array, so callers should check before iterating.
     */
    private List<Error> errors;
    private Map<String, String> properties;

    public List<Error> getErrors() {
        return errors;
    }

    public void setErrors(List<Error> errors) {
        this.errors = errors;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ErrorBody errorBody = (ErrorBody) o;

        // The timestamp is compared first because it is a cheap primitive check before the list
        // and map comparisons.
        if (timestamp != errorBody.timestamp) return false;
        // Lists compare element by element in order, so the same errors in a different order make
        // two bodies unequal.
        if (errors != null ? !errors.equals(errorBody.errors) : errorBody.errors != null)
            return false;
        if (properties != null ? !properties.equals(errorBody.properties) : errorBody.properties != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit timestamp into an int by XORing its high and low halves, e.g.
        // 4294967301 (high 1, low 5) hashes to 1 ^ 5 = 4.
        int result = (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (errors != null ? errors.hashCode() : 0);
        result = 31 * result + (properties != null ? properties.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ErrorBody{" +
                "timestamp=" + timestamp +
                ",errors=" + errors +
                ",properties=" + properties +
                '}';
    }
}
