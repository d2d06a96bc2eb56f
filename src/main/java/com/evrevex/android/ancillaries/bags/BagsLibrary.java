/*
 * Launches the baggage flow and defines the codes the host uses around it. startBagsFlow stores
 * the host's callback in the injector held by BagsProvider and builds the summary screen intent
 * from InitParams. Only manage-booking or AR-bags launches are started for a result. InitParams
 * carries the booking, leg ids, passenger indexes, ancillaries and configuration through to that
 * screen. It keeps each value exactly as the caller passed it.
 */
package com.evrevex.android.ancillaries.bags;

import android.app.Activity;
import android.content.Intent;

import com.ixrerex.flight.booking.Ancillary;
import com.ixrerex.flight.booking.Bookings;
import com.evrevex.android.ancillaries.bags.app.BagsEnableConfiguration;
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration;
import com.evrevex.android.ancillaries.bags.ui.summary.BagsSummaryActivity;

import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class BagsLibrary {

    // Request code that startBagsFlow uses for launches that return a result; the host compares
    // against it in onActivityResult.
    public static final int START_ANC_FLOW_FOR_MMB_REQUEST_CODE = 711;
    public static final int RESULT_CODE_AR_BAG_PURCHASE_NOT_ALLOWED = 734;
    public static final int ANC_CALLBACK_PENDING_RESULT_CODE = 101;
    public static final int RESULT_CODE_PAYMENT_SUCCESS_MMB_FLOW = 791;
    public static final int RESULT_CODE_SELECTION_SUCCESS = 792;

    // BagsProvider.get() throws IllegalStateException unless BagsProvider.init ran first. The
    // callback is stored before the summary screen starts because DefaultBagsInjector requires a
    // non-null callback when it builds the shared component.
    public static void startBagsFlow(Activity activity, InitParams initParams, BagsProvider.Callback callback) {

        BagsProvider.get().setCallback(callback);

        Intent intent = BagsSummaryActivity.newIntent(activity, initParams);

        // Manage-booking or AR-bags launches return a result to the host under the request code.
        // Any other launch, for example with both flags false, starts without one.
        if (initParams.isManageBookingFlow() || initParams.isArBagsFlow()) {
            activity.startActivityForResult(intent, START_ANC_FLOW_FOR_MMB_REQUEST_CODE);
        } else {
            activity.startActivity(intent);
        }
    }

    public static class InitParams {
        private final Bookings bookings;
        private final List<String> legIds;
        private final List<Integer> paxIndexes;
        private final List<Ancillary> ancillaries;
        private final BagsEnableConfiguration bagsEnableConfiguration;
        private final boolean isManageBookingFlow;
        private final boolean isArBagsFlow;
        private final boolean isChsFlow;
        private final BagAncillaryConfiguration bagAncillaryConfiguration;
        private final boolean isStartedFromExtrasScreen;

        /**
         * Same as the full constructor with isChsFlow set to false. In that constructor isChsFlow
         * is the last argument, after isStartedFromExtrasScreen.
         */
        public InitParams(Bookings bookings, List<String> legIds, List<Integer> paxIndexes, List<Ancillary> ancillaries, BagsEnableConfiguration bagsEnableConfiguration, boolean isManageBookingFlow, boolean isArBagsFlow, BagAncillaryConfiguration bagAncillaryConfiguration, boolean isStartedFromExtrasScreen) {
            this(bookings, legIds, paxIndexes, ancillaries, bagsEnableConfiguration, isManageBookingFlow, isArBagsFlow,
                    bagAncillaryConfiguration, isStartedFromExtrasScreen, false);
        }

        public InitParams(Bookings bookings, List<String> legIds, List<Integer> paxIndexes, List<Ancillary> ancillaries, BagsEnableConfiguration bagsEnableConfiguration, boolean isManageBookingFlow, boolean isArBagsFlow, BagAncillaryConfiguration bagAncillaryConfiguration, boolean isStartedFromExtrasScreen, boolean isChsFlow) {
            // Lists and configuration objects are kept by reference, not copied, so later changes
            // made by the caller show through the getters.
            this.bookings = bookings;
            this.legIds = legIds;
            this.paxIndexes = paxIndexes;
            this.ancillaries = ancillaries;
            this.bagsEnableConfiguration = bagsEnableConfiguration;
            this.isManageBookingFlow = isManageBookingFlow;
            this.isArBagsFlow = isArBagsFlow;
            this.isChsFlow = isChsFlow;
            this.bagAncillaryConfiguration = bagAncillaryConfiguration;
            this.isStartedFromExtrasScreen = isStartedFromExtrasScreen;
        }

        public Bookings getBookings() {
            return bookings;
        }

        public List<String> getLegIds() {
            return legIds;
        }

        public List<Integer> getPaxIndexes() {
            return paxIndexes;
        }

        public List<Ancillary> getAncillaries() {
            return ancillaries;
        }

        public BagsEnableConfiguration getBagsEnableConfiguration() {
            return bagsEnableConfiguration;
        }

        public boolean isManageBookingFlow() {
            return isManageBookingFlow;
        }

        public BagAncillaryConfiguration getBagAncillaryConfiguration() {
            return bagAncillaryConfiguration;
        }

        public boolean isStartedFromExtrasScreen() {
            return isStartedFromExtrasScreen;
        }

        public boolean isArBagsFlow() {
            return isArBagsFlow;
        }

        public boolean isChsFlow() {
            return isChsFlow;
        }
    }
}
