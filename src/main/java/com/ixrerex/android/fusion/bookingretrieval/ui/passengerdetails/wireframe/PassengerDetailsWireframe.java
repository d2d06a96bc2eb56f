/*
 * Declares the navigation actions the passenger details screen can ask for, which
 * DefaultPassengerDetailsWireframe carries out through an Activity.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.wireframe;

import com.evrevex.android.fusion.CheckInAnalyticsDimensions;
import com.evrevex.android.fusion.UserBookingSelections;

public interface PassengerDetailsWireframe {

    void showNextPassengerDetails(UserBookingSelections userBookingSelections,
                                  int nextPassengerIndex,
                                  int nextBookingIndex,
                                  CheckInAnalyticsDimensions checkInAnalyticsDimensions);

    void goBack();

    void showCountryList();

    void showStateList();

    void showLoyaltyProgramList();

    /**
     * Returns the given selections to whichever activity started the passenger details screen.
     */
    void goBackWithResult(UserBookingSelections userBookingSelections);

    void navigateToAncillaries(UserBookingSelections userBookingSelections);
}
