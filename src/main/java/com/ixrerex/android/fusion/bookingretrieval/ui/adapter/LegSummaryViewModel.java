/*
 * Groups a leg's origin and destination IATA codes with its passenger rows for display. All three
 * are set once in the constructor and only read afterwards.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.adapter;

import java.util.List;

/** A leg of the check-in result: its airports and the passengers with their check-in status. */
public class LegSummaryViewModel {

    private final String originIata;
    private final String destinationIata;
    private final List<PassengerViewModel> passengerViewModelList;

    public LegSummaryViewModel(String originIata, String destinationIata, List<PassengerViewModel> passengerViewModelList) {
        this.originIata = originIata;
        this.destinationIata = destinationIata;
        // The list is stored as given, not copied, so later changes to the caller's list show
        // through getPassengerViewModelList.
        this.passengerViewModelList = passengerViewModelList;
    }

    public String getOriginIata() {
        return originIata;
    }

    public String getDestinationIata() {
        return destinationIata;
    }

    public List<PassengerViewModel> getPassengerViewModelList() {
        return passengerViewModelList;
    }
}
