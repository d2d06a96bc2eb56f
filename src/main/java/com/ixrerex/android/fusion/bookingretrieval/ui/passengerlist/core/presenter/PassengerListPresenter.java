/*
 * Contract the passenger list screen uses to reach its presenter: lifecycle from BasePresenter,
 * refreshed bookings from outside, and passenger taps from the list.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.core.presenter;

import com.ixrerex.android.fusion.bookingretrieval.model.PassengerCheckInUnit;
import com.ixrerex.android.fusion.bookingretrieval.ui.base.BasePresenter;
import com.evrevex.android.fusion.UserBookingSelections;

public interface PassengerListPresenter extends BasePresenter {

    void updateUserBookingSelections(UserBookingSelections userBookingSelections);

    void onPassengerSelected(PassengerCheckInUnit passengerCheckInUnit);
}
