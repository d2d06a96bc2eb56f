package com.ixrerex.flight.availabilities.bestdeals;

import com.fasterxml.jackson.annotation.JsonValue;
import com.google.gson.annotations.SerializedName;

/**
 * Category of a best-deals list; the server names them in lower case.
 */
public enum DealType {
    @SerializedName("best") BEST,
    @SerializedName("low") LOW,
    @SerializedName("regular") REGULAR;

    @JsonValue
    @Override
    public String toString() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
