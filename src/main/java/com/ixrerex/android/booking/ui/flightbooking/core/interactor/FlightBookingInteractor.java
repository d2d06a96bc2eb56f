/*
 * Contract for the booking-flow state shared by the presenter and the JavaScript bridge: the
 * lost-progress dialog switch, the success flag and the imported booking model.
 */
package com.ixrerex.android.booking.ui.flightbooking.core.interactor;

import com.ixrerex.conciergelibrary.data.model.ImportBookingModel;

public interface FlightBookingInteractor {
    void disableShowLostProgressDialog();

    boolean shouldShowLostProgressDialog();

    boolean isBookingFlowCompletedSuccessful();

    void setSuccessfulStatusForWrappedBookingFlow(boolean successfulStatus);

    void setImportBookingModel(ImportBookingModel importBookingModel);

    ImportBookingModel getImportBookingModel();
}
