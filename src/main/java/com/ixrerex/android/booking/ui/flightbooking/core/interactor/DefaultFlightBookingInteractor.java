/*
 * Mutable holder for the state of one booking flow. The JavaScript bridge writes it when the page
 * reports a confirmed booking, and the presenter reads it when the user leaves. A new instance
 * starts with the lost-progress dialog enabled, the flow marked unsuccessful and no import model.
 */
package com.ixrerex.android.booking.ui.flightbooking.core.interactor;

import com.ixrerex.conciergelibrary.data.model.ImportBookingModel;

public class DefaultFlightBookingInteractor implements FlightBookingInteractor {

    /**
     * Stays null until a booking is confirmed, so exit paths can pass null to the wireframe.
     */
    private ImportBookingModel importBookingModel;
    private boolean shouldShowLostProgressDialog;
    private boolean isBookingFlowCompletedSuccessful;

    public DefaultFlightBookingInteractor() {
        this.shouldShowLostProgressDialog = true;
        this.isBookingFlowCompletedSuccessful = false;
    }

    @Override
    public void disableShowLostProgressDialog() {
        shouldShowLostProgressDialog = false;
    }

    @Override
    public boolean shouldShowLostProgressDialog() {
        return shouldShowLostProgressDialog;
    }

    @Override
    public boolean isBookingFlowCompletedSuccessful() {
        return isBookingFlowCompletedSuccessful;
    }

    @Override
    public void setSuccessfulStatusForWrappedBookingFlow(boolean successfulStatus) {
        isBookingFlowCompletedSuccessful = successfulStatus;
    }

    @Override
    public void setImportBookingModel(ImportBookingModel importBookingModel) {
        this.importBookingModel = importBookingModel;
    }

    @Override
    public ImportBookingModel getImportBookingModel() {
        return importBookingModel;
    }

}
