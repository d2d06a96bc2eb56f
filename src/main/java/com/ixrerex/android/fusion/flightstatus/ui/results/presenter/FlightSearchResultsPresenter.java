/*
 * Builds the header for a list of flight results. The title joins the first flight's origin and
 * the last flight's destination with " - ", and the subtitle is the first leg's raw departure
 * string. An empty list makes get(0) throw.
 */
package com.ixrerex.android.fusion.flightstatus.ui.results.presenter;

import com.ixrerex.android.flightinfo.model.Flight;

import java.util.List;

public class FlightSearchResultsPresenter {

  public String getTitle(List<Flight> results) {
    String origin = getOrigin(results);
    String destination = getDestination(results);

    return origin + " - " + destination;
  }

  public String getSubtitle(List<Flight> results) {
    return results.get(0).getFirstLeg().getDepartureDateTime();
  }

  private String getDestination(List<Flight> results) {
    return results.get(results.size() - 1).getLastLeg().getDestination();
  }

  private String getOrigin(List<Flight> results) {
    return results.get(0).getFirstLeg().getOrigin();
  }
}
