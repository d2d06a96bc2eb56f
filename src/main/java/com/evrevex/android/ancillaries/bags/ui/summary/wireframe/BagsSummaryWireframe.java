/*
 * Declares where the bags summary screen can navigate: the add-bags flow for one passenger, back
 * with or without a result, the bag policy, several finish and back exits, and contact us.
 * Implementations decide how each move is carried out.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.wireframe;

import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.configurations.ancillary.Ancillary;
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration;

import java.util.ArrayList;
import java.util.List;

public interface BagsSummaryWireframe {

    /**
     * Ancillary here is the configurations type, not the booking Ancillary held by the summary
     * view models.
     */
    void navigateToAddBags(Bookings bookings, int passengerIndex, List<String> flightSegmentsIds,
                           List<Ancillary> checkedInBagList, boolean isRemovable,
                           BagAncillaryConfiguration bagAncillaryConfiguration,
                           String bagAncillaryModelType, boolean isMaxBaggageLimitReached,
                           Ancillary cabinBagAncillary, String cabinBagCurrency);

    /**
     * The lists give the passenger sections to remove, the ancillaries to add and the outbound
     * service ids.
     */
    void backWithResult(Bookings bookings, List<String> flightSegmentsIds, List<Integer> passengerSectionIndicesToRemove,
                        ArrayList<Ancillary> ancillariesToAdd, List<String> outboundServiceIds);

    void backWithNoResult();

    void openBagPolicy();

    void finishSuccessfulBagSelection();

    void finishSuccessfulBagPurchaseMmbFlow();

    void finishBagPurchaseMmbFlowWithNoResult();

    void onContactUsClicked();

    void backToTripsList();

    void backToArBagScanScreen();
}
