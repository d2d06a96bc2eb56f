/*
 * Gives the add-baggage screen data taken from the launching Activity's intent extras, and lets it
 * edit the selected passenger's bag selections inside the held Bookings object. The constructor
 * reads the extras and derives the already-bought bag from them. It then swaps in a Bookings saved
 * through RxSaveState, if one exists, so edits outlast recreation only after saveBookingState has
 * run. Methods for a single passenger look up the passenger selection again on each call, from
 * selectedPassengerIndex and the leg ids, instead of caching it. Configuration-side and
 * booking-side Ancillary types are used side by side, and the booking one is always written fully
 * qualified.
 */
package com.evrevex.android.ancillaries.bags.ui.addbaggage.core.interactor;

import android.app.Activity;
import android.os.Bundle;

import com.ixrerex.boo.helper.BookingsHelper;
import com.ixrerex.boo.helper.utils.StringUtils;
import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.Passenger;
import com.ixrerex.flight.booking.PassengerSelection;
import com.ixrerex.flight.configurations.ancillary.Ancillary;
import com.evrevex.android.ancillaries.bags.BagsHelper;
import com.evrevex.android.ancillaries.bags.R;
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration;
import com.evrevex.android.ancillaries.bags.utils.PassengerBagSelectionHelper;
import com.twistedequations.rxstate.RxSaveState;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DefaultAddBaggageInteractor implements AddBaggageInteractor {

    /**
     * saveBookingState and restoreInstanceState must use the same key, or saved edits are not
     * found.
     */
    private static final String BOOKING_KEY = "BOOKING_KEY";

    private final List<Ancillary> ancillariesConfiguration;

    private Activity activity;
    private Bookings bookings;
    private List<String> legIds;
    /**
     * Defaults to 0 when the extra is absent, and is reused for every helper lookup.
     */
    private int selectedPassengerIndex;

    private BagAncillaryConfiguration bagAncillaryConfigurationForTenant;
    private String bagAncillaryModelType;
    private boolean shouldDeductPriceForBoughtBag;
    private com.ixrerex.flight.booking.Ancillary alreadyBoughtBagAncillary;

    private Ancillary cabinBagAncillaryConfig;
    private String cabinBagTenantCode;

    public DefaultAddBaggageInteractor(Activity activity) {
        this.activity = activity;
        this.bookings = (Bookings) activity.getIntent().getSerializableExtra("com.evrevex.android.ancillaries.bags.extras.EXTRA_BOOKINGS");
        this.legIds = activity.getIntent().getStringArrayListExtra("com.evrevex.android.ancillaries.bags.extras.EXTRA_LEG_IDS");
        this.selectedPassengerIndex = activity.getIntent().getIntExtra("com.evrevex.android.ancillaries.bags.extras.EXTRA_SELECTED_PASSENGER_INDEX", 0);
        this.ancillariesConfiguration = (List<Ancillary>) activity.getIntent().getSerializableExtra("com.evrevex.android.ancillaries.bags.extras.EXTRA_ANCILLARIES_LIST");
        this.bagAncillaryConfigurationForTenant = (BagAncillaryConfiguration) activity.getIntent().getSerializableExtra("com.evrevex.android.ancillaries.bags.extras.EXTRA_BAG_ANCILLARY_CONFIGURATION");
        this.bagAncillaryModelType = activity.getIntent().getStringExtra("com.evrevex.android.ancillaries.bags.extras.BAG_ANCILLARY_MODEL_TYPE");
        // Defaults to true when the extra is absent.
        this.shouldDeductPriceForBoughtBag = activity.getIntent().getBooleanExtra("com.evrevex.android.ancillaries.bags.extras.EXTRA_BAG_ANCILLARY_SHOULD_DEDUCT_PRICE", true);
        // Computed from the intent bookings before restoreInstanceState runs, so a restored
        // Bookings does not change this value.
        this.alreadyBoughtBagAncillary = BagsHelper.getExistingAncillary(bookings, selectedPassengerIndex, legIds, bagAncillaryConfigurationForTenant);
        this.cabinBagAncillaryConfig = (Ancillary) activity.getIntent().getSerializableExtra("com.evrevex.android.ancillaries.bags.extras.EXTRA_BAG_ANCILLARY_CABIN_BAG");
        this.cabinBagTenantCode = activity.getIntent().getStringExtra("com.evrevex.android.ancillaries.bags.extras.EXTRA_BAG_CABIN_BAG_TENANT_CODE");
        // Runs last so that a saved Bookings replaces the intent one, while every other field
        // keeps its intent value.
        restoreInstanceState();
    }

    private void restoreInstanceState() {
        Bundle savedState = RxSaveState.getSavedStateDirect(activity);
        if (savedState != null) {
            // If the bundle lacks BOOKING_KEY, getSerializable returns null and the intent
            // bookings are lost.
            bookings = (Bookings) savedState.getSerializable(BOOKING_KEY);
        }
    }

    @Override
    public Bookings getBookings() {
        return bookings;
    }

    @Override
    public List<String> getLegIds() {
        return legIds;
    }

    @Override
    public Passenger getPassenger() {
        // Asks the helper with a one-element index list and takes the first passenger it returns.
        return BookingsHelper.getNonInfantPassengers(bookings, Collections.singletonList(selectedPassengerIndex)).get(0);
    }

    @Override
    public List<String> getCheckedWeightsList() {
        // Always a one-element list holding the localized checked-in weight string.
        return Arrays.asList(activity.getString(R.string.ancillaries_baggageSummary_bags_checkedIn_weight));
    }

    @Override
    public boolean isBagsByWeight() {
        // equals is called on the model type, so it must not be null here.
        return bagAncillaryModelType.equals("bagsByWeight");
    }

    @Override
    public boolean isMaxWeightPerBagReached(String bagWeight, boolean isCheckedInPayment) {
        return BagsHelper.isMaxSingleBagWeightLimitReached(bagAncillaryConfigurationForTenant, bagWeight, isCheckedInPayment);
    }

    @Override
    public String getMaxBagValue() {
        // Takes the value of the last configured bag; with three bags, size() - 1 = 2 picks the
        // third.
        return bagAncillaryConfigurationForTenant.getBags().get(bagAncillaryConfigurationForTenant.getBags().size() - 1).getValue();
    }

    @Override
    public List<Ancillary> getAncillariesConfiguration() {
        return ancillariesConfiguration;
    }

    @Override
    public void setBooking(Booking booking) {
        // The held Bookings is changed in memory only; it is saved when saveBookingState is
        // called.
        BookingsHelper.updateBookings(bookings, booking);
    }

    @Override
    public BagAncillaryConfiguration getBagAncillaryConfigsForTenant() {
        return bagAncillaryConfigurationForTenant;
    }

    @Override
    public String getCodeForAlreadyBoughtBag() {
        // Falls back to an empty string instead of null when no bought bag was found.
        return alreadyBoughtBagAncillary != null ?
                alreadyBoughtBagAncillary.getCode() :
                StringUtils.empty();
    }

    @Override
    public void removeRequestedAncillariesFromBooking() {
        PassengerSelection passengerSelection = BagsHelper.getPassengerSelectionByIndex(selectedPassengerIndex, bookings, legIds);
        // Removal is skipped when the selection has no ancillary list or the list is empty.
        if (passengerSelection.getAncillaries() != null &&
                !passengerSelection.getAncillaries().isEmpty()) {
            // The cabin bag code, never null, is passed along with the selection's ancillaries.
            PassengerBagSelectionHelper.Companion
                    .removeAncillaryWithStatusRequested(
                            passengerSelection.getAncillaries(), getCabinBagTenantCode());
        }
    }

    @Override
    public void updatePassenerSelectionsInBooking(Ancillary ancillary) {
        // The selection is found fresh from the index and legs, so any earlier change to bookings
        // is seen.
        PassengerBagSelectionHelper.Companion
                .updatePassengerSelection(
                        BagsHelper.getPassengerSelectionByIndex(selectedPassengerIndex, bookings, legIds),
                        ancillary, getCabinBagTenantCode());
    }

    @Override
    public boolean isBookingUpdatedWithRequestedAncillary() {
        // Checks the selection's ancillaries, together with the cabin bag code, for a requested
        // bag.
        return PassengerBagSelectionHelper.Companion
                .isBookingUpdatedWithRequestedAncillary(
                        BagsHelper.getPassengerSelectionByIndex(selectedPassengerIndex, bookings, legIds)
                                .getAncillaries(), getCabinBagTenantCode());
    }

    @Override
    public void saveBookingState() {
        // Saves the current Bookings reference so restoreInstanceState can read it back on
        // recreation.
        RxSaveState.updateSaveState(activity, bundle -> bundle.putSerializable(BOOKING_KEY, bookings));
    }

    @Override
    public String getBagAncillaryModelType() {
        return bagAncillaryModelType;
    }

    @Override
    public boolean shouldDeductPriceForBoughtBag() {
        return shouldDeductPriceForBoughtBag;
    }

    @Override
    public List<com.ixrerex.flight.booking.Ancillary> getUnpaidBagsToPrepopulate() {
        // The same lookup as getRequestedBag, but it returns the booking-side list instead of
        // mapping it to configuration.
        return BagsHelper.getNotPurchasedBags(
                BagsHelper.getSegmentSummaryByLegId(bookings, legIds),
                selectedPassengerIndex,
                BagsHelper.getListOfCodesFromAncillaryConfiguration(ancillariesConfiguration));
    }

    @Override
    public Ancillary getRequestedBag() {
        // Maps only the first unpaid bag's code back to its configuration entry.
        List<com.ixrerex.flight.booking.Ancillary> unpaidBagsForPrepopulationInCoreOfSelector =
                BagsHelper.getNotPurchasedBags(
                        BagsHelper.getSegmentSummaryByLegId(bookings, legIds),
                        selectedPassengerIndex,
                        BagsHelper.getListOfCodesFromAncillaryConfiguration(ancillariesConfiguration));

        if (!(unpaidBagsForPrepopulationInCoreOfSelector == null
                || unpaidBagsForPrepopulationInCoreOfSelector.isEmpty())) {
            return BagsHelper.getAncillaryConfigurationByCode(
                    unpaidBagsForPrepopulationInCoreOfSelector.get(0).getCode(),
                    getAncillariesConfiguration());
        }

        // Null when the lookup gave a null or empty list.
        return null;
    }

    @Override
    public Ancillary getPreviouslyPurchasedBag() {
        // Mirrors getRequestedBag, but for purchased bags; the first one found is mapped to its
        // configuration entry, or null is returned.
        List<com.ixrerex.flight.booking.Ancillary> purchasedBags =
                BagsHelper.getPurchasedBags(
                        BagsHelper.getSegmentSummaryByLegId(bookings, legIds),
                        selectedPassengerIndex,
                        BagsHelper.getListOfCodesFromAncillaryConfiguration(ancillariesConfiguration));

        if (!(purchasedBags == null
                || purchasedBags.isEmpty())) {
            return BagsHelper.getAncillaryConfigurationByCode(
                    purchasedBags.get(0).getCode(),
                    getAncillariesConfiguration());
        }

        return null;
    }

    @Override
    public Ancillary getCabinBagConfiguration() {
        return cabinBagAncillaryConfig;
    }

    @Override
    public String getCabinBagTenantCode() {
        // Turns a missing extra into an empty string, so the helper calls always get a non-null
        // code.
        return cabinBagTenantCode == null ? "" : cabinBagTenantCode;
    }
}
