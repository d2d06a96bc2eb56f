/*
 * Request body for FlightInfoService.optin: a trip identifier and the list of flights to opt in,
 * held as plain mutable fields with no checks, so either may be null.
 */
package com.ixrerex.android.flightinfo.model;

import java.util.List;

public class OptInRequest {

    private String tripProvidedId;
    private List<OptinFlight> flights;

    public String getTripProvidedId() {
        return tripProvidedId;
    }

    public void setTripProvidedId(String tripProvidedId) {
        this.tripProvidedId = tripProvidedId;
    }

    public List<OptinFlight> getFlights() {
        return flights;
    }

    public void setFlights(List<OptinFlight> flights) {
        this.flights = flights;
    }
}
