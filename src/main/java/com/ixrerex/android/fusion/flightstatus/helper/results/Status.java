package com.ixrerex.android.fusion.flightstatus.helper.results;

/**
 * Leg statuses the flight info service sends; FlightStatusResultHelper compares them without case.
 */
public enum Status {
    SCHEDULED("SCHEDULED"),
    ACTIVE("ACTIVE"),
    ARRIVED("ARRIVED"),
    DELAYED("DELAYED"),
    UPDATED("UPDATED"),
    REDIRECTED("REDIRECTED"),
    DIVERTED("DIVERTED"),
    CANCELLED("CANCELLED"),
    UNKNOWN("UNKNOWN");

    private final String value;

    Status(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
