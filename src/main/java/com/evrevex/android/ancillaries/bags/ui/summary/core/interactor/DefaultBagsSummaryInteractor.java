/*
 * Backs a bag summary screen. It reads the booking, selected leg ids, passenger indexes, bag
 * settings and flow flags from the launching intent, then answers the screen's queries by passing
 * the segment matched by those leg ids to BagsHelper. The bookings object is shared mutable state:
 * the add and remove methods edit a passenger selection's ancillary list in place and then emit
 * the first booking result. setBookings and setBooking also write bookings into the activity's
 * saved state, so a recreated instance reloads it in the constructor. Cabin bag rules need
 * getAncillaryConfiguration's result to be handed to setListOfAncillariesFromConfiguration first.
 * Until then, ancillaryList is whatever the intent carried and cabinBagAncillaryConfig is null.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.core.interactor;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixrerex.boo.helper.BookingsHelper;
import com.ixrerex.boo.helper.utils.StringUtils;
import com.ixrerex.flight.booking.AncillaryStatus;
import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.LegSummary;
import com.ixrerex.flight.booking.Passenger;
import com.ixrerex.flight.booking.PassengerSelection;
import com.ixrerex.flight.booking.SegmentSummary;
import com.ixrerex.flight.common.Message;
import com.ixrerex.flight.common.MessageLevel;
import com.ixrerex.flight.configurations.ancillary.Ancillary;
import com.ixrerex.flight.configurations.ancillary.AncillaryConfiguration;
import com.ixrerex.flight.configurations.ancillary.CabinClassAncillary;
import com.ixrerex.flight.configurations.ancillary.FareClassAncillary;
import com.ixrerex.flight.configurations.ancillary.SegmentConfiguration;
import com.evrevex.android.ancillaries.bags.BagsHelper;
import com.evrevex.android.ancillaries.bags.BagsHelperKt;
import com.evrevex.android.ancillaries.bags.R;
import com.evrevex.android.ancillaries.bags.app.BagsEnableConfiguration;
import com.evrevex.android.ancillaries.bags.model.BagAncillary;
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration;
import com.evrevex.android.ancillaries.bags.network.fbs.AncillaryConfigurationResult;
import com.evrevex.android.ancillaries.bags.network.fbs.BookingResult;
import com.evrevex.android.ancillaries.bags.network.fbs.RxBooRepository;
import com.evrevex.android.ancillaries.bags.utils.BagsAirportRepository;
import com.evrevex.android.ancillaries.bags.utils.PassengerBagSelectionHelper;
import com.twistedequations.rxstate.RxSaveState;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import rx.Observable;

public class DefaultBagsSummaryInteractor implements BagsSummaryInteractor {

    /**
     * Bundle key for the saved bookings. setBookings, setBooking and restoreInstanceState must all
     * use this same key, or a recreated screen falls back to the intent's booking.
     */
    private static final String BOOKING_KEY = "BOOKING_KEY";
    /**
     * Property key on a booking ancillary whose value holds how many units that ancillary covers.
     */
    private static final String NUMBER_OF_UNITS_ANCILLARY_PROPERTY = "numberOfUnits";
    /**
     * Message code on the selected segment that hasCabinBagSelectionError treats as a failed cabin
     * bag selection.
     */
    private static final String PCBAG_SELECTION_FAILED = "PCBAG_SELECTION_FAILED";
    private final boolean isManageMyBooking;
    private final boolean isArBagFlow;
    private final boolean isStartedFromExtrasScreen;
    private final boolean isChsFlow;
    private final RxBooRepository rxBooRepository;
    private final Activity activity;
    /**
     * Starts as the intent's booking and may be replaced by the saved copy. Add and remove calls
     * edit it in place, so every lookup sees the latest selections.
     */
    private Bookings bookings;
    private List<String> legIds;
    private List<Integer> paxIndexes;
    private BagsEnableConfiguration bagsEnableConfiguration;
    private List<Ancillary> ancillaryList;
    private BagAncillaryConfiguration bagAncillaryConfiguration;
    /**
     * Set only in the manage-booking or AR bag flows when the screen was not started from the
     * extras screen; otherwise it stays null.
     */
    private List<String> initialAncillaries;
    private final BagsAirportRepository airportRepository;
    /**
     * The configured cabin bag entry (type PCBAG with the tenant cabin bag code) for the current
     * fare class. It stays null until a configuration is applied, or when no entry matches.
     */
    private Ancillary cabinBagAncillaryConfig = null;

    public DefaultBagsSummaryInteractor(Activity activity,
                                        RxBooRepository rxBooRepository,
                                        BagsAirportRepository airportRepository) {

        // Any extra that is absent yields null or false. The flags and legIds must be read here,
        // before the initialAncillaries check below uses them.
        bookings = (Bookings) activity.getIntent().getSerializableExtra("com.evrevex.android.ancillaries.bags.extras.EXTRA_BOOKINGS");
        legIds = (ArrayList<String>) activity.getIntent().getSerializableExtra("com.evrevex.android.ancillaries.bags.extras.EXTRA_LEG_IDS");
        paxIndexes = (ArrayList<Integer>) activity.getIntent().getSerializableExtra("com.evrevex.android.ancillaries.bags.extras.EXTRA_PAX_INDEX");
        bagsEnableConfiguration = (BagsEnableConfiguration) activity.getIntent().getSerializableExtra("com.evrevex.android.ancillaries.bags.extras.BAGS_CONFIGURATION");
        ancillaryList = (List<Ancillary>) activity.getIntent().getSerializableExtra("com.evrevex.android.ancillaries.bags.extras.EXTRA_ANCILLARIES_LIST");
        isManageMyBooking = activity.getIntent().getBooleanExtra("com.evrevex.android.ancillaries.bags.extras.EXTRA_MANAGE_BOOKING_FLOW", false);
        isArBagFlow = activity.getIntent().getBooleanExtra("com.evrevex.android.ancillaries.bags.extras.EXTRA_AR_BAGS_FLOW", false);
        isChsFlow = activity.getIntent().getBooleanExtra("com.evrevex.android.ancillaries.bags.extras.CHS_FLOW", false);
        bagAncillaryConfiguration = (BagAncillaryConfiguration) activity.getIntent().getSerializableExtra("com.evrevex.android.ancillaries.bags.extras.BAG_ANCILLARY_CONFIGURATION");
        isStartedFromExtrasScreen = activity.getIntent().getBooleanExtra("com.evrevex.android.ancillaries.bags.extras.EXTRA_CONFIG_IS_STARTED_FROM_EXTRAS_SCREEN", false);

        this.rxBooRepository = rxBooRepository;
        this.activity = activity;
        this.airportRepository = airportRepository;

        // Runs before restoreInstanceState, so the snapshot always reflects the booking as
        // launched, not an edited copy from saved state.
        if ((isManageMyBooking || isArBagFlow) && !isStartedFromExtrasScreen) {
            initialAncillaries = BagsHelper.getComparableAncillariesFromBooking(bookings, legIds, Boolean.FALSE);
        }
        // Called last so that a saved booking overrides the one from the intent after the activity
        // is recreated.
        restoreInstanceState();

    }

    private void restoreInstanceState() {
        Bundle savedState = RxSaveState.getSavedStateDirect(activity);
        // With no saved state (a first launch), the intent's bookings stay in place.
        if (savedState != null) {
            bookings = (Bookings) savedState.getSerializable(BOOKING_KEY);
        }
    }

    @Override
    public List<com.ixrerex.flight.booking.Ancillary> getFreeAllocationBags(int currentPassengerIndex) {
        return BagsHelper.getFreeAllocationBags(getSelectedSegmentSummary(), currentPassengerIndex);
    }

    @Override
    public List<com.ixrerex.flight.booking.Ancillary> getCarryOnBags(int currentPassengerIndex) {
        return BagsHelper.getCarryOnBags(getSelectedSegmentSummary(), currentPassengerIndex);
    }

    @Override
    public List<com.ixrerex.flight.booking.Ancillary> getPurchasedBags(int currentPassengerIndex,
                                                                      BagAncillaryConfiguration bagAncillaryConfiguration) {
        // The tenant bag codes come from the configuration passed in, not from the field of the
        // same name.
        return BagsHelper.getPurchasedBags(
                getSelectedSegmentSummary(),
                currentPassengerIndex,
                BagsHelper.getBagAncillaryCodesForTenant(bagAncillaryConfiguration));
    }

    @Override
    public List<com.ixrerex.flight.booking.Ancillary> getNotPurchasedBags(int currentPassengerIndex, BagAncillaryConfiguration bagAncillaryConfiguration) {
        // Collects the codes of every bag in the given configuration. The helper uses them to
        // decide which bags in the selection are still unpaid.
        List<String> bagAncillariesSetFromTheServer = new ArrayList<>();
        for (BagAncillary bagAncillary : bagAncillaryConfiguration.getBags()) {
            bagAncillariesSetFromTheServer.add(bagAncillary.getCode());
        }

        return BagsHelper.getNotPurchasedBags(getSelectedSegmentSummary(),
                currentPassengerIndex,
                bagAncillariesSetFromTheServer);
    }

    @Override
    public List<Passenger> getNonInfantPassengers() {
        return BookingsHelper.getNonInfantPassengers(bookings, paxIndexes);
    }

    @Override
    public Bookings getBookings() {
        return bookings;

    }

    @Override
    public void setBookings(Bookings bookings) {
        this.bookings = bookings;
        // Persists the new bookings so an activity recreation restores them rather than the
        // intent's original.
        RxSaveState.updateSaveState(activity, savedState -> savedState.putSerializable(BOOKING_KEY, bookings));
    }

    @Override
    public List<String> getLegIds() {
        return legIds;
    }

    @Override
    public List<Integer> getPassengerIndexes() {
        return paxIndexes;
    }

    private SegmentSummary getSelectedSegmentSummary() {
        // Each segment-level query in this class resolves its segment here, from the current
        // bookings and legIds.
        return BagsHelper.getSegmentSummaryByLegId(bookings, legIds);
    }

    @Override
    public List<String> getCheckedWeightList() {
        // Wraps a single string resource in a one-element list.
        return Arrays.asList(activity.getString(R.string.ancillaries_baggageSummary_bags_checkedIn_weight));
    }

    @Override
    public List<String> getCarryOnWeightList() {
        return Arrays.asList(activity.getString(R.string.ancillaries_baggageSummary_bags_carryOn_weight));
    }

    @Override
    public String getBagsAncillaryModelType() {
        return bagsEnableConfiguration.getBagAncillaryModelType();
    }

    @Override
    public boolean shouldDeductPriceForBoughtBag() {
        return bagAncillaryConfiguration.getDeductBoughtBagPrice();
    }

    @Override
    public Observable<BookingResult> updateBooking() {
        // Sends only the first booking of bookings, using the manage-booking flag to pick the
        // update path.
        return rxBooRepository.updateBooking(isManageMyBooking, BookingsHelper.getFirstBooking(bookings));
    }

    @Override
    public BagAncillaryConfiguration getBagAncillaryConfiguration() {
        return bagAncillaryConfiguration;
    }

    @Override
    public Observable<AncillaryConfigurationResult> getAncillaryConfiguration() {
        // Checks run in order: leg ids present, booking results present, then segment with cabin
        // and fare class. Each failed check emits a single error result instead of throwing, so
        // subscribers handle failure within the same stream.
        if (getLegIds() != null && !getLegIds().isEmpty()) {
            if (bookings.getResults() != null && !bookings.getResults().isEmpty()) {
                SegmentSummary currentSegmentSummary = BagsHelper.getSegmentSummaryByLegId(bookings, legIds);
                if (currentSegmentSummary != null && currentSegmentSummary.getCabinClass() != null && currentSegmentSummary.getCabinClass().getFareClass() != null) {
                    // Requests the configuration using the first result's PNR and the current
                    // segment's fare class type and cabin class type.
                    return rxBooRepository.getAncillaryConfiguration(getLegIds(),
                            bookings.getResults().get(0).getPnr(),
                            currentSegmentSummary.getCabinClass().getFareClass().getType(),
                            currentSegmentSummary.getCabinClass().getType(),
                            isManageMyBooking);
                }
                return Observable.just(AncillaryConfigurationResult.Companion.fromError(
                        new IllegalStateException("SegmenSummary and Cabin class details can not be null")));

            }
            return Observable.just(AncillaryConfigurationResult.Companion.fromError(
                    new IllegalStateException("Bookings can't be null")));

        }
        return Observable.just(AncillaryConfigurationResult.Companion.fromError(
                new IllegalStateException("legIds can't be null")));

    }


    @Override
    public void setListOfAncillariesFromConfiguration(AncillaryConfiguration ancillaryConfiguration) {
        // Walks segment, then cabin class, then fare class, matching each level to the current
        // segment. If nothing matches, ancillaryList and cabinBagAncillaryConfig keep their
        // previous values.
        SegmentSummary currentSegmentSummary = BagsHelper.getSegmentSummaryByLegId(bookings, legIds);
        if (currentSegmentSummary != null) {
            String segmentId = currentSegmentSummary.getId();
            for (SegmentConfiguration segmentConfiguration : ancillaryConfiguration.getResults()) {
                if (segmentId.equals(segmentConfiguration.getSegmentId())) {
                    getCabinClassAncillary(segmentConfiguration.getCabinClasses(), currentSegmentSummary);
                }
            }
        }
    }


    /**
     * Has no return value; it only forwards matching cabin classes to getFareClassAncillary, which
     * stores the results in fields.
     */
    private void getCabinClassAncillary(List<CabinClassAncillary> cabinClassAncillaries, SegmentSummary segmentSummary) {
        for (CabinClassAncillary cabinClassAncillary : cabinClassAncillaries) {
            if (cabinClassAncillary.getType().equals(segmentSummary.getCabinClass().getType())) {
                getFareClassAncillary(cabinClassAncillary.getFareClasses(), segmentSummary);
            }
        }
    }


    /**
     * If several fare class entries match, the last one processed sets both fields.
     */
    private void getFareClassAncillary(List<FareClassAncillary> fareClassAncillaries, SegmentSummary segmentSummary) {
        for (FareClassAncillary fareClassAncillary : fareClassAncillaries) {
            if (fareClassAncillary.getType().equals(segmentSummary.getCabinClass().getFareClass().getType())) {
                // A null ancillary list becomes an empty list, so callers of getAncillaryList see
                // no entries rather than null.
                if (fareClassAncillary.getAncillaries() == null) {
                    ancillaryList = new ArrayList<>();
                } else {
                    ancillaryList = fareClassAncillary.getAncillaries();
                }

                // Searches the raw list, so a null list leaves cabinBagAncillaryConfig null.
                cabinBagAncillaryConfig = getCabinBagAncillaryConfig(fareClassAncillary.getAncillaries());
            }
        }
    }

    @Override
    public List<Ancillary> getAncillaryList() {
        return ancillaryList;
    }

    @Override
    public Boolean isMaxLimitOfBagsReached(int passengerIndex, boolean isCabinBag) {
        // Combines the configured ancillaries with the four cabin bag settings below. isCabinBag
        // selects whether the cabin bag limit is the one checked.
        return BagsHelper.isMaxLimitOfBagsReachedForPassenger(bookings,
                legIds,
                passengerIndex,
                ancillaryList,
                isPaidCabinBagEnabled(),
                getCabinBagTenantCode(),
                isCabinBag,
                isCabinBagAvailableForAllPassengers(),
                isCabinBagGuaranteedForThisSegmentBasedOnFareType());
    }

    @Override
    public boolean isMaxBagsForAllPassengers() {
        // Returns false as soon as one non-infant passenger can still take a cabin bag. An empty
        // passenger list gives true.
        for (Passenger passenger : getNonInfantPassengers()) {
            if (!isMaxLimitOfBagsReached(passenger.getIndex(), true)) {
                return false;
            }
        }
        return true;
    }


    @Override
    public void removeAllRequestedBagAncillary() {
        // Uses the raw passenger indexes from the intent. The removal happens inside
        // removeUnpaidCheckedBags before its Observable is built, so discarding the returned
        // Observables still applies the change.
        for (Integer index : getPassengerIndexes()) {
            removeUnpaidCheckedBags(index);
        }
    }

    @Override
    public boolean isAnyRequestedBagsAdded() {
        return BagsHelper.isAnyRequestedBagsAddedToPassengerSelection(bookings, legIds);
    }

    @Override
    public String getSegmentOriginAirportName() {
        // Uses the first leg's origin and, below, the last leg's destination. For legs A to B and
        // B to C, the names come from A and C.
        List<LegSummary> legSummaries = getSelectedSegmentSummary().getLegs();
        return airportRepository.findLocalisedCityNameByAirportCode(legSummaries.get(0).getOriginAirport().getCode());
    }

    @Override
    public String getSegmentDestinationAirportName() {
        List<LegSummary> legSummaries = getSelectedSegmentSummary().getLegs();
        return airportRepository.findLocalisedCityNameByAirportCode(legSummaries.get(legSummaries.size() - 1).getDestinationAirport().getCode());
    }

    @Override
    public boolean isCabinBagGuaranteedForThisSegmentBasedOnFareType() {
        // Returns true only when the configured fare class list contains the selected segment's
        // fare class type. A null or empty list gives false.
        if (getPaidCabinBagIncludedFareClasses() != null && !getPaidCabinBagIncludedFareClasses().isEmpty()) {
            return getPaidCabinBagIncludedFareClasses()
                    .contains(getSelectedSegmentSummary().getCabinClass().getFareClass().getType());
        }
        return false;
    }

    @Override
    public boolean isCabinBagGuaranteedForPassenger(int passengerIndex) {
        // Same helper as isCabinBagRequestedForPassenger. Passing true here checks for a
        // guaranteed cabin bag; passing false there checks for a requested one.
        return BagsHelper.isCabinBagAncillaryPresentInSegmentSummaryForCorrespondingPassenger(
                getSelectedSegmentSummary(), passengerIndex, true, getCabinBagTenantCode());
    }

    @Override
    public boolean isCabinBagRequestedForPassenger(int passengerIndex) {
        return BagsHelper.isCabinBagAncillaryPresentInSegmentSummaryForCorrespondingPassenger(
                getSelectedSegmentSummary(), passengerIndex, false, getCabinBagTenantCode());
    }

    @Override
    public List<String> getInitialAncillaries() {
        return initialAncillaries;
    }

    @Override
    public boolean isPaidCabinBagEnabled() {
        return bagsEnableConfiguration.isPaidCabinBagEnabled();
    }

    @Override
    public List<String> getPaidCabinBagIncludedFareClasses() {
        return bagsEnableConfiguration.getPaidCabinBagIncludedFareClasses();
    }

    @Override
    public String getCabinBagTenantCode() {
        // Maps a null code to an empty string, so the equalsIgnoreCase calls that use this value
        // always have a non-null receiver.
        return bagsEnableConfiguration.getCabinBagGuaranteedCode() != null
                ? bagsEnableConfiguration.getCabinBagGuaranteedCode() : "";
    }

    @Override
    public boolean isManageBookingFlow() {
        return isManageMyBooking;
    }

    @Override
    public boolean isArBagFlow() {
        return isArBagFlow;
    }

    @Override
    public boolean isChsFlow() {
        return isChsFlow;
    }

    @Override
    public boolean isStartedFromExtrasScreen() {
        return isStartedFromExtrasScreen;
    }

    @Override
    public Observable<Booking> removeUnpaidCheckedBags(int passengerIndex) {
        // Strips ancillaries with requested status from this passenger's selection on the current
        // segment, passing the cabin bag code to the helper. It emits the first booking only when
        // there was a list to work on; otherwise the Observable completes with no item.
        PassengerSelection selection = BagsHelper.getPassengerSelectionByIndex(passengerIndex, bookings, legIds);
        if (selection.getAncillaries() != null && !selection.getAncillaries().isEmpty()) {
            PassengerBagSelectionHelper.Companion.removeAncillaryWithStatusRequested(selection.getAncillaries(), getCabinBagTenantCode());
            return Observable.just(bookings.getResults().get(0));
        }
        return Observable.empty();
    }

    @Override
    public int getNumberOfUnitsCount(List<com.ixrerex.flight.booking.Ancillary> ancillaries) {
        int result = 0;
        for (com.ixrerex.flight.booking.Ancillary ancillary : ancillaries) {
            // Blank values are skipped, but non-numeric text makes Integer.valueOf throw. For
            // example, values "2", "" and "1" give 3.
            String property = ancillary.getProperties().get(NUMBER_OF_UNITS_ANCILLARY_PROPERTY);
            if (!StringUtils.isBlank(property)) {
                result += Integer.valueOf(property);
            }
        }
        return result;
    }

    @Override
    public void setBooking(Booking booking) {
        // Merges the single booking into bookings, then saves the result, as setBookings does.
        BookingsHelper.updateBookings(bookings, booking);
        RxSaveState.updateSaveState(activity, savedState -> savedState.putSerializable(BOOKING_KEY, bookings));
    }

    @Override
    public Observable<Booking> addCabinBagToPassengerSelection(int passengerIndex) {
        PassengerSelection selection = BagsHelper.getPassengerSelectionByIndex(passengerIndex, bookings, legIds);

        // Creates the list first so the add below has somewhere to go.
        if (selection.getAncillaries() == null) {
            selection.setAncillaries(new ArrayList<>());
        }

        List<com.ixrerex.flight.booking.Ancillary> ancillaries = selection.getAncillaries();

        // Adds nothing when no cabin bag configuration is known or a requested cabin bag is
        // already present, but the booking is still emitted. This keeps at most one requested
        // cabin bag per passenger.
        if (cabinBagAncillaryConfig != null && !isRequestedCabinBagAlreadyPresent(ancillaries)) {
            ancillaries.add(createCabinBagAncillaryBasedOnAncillaryConfig(cabinBagAncillaryConfig));
        }

        return Observable.just(bookings.getResults().get(0));
    }

    private boolean isRequestedCabinBagAlreadyPresent(List<com.ixrerex.flight.booking.Ancillary> ancillaries) {
        for (com.ixrerex.flight.booking.Ancillary ancillary : ancillaries) {
            // A match needs type PCBAG, the tenant cabin bag code (both case-insensitive) and
            // REQUESTED status. A cabin bag with any other status does not block adding a
            // requested one.
            if ("PCBAG".equalsIgnoreCase(ancillary.getType())
                    && getCabinBagTenantCode().equalsIgnoreCase(ancillary.getCode())
                    && AncillaryStatus.REQUESTED == ancillary.getStatus()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Observable<Booking> removeCabinBagToPassengerSelection(int passengerIndex) {
        PassengerSelection selection = BagsHelper.getPassengerSelectionByIndex(passengerIndex, bookings, legIds);
        if (selection.getAncillaries() != null && !selection.getAncillaries().isEmpty()) {
            // The helper removes the cabin bag entry using the tenant code. The result emits the
            // first booking, or completes empty when the selection had no ancillaries.
            PassengerBagSelectionHelper.Companion.removeCabinBagAncillary(selection.getAncillaries(), getCabinBagTenantCode());
            return Observable.just(bookings.getResults().get(0));
        }
        return Observable.empty();
    }

    @Override
    public BigDecimal getPriceForRequestedCabinBag(int passengerIndex) {
        // Pre-computed configured charge, or zero. It is returned only if the lookups below throw
        // a NullPointerException.
        BigDecimal price = BigDecimal.ZERO;

        if (cabinBagAncillaryConfig != null && !cabinBagAncillaryConfig.getCharges().isEmpty()) {
            price = BagsHelper.getChargeAmountIfAvailable(cabinBagAncillaryConfig.getCharges());
        }
        try {
            // Order of preference: the charge on the passenger's PCBAG ancillary in the selection,
            // then the configured cabin bag charge, then zero.
            Optional<PassengerSelection> selection = getFirstPassengerSelection(passengerIndex);
            if (selection.isPresent()) {
                Optional<com.ixrerex.flight.booking.Ancillary> ancillary =
                        BagsHelper.getPcBagAncillary(selection.get());
                if (ancillary.isPresent()) {
                    return BagsHelper.getLegPaxSelectionChargeAmount(ancillary.get().getCharges());
                }
                return getAncillaryConfigCharge();
            }
            return getAncillaryConfigCharge();
        } catch (NullPointerException e) {
            return price;
        }
    }

    @NonNull
    private Optional<PassengerSelection> getFirstPassengerSelection(int passengerIndex) {
        // Finds the first selection on the current segment whose passenger index matches; if none
        // matches, the Optional is empty.
        return getSelectedSegmentSummary().getPassengerSelections()
                .stream()
                .filter(passengerSelection -> passengerIndex == passengerSelection.getPassengerIndex())
                .findFirst();
    }

    private BigDecimal getAncillaryConfigCharge() {
        // Empty charges, like a missing configuration, give zero.
        if (cabinBagAncillaryConfig != null && !cabinBagAncillaryConfig.getCharges().isEmpty()) {
            return BagsHelper.getChargeAmountIfAvailable(cabinBagAncillaryConfig.getCharges());
        }
        return BigDecimal.ZERO;
    }

    @Override
    public boolean isCabinBagAvailableForAllPassengers() {
        // Counts non-infant passengers without a guaranteed cabin bag. For example, three
        // passengers with one guaranteed bag give 2, and the helper checks that count against the
        // cabin bag configuration.
        int numberOfPassengersWithoutCabinBag = 0;
        for (Passenger passenger : getNonInfantPassengers()) {
            if (!BagsHelper.isCabinBagAncillaryPresentInSegmentSummaryForCorrespondingPassenger(
                    getSelectedSegmentSummary(), passenger.getIndex(), true, getCabinBagTenantCode())) {
                numberOfPassengersWithoutCabinBag++;
            }
        }
        return BagsHelper.isCabinBagSpaceAvailableForAllPassengers(cabinBagAncillaryConfig, numberOfPassengersWithoutCabinBag);
    }

    @Override
    public boolean hasCabinBagSelectionError() {
        // Checked only when paid cabin bags are enabled. It returns true on the first ERROR-level
        // message whose code is PCBAG_SELECTION_FAILED.
        if (bagsEnableConfiguration.isPaidCabinBagEnabled() && getSelectedSegmentSummary().getMessages() != null) {
            for (Message message : getSelectedSegmentSummary().getMessages()) {
                if (message.getType() == MessageLevel.ERROR) {
                    if (message.getCode().equals(PCBAG_SELECTION_FAILED)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void removeRequestedCabinBags() {
        SegmentSummary selectedSegment = getSelectedSegmentSummary();
        // A null selection list is replaced by an empty one, leaving nothing to remove.
        if (selectedSegment.getPassengerSelections() == null) {
            selectedSegment.setPassengerSelections(new ArrayList<>());
        } else {
            for (PassengerSelection selection : getSelectedSegmentSummary().getPassengerSelections()) {
                PassengerBagSelectionHelper.Companion.removeRequestedCabinBagAncillaries(
                        selection.getAncillaries(), getCabinBagTenantCode()
                );
            }
        }

    }

    @Override
    public BigDecimal getTotalBagsPrice() {
        // Uses the configuration field's deduct flag to decide whether already bought bag prices
        // are subtracted.
        return BagsHelper.calculateTotalPriceForAllUnpaidBags(bookings, legIds, ancillaryList, shouldDeductPriceForBoughtBag());
    }

    @Override
    public BigDecimal getTotalCabinBagsPrice() {
        // Totals the cabin bags on the current legs using the configured cabin bag entry and the
        // tenant code.
        return BagsHelper.calculateTotalPriceForCabinBags(bookings, legIds, cabinBagAncillaryConfig, getCabinBagTenantCode());
    }

    @Override
    public String getCurrency() {
        return BagsHelper.getCurrencyFromAncillaryConfigList(ancillaryList);
    }

    @Override
    public int getCabinBagAvailability() {
        return BagsHelperKt.getAvailability(cabinBagAncillaryConfig);
    }

    @Override
    public String getCurrencyForRequestedCabinBag() {
        // Reads the currency from the same configured ancillary list that getCurrency uses.
        return BagsHelper.getCurrencyFromAncillaryConfigList(ancillaryList);
    }

    @Override
    public Ancillary getCabinBagAncillaryConfig() {
        return cabinBagAncillaryConfig;
    }

    /**
     * Returns the first entry of type PCBAG whose code equals the tenant cabin bag code, both
     * compared case-insensitively. A null list or no match gives null.
     */
    public Ancillary getCabinBagAncillaryConfig(List<Ancillary> ancillaries) {
        if (ancillaries != null) {
            for (Ancillary ancillary : ancillaries) {
                if ("PCBAG".equalsIgnoreCase(ancillary.getType())
                        && getCabinBagTenantCode().equalsIgnoreCase(ancillary.getCode())) {
                    return ancillary;
                }
            }
        }
        return null;
    }

    /**
     * Builds a requested cabin bag ancillary: charges are converted from the configured charges,
     * and properties are taken from the configuration entry.
     */
    private com.ixrerex.flight.booking.Ancillary createCabinBagAncillaryBasedOnAncillaryConfig(Ancillary ancillaryConfig) {
        com.ixrerex.flight.booking.Ancillary bookingAncillary = new com.ixrerex.flight.booking.Ancillary();
        bookingAncillary.setType("PCBAG");
        bookingAncillary.setCode(getCabinBagTenantCode());
        bookingAncillary.setStatus(AncillaryStatus.REQUESTED);
        bookingAncillary.setCharges(BagsHelper.convertListOfConfigChargesToListOfAncillaryCharges(ancillaryConfig.getCharges()));
        bookingAncillary.setProperties(ancillaryConfig.getProperties());

        return bookingAncillary;
    }
}
