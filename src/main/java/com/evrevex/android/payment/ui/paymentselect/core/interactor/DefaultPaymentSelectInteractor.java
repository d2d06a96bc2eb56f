/*
 * Holds the booking and flow settings that the payment-selection screen passes on to the next
 * payment flow. The constructor reads them once from the launching Activity's intent extras. The
 * getters hand them back unchanged. Only updateBookings can change the held state afterwards, and
 * it replaces the bookings only with a result that has entries.
 */
package com.evrevex.android.payment.ui.paymentselect.core.interactor;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.configurations.ancillary.Ancillary;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class DefaultPaymentSelectInteractor implements PaymentSelectInteractor {

    private Bookings bookings;
    private boolean isManageBookingFlow;
    private boolean isChsFlow;
    private ArrayList<Ancillary> ancillaryConfigurationList;
    private boolean isPaymentProcessedThroughArBagScanFlow;
    /**
     * Each value is read from activity.getIntent() under a fixed extra key. A missing boolean
     * extra yields false, and a missing serializable extra leaves that field null.
     */
    public DefaultPaymentSelectInteractor(Activity activity) {
        bookings = (Bookings) activity.getIntent()
                .getSerializableExtra("com.evrevex.android.payment.extras.EXTRA_BOOKINGS");
        this.isManageBookingFlow = activity.getIntent().getBooleanExtra("com.evrevex.android.payment.extras.EXTRA_MANAGE_BOOKING_FLOW", false);
        this.isChsFlow = activity.getIntent().getBooleanExtra("com.evrevex.android.payment.extras.EXTRA_CHS_FLOW", false);
        this.ancillaryConfigurationList = (ArrayList<Ancillary>) activity.getIntent()
                .getSerializableExtra("com.evrevex.android.payment.extras.EXTRA_LIST_OF_SUPPORTED_ANCILLARY_CONFIG");
        isPaymentProcessedThroughArBagScanFlow = activity.getIntent().getBooleanExtra("com.evrevex.android.payment.extras.EXTRA_PAYMENT_PROCESSED_THROUGH_AR_BAG_FLOW", false);

    }

    @NonNull
    @Override
    public Bookings getBookings() {
        return bookings;
    }

    @Override
    public boolean isManageMyBookingFlow() {
        return isManageBookingFlow;
    }

    @Override
    public boolean isChsFlow() {
        return isChsFlow;
    }

    /**
     * The result is dereferenced without a null check, so callers must pass a non-null value. A
     * result whose getResults() is empty is ignored, and the earlier bookings, possibly still the
     * ones from the intent, stay in place.
     */
    @Override
    public void updateBookings(@NotNull Bookings result) {
        if (!result.getResults().isEmpty()) {
            this.bookings = result;
        }
    }

    /**
     * Returns the held list reference itself rather than a copy, so changes made by a caller show
     * up in later calls.
     */
    @NotNull
    @Override
    public ArrayList<Ancillary> getAncillaryConfigurationList() {
        return ancillaryConfigurationList;
    }

    @NotNull
    @Override
    public boolean isPaymentProcessedThroughArBagScanFlow() {
        return isPaymentProcessedThroughArBagScanFlow;
    }
}
