package com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.core.view.adapter;

/** A row of the check-in summary: origin and destination of a leg and the passenger's seat. */
public class LegAndSeatSummaryViewModel {

    private final String originIata;
    private final String destinationIata;
    private final String seatNumber;

    public LegAndSeatSummaryViewModel(String originIata, String destinationIata, String seatNumber) {
        this.originIata = originIata;
        this.destinationIata = destinationIata;
        this.seatNumber = seatNumber;
    }

    public String getOriginIata() {
        return originIata;
    }

    public String getDestinationIata() {
        return destinationIata;
    }

    public String getSeatNumber() {
        return seatNumber;
    }
}
