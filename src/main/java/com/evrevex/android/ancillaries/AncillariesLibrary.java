/*
 * Opens the ancillaries screens for a booking with startActivityForResult, so the outcome comes
 * back to the calling activity's onActivityResult. One entry point takes raw booking fields and
 * opens SearchBookingActivity; the other takes an InitParams bundle and opens
 * ManageAncillariesActivity. Both first put the caller's callback on the shared injector from
 * AncillariesProvider.get(), so AncillariesProvider.init must already have run or the launch
 * throws IllegalStateException. InitParams is an immutable snapshot filled through its Builder,
 * and every getter it exposes is turned into an intent extra.
 */
package com.evrevex.android.ancillaries;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.ixrerex.flight.booking.Bookings;
import com.evrevex.android.ancillaries.bags.app.BagsEnableConfiguration;
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration;
import com.evrevex.android.ancillaries.ui.manageancillaries.ManageAncillariesActivity;
import com.evrevex.android.ancillaries.ui.searchbooking.SearchBookingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AncillariesLibrary {

    /**
     * Used by the InitParams overload for any flow that is neither manage-booking nor AR bags; it
     * is private, so callers only see its value through the request code delivered back to them.
     */
    private static final int START_ANC_FLOW_REQUEST_CODE = 1001;
    /**
     * Public so the calling activity can match it in onActivityResult when the manage-booking or
     * AR bags flow returns.
     */
    public static final int START_ANC_FLOW_FOR_MMB_REQUEST_CODE = 711;

    /**
     * legIds and paxIndexes must not be null, because both are copied with new ArrayList, which
     * throws NullPointerException on null. Unlike the InitParams overload, the caller chooses the
     * request code here.
     */
    public static void startAncillariesFlow(Activity activity, String pnr, String surname, String providerCode, @NonNull List<String> legIds, @NonNull List<Integer> paxIndexes, AncillariesProvider.Callback callback, int requestCode, boolean mmbFlow, boolean forceSeatsSelection) {

        // The injector holds a single callback slot, so this replaces any callback set by an
        // earlier launch; screens in the flow report back through whatever is set at the time.
        AncillariesProvider.get().setCallback(callback);

        Intent anc = new Intent(activity, SearchBookingActivity.class);
        // These keys use the com.ixrerex prefix, while the InitParams overload uses
        // com.evrevex. The receiving screen must read the same key strings written here.
        anc.putExtra("com.ixrerex.ancillaries.extras.EXTRA_PNR", pnr);
        anc.putExtra("com.ixrerex.ancillaries.extras.EXTRA_SURNAME", surname);
        anc.putExtra("com.ixrerex.ancillaries.extras.EXTRA_PROVIDER_CODE", providerCode);
        // The copy is a Serializable ArrayList, so the Serializable putExtra overload accepts it
        // whatever List type the caller passed, and later changes to the caller's list do not
        // reach the intent.
        anc.putExtra("com.ixrerex.ancillaries.extras.EXTRA_LEG_IDS", new ArrayList<>(legIds));
        anc.putExtra("com.ixrerex.ancillaries.extras.EXTRA_PAX_INDEX", new ArrayList<>(paxIndexes));
        anc.putExtra("com.ixrerex.ancillaries.extras.extras.MANAGE_BOOKING_FLOW", mmbFlow);
        anc.putExtra("com.evrevex.android.ancillaries.extras.EXTRA_FORCE_SEAT_SELECTION", forceSeatsSelection);
        // The result arrives at activity.onActivityResult tagged with the caller's requestCode.
        activity.startActivityForResult(anc, requestCode);
    }

    /**
     * initParams must not be null, and its legIds and paxIndexes must be set, because both are
     * copied into new ArrayLists below, which throw NullPointerException on null.
     */
    public static void startAncillariesFlow(Activity activity, InitParams initParams) {
        AncillariesProvider.get().setCallback(initParams.callback);

        Intent manageAncillariesIntent = new Intent(activity, ManageAncillariesActivity.class);

        manageAncillariesIntent.putExtra("com.evrevex.android.ancillaries.extras.EXTRA_BOOKINGS", initParams.getBookings());
        manageAncillariesIntent.putExtra("com.evrevex.android.ancillaries.extras.EXTRA_LEG_IDS", new ArrayList<String>(initParams.getLegIds()));
        manageAncillariesIntent.putExtra("com.evrevex.android.ancillaries.extras.EXTRA_PAX_INDEX", new ArrayList<Integer>(initParams.getPaxIndexes()));
        manageAncillariesIntent.putExtra("com.evrevex.android.ancillaries.extras.BAGS_CONFIGURATION", initParams.getBagsEnableConfiguration());
        manageAncillariesIntent.putExtra("com.evrevex.android.ancillaries.extras.EXTRA_MANAGE_BOOKING_FLOW", initParams.isManageBookingFlow());
        manageAncillariesIntent.putExtra("com.evrevex.android.ancillaries.extras.EXTRA_CHS_FLOW", initParams.isChsFlow());
        manageAncillariesIntent.putExtra("com.evrevex.android.ancillaries.extras.EXTRA_FORCE_SEAT_SELECTION", initParams.isForceSeatSelection());
        manageAncillariesIntent.putExtra("com.evrevex.android.ancillaries.extras.EXTRA_BAGS_ANCILLARY_CONFIGURATION", initParams.getBagAncillaryConfiguration());
        manageAncillariesIntent.putExtra("com.evrevex.android.ancillaries.extras.EXTRA_PASSENGERS_HAVE_SSR", initParams.isPassengersHaveSsr());
        manageAncillariesIntent.putExtra("com.evrevex.android.ancillaries.extras.EXTRA_AR_BAGS_FLOW", initParams.isArBagsFlow());
        manageAncillariesIntent.putExtra("com.evrevex.android.ancillaries.extras.EXTRA_CONFIG_INITIAL_MAP_OF_PREASSIGNED_SEATS", initParams.getMapOfPreAssignedSeats());

        // The extra is written only when a list was supplied, because copying a null list would
        // throw; a missing extra and an empty list therefore reach the screen as two different
        // cases.
        if (initParams.getInitialAncillaries() != null) {
            manageAncillariesIntent.putExtra("com.evrevex.android.ancillaries.extras.EXTRA_INITIAL_ANCILLARIES", new ArrayList<>(initParams.initialAncillaries));
        }

        // With CLEAR_TOP and SINGLE_TOP, if a ManageAncillariesActivity is already in the task,
        // the activities above it are finished and that instance gets this intent through
        // onNewIntent instead of a new instance being created.
        if (initParams.shouldClosePreviousActivity) {
            manageAncillariesIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        // Either flag picks 711, otherwise 1001; for example, manageBookingFlow false with
        // arBagsFlow true still launches with 711.
        if (initParams.isManageBookingFlow() || initParams.isArBagsFlow()) {
            activity.startActivityForResult(manageAncillariesIntent, START_ANC_FLOW_FOR_MMB_REQUEST_CODE);
        } else {
            activity.startActivityForResult(manageAncillariesIntent, START_ANC_FLOW_REQUEST_CODE);
        }
    }


    /**
     * Fields are final, but the lists and the map are kept as the very references given to the
     * Builder, so a caller that changes them before startAncillariesFlow runs changes what gets
     * sent.
     */
    public static class InitParams {

        private final Bookings bookings;
        private final List<String> legIds;
        private final List<Integer> paxIndexes;
        private final BagsEnableConfiguration bagsEnableConfiguration;
        private final AncillariesProvider.Callback callback;
        private final boolean isManageBookingFlow;
        private final boolean forceSeatSelection;
        private final BagAncillaryConfiguration bagAncillaryConfiguration;
        private final boolean shouldClosePreviousActivity;
        private final List<String> initialAncillaries;
        private final boolean passengersHaveSsr;
        private final HashMap<String, HashMap<Integer, String>> mapOfPreAssignedSeats;
        private final boolean isArBagsFlow;
        private final boolean isChsFlow;


        private InitParams(Builder builder) {
            bookings = builder.bookings;
            legIds = builder.legIds;
            paxIndexes = builder.paxIndexes;
            bagsEnableConfiguration = builder.bagsEnableConfiguration;
            callback = builder.callback;
            isManageBookingFlow = builder.isManageBookingFlow;
            forceSeatSelection = builder.forceSeatSelection;
            bagAncillaryConfiguration = builder.bagAncillaryConfiguration;
            shouldClosePreviousActivity = builder.shouldClosePreviousActivity;
            initialAncillaries = builder.initialAncillaries;
            passengersHaveSsr = builder.passengersHaveSsr;
            mapOfPreAssignedSeats = builder.mapOfPreAssignedSeats;
            isArBagsFlow = builder.isArBagsFlow;
            isChsFlow = builder.isChsFlow;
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

        public BagsEnableConfiguration getBagsEnableConfiguration() {
            return bagsEnableConfiguration;
        }

        public AncillariesProvider.Callback getCallback() {
            return callback;
        }

        public boolean isManageBookingFlow() {
            return isManageBookingFlow;
        }

        public boolean isForceSeatSelection() {
            return forceSeatSelection;
        }

        public BagAncillaryConfiguration getBagAncillaryConfiguration() {
            return bagAncillaryConfiguration;
        }

        public boolean isShouldClosePreviousActivity() {
            return shouldClosePreviousActivity;
        }

        public List<String> getInitialAncillaries() {
            return initialAncillaries;
        }

        public boolean isPassengersHaveSsr() {
            return passengersHaveSsr;
        }

        public HashMap<String, HashMap<Integer, String>> getMapOfPreAssignedSeats() {
            return mapOfPreAssignedSeats;
        }

        public boolean isArBagsFlow() {
            return isArBagsFlow;
        }

        public boolean isChsFlow() {
            return isChsFlow;
        }

        /**
         * Every setter returns the same Builder for chaining; anything never set stays null or
         * false, and nothing is checked before build.
         */
        public static final class Builder {

            private Bookings bookings;
            private List<String> legIds;
            private List<Integer> paxIndexes;
            private BagsEnableConfiguration bagsEnableConfiguration;
            private AncillariesProvider.Callback callback;
            private boolean isManageBookingFlow;
            private boolean forceSeatSelection;
            private BagAncillaryConfiguration bagAncillaryConfiguration;
            private boolean shouldClosePreviousActivity;
            private List<String> initialAncillaries;
            private boolean passengersHaveSsr;
            private HashMap<String, HashMap<Integer, String>> mapOfPreAssignedSeats;
            private boolean isArBagsFlow;
            private boolean isChsFlow;


            public Builder() {
            }

            public Builder bookings(Bookings bookings) {
                this.bookings = bookings;
                return this;
            }

            public Builder legIds(List<String> legIds) {
                this.legIds = legIds;
                return this;
            }

            public Builder paxIndexes(List<Integer> paxIndexes) {
                this.paxIndexes = paxIndexes;
                return this;
            }

            public Builder bagsConfiguration(BagsEnableConfiguration bagsEnableConfiguration) {
                this.bagsEnableConfiguration = bagsEnableConfiguration;
                return this;
            }

            public Builder callback(AncillariesProvider.Callback callback) {
                this.callback = callback;
                return this;
            }

            public Builder manageBookingFlow(boolean manageBookingFlow) {
                this.isManageBookingFlow = manageBookingFlow;
                return this;
            }

            public Builder forceSeatSelection(boolean forceSeatSelection) {
                this.forceSeatSelection = forceSeatSelection;
                return this;
            }

            public Builder bagAncillaryConfiguration(BagAncillaryConfiguration bagAncillaryConfiguration) {
                this.bagAncillaryConfiguration = bagAncillaryConfiguration;
                return this;
            }

            public Builder shouldClosePreviousActivity(boolean shouldClosePreviousActivity) {
                this.shouldClosePreviousActivity = shouldClosePreviousActivity;
                return this;
            }

            public Builder initialAncillaries(List<String> initialAncillaries) {
                this.initialAncillaries = initialAncillaries;
                return this;
            }

            public Builder passengersHaveSsr(boolean passengersHaveSsr) {
                this.passengersHaveSsr = passengersHaveSsr;
                return this;
            }

            public Builder mapOfPreAssignedSeats(HashMap<String, HashMap<Integer, String>> mapOfPreAssignedSeats) {
                this.mapOfPreAssignedSeats = mapOfPreAssignedSeats;
                return this;
            }

            public Builder arBagsFlow(boolean isArBagsFlow) {
                this.isArBagsFlow = isArBagsFlow;
                return this;
            }

            public Builder chsFlow(boolean isChsFlow) {
                this.isChsFlow = isChsFlow;
                return this;
            }
            
            /**
             * Snapshots the current builder values into a new InitParams, so the Builder can be
             * changed and built again without affecting earlier results.
             */
            public InitParams build() {
                return new InitParams(this);
            }

        }
    }
}
