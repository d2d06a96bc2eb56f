/*
 * Lists the ways a time zone may have been determined.
 */
package com.ixrerex.tripstore.client;

public enum TimeZoneEvaluationType {

    GEOLOCATION, CITY, COUNTRY, APPROXIMATION;

    /**
     * Case-insensitive name lookup; a null or unknown name returns null.
     */
    public static TimeZoneEvaluationType getTimeZoneEvaluationType(String evaluationTypeName) {
        for (TimeZoneEvaluationType evaluationType : values()) {
            if (evaluationType.name().equalsIgnoreCase(evaluationTypeName)) {
                return evaluationType;
            }
        }
        return null;
    }
}
