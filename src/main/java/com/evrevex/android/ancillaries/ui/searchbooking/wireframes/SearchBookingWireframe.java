/*
 * Navigation contract for the lookup screen: finishWithError reports a failure, while
 * startNextScreen takes the loaded Bookings with non-null leg and passenger lists, the flow flag
 * and the pre-assigned seats map.
 */
package com.evrevex.android.ancillaries.ui.searchbooking.wireframes;

import androidx.annotation.NonNull;

import com.ixrerex.flight.booking.Bookings;
import com.evrevex.android.ancillaries.exception.AncillaryException;

import java.util.HashMap;
import java.util.List;

public interface SearchBookingWireframe {
    void finishWithError(AncillaryException exception);

    void startNextScreen(Bookings bookings,
                         @NonNull List<String> legIds,
                         @NonNull List<Integer> paxIndexes,
                         boolean isManageBookingFlow,
                         HashMap<String, HashMap<Integer, String>> mapOfAssignedSeats);
}
