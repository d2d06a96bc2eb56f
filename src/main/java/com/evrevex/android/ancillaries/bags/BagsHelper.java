/*
 * Static helpers that read the first booking of a Bookings result, find the segment holding a
 * given leg, and sort that segment's per-passenger ancillaries into bag lists. The sorting goes by
 * type ("BAG" or "PCBAG"), by a list of allowed codes, and by status and charges. Tenant bag
 * configuration and ancillary configuration lists supply the allowed codes, their order and their
 * TOTAL charges, from which prices, price differences and limit checks are derived. Most
 * segment-based lookups start from getSegmentSummaryByLegId, so the first leg id decides those
 * results. getPassengerSelectionByIndex, and isMaxLimitOfBagsReachedForPassenger through it, can
 * add a selection to the segment, and filterAncillaryConfigurationResult reorders and rewrites the
 * lists it is given.
 */
package com.evrevex.android.ancillaries.bags;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrerex.boo.helper.BookingsHelper;
import com.ixrerex.boo.helper.PassengerSelectionAncillaryHelper;
import com.ixrerex.boo.helper.utils.ListUtil;
import com.ixrerex.boo.helper.utils.StringUtils;
import com.ixrerex.flight.booking.Ancillary;
import com.ixrerex.flight.booking.AncillaryStatus;
import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.Charge;
import com.ixrerex.flight.booking.LegSummary;
import com.ixrerex.flight.booking.Passenger;
import com.ixrerex.flight.booking.PassengerSeatSelection;
import com.ixrerex.flight.booking.PassengerSelection;
import com.ixrerex.flight.booking.Seat;
import com.ixrerex.flight.booking.SeatStatus;
import com.ixrerex.flight.booking.SegmentSummary;
import com.evrevex.android.ancillaries.bags.model.BagAncillary;
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

public class BagsHelper {

    public final static String BAGS_BY_WEIGHT_MODEL = "bagsByWeight";
    public final static String BAGS_BY_UNIT_MODEL = "bagsByUnit";
    /**
     * Every use in this class compares this value against an ancillary's type, never its code, so
     * it marks cabin bag ancillaries by the "PCBAG" type.
     */
    public final static String CABIN_BAG_CODE_KEY = "PCBAG";
    /**
     * Charge type matched ignoring case by getLegPaxSelectionChargeAmount; getTotalCharge matches
     * the same "TOTAL" text as a literal.
     */
    public static final String CABIN_BAG_TOTAL_CHARGE_TYPE = "TOTAL";
    /**
     * Key in a cabin bag configuration's properties whose value is parsed as an int count of
     * available places and compared with the passenger count.
     */
    public static final String CABIN_BAG_AVAILABILITY_KEY = "available";


    /**
     * Only the first entry of legIds is compared, so the list must hold at least one id. Segments
     * of the first booking are scanned in order, and the first segment with a leg of that id is
     * returned, otherwise null. Example: legIds ["L2","L3"] with segments S1{L1} and S2{L2,L3}
     * gives S2.
     */
    @Nullable
    public static SegmentSummary getSegmentSummaryByLegId(Bookings bookings, List<String> legIds) {
        for (SegmentSummary segment : BookingsHelper.getFirstBooking(bookings).getBookingSummary().getSegments()) {
            for (LegSummary leg : segment.getLegs()) {
                if (legIds.get(0).equals(leg.getId())) {
                    return segment;
                }
            }
        }
        return null;
    }

    /**
     * Not purchased here means the bag fails the settled test in hasBalance: it has null charges,
     * carries a BALANCE charge, or is still REQUESTED.
     */
    public static List<Ancillary> getNotPurchasedBags(@Nullable SegmentSummary segmentSummaryByLegId, int passengerId, List<String> bagMatcher) {
        return getBagsAncillary(segmentSummaryByLegId, passengerId, false, bagMatcher);
    }

    /**
     * Purchased here means a bag that is not REMOVED, has a non-null charge list without any
     * BALANCE charge, and is not REQUESTED.
     */
    public static List<Ancillary> getPurchasedBags(@Nullable SegmentSummary segmentSummaryByLegId, int passengerId, List<String> bagMatcher) {
        return getBagsAncillary(segmentSummaryByLegId, passengerId, true, bagMatcher);
    }

    /**
     * The flag picks which side of the hasBalance test is kept. Every selection whose index equals
     * passengerId contributes, so several selections for one passenger all add their bags. Within
     * a selection, "BAG" entries come before "PCBAG" entries, which matters to callers that take
     * element zero.
     */
    private static List<Ancillary> getBagsAncillary(@Nullable SegmentSummary segmentSummaryByLegId, int passengerId, boolean hasBalance, List<String> bagMatcher) {
        List<Ancillary> bags = new ArrayList<>();

        // A missing segment yields an empty list rather than null, so callers can test isEmpty
        // directly.
        if (segmentSummaryByLegId == null) {
            return bags;
        }

        for (PassengerSelection selection : ListUtil.safe(segmentSummaryByLegId.getPassengerSelections())) {
            if (passengerId != selection.getPassengerIndex()) {
                continue;
            }
            List<Ancillary> bagsList = new ArrayList<>();

            final List<Ancillary> cabinBagList = getAncillaryWithType(selection.getAncillaries(), "PCBAG", bagMatcher);
            final List<Ancillary> carryOnBagList = getAncillaryWithType(selection.getAncillaries(), "BAG", bagMatcher);

            bagsList.addAll(carryOnBagList);
            bagsList.addAll(cabinBagList);

            for (Ancillary ancillary : bagsList) {
                // Because && binds tighter than ||, the REMOVED check belongs to the purchased
                // branch only, and in the not-purchased branch a REMOVED bag that fails hasBalance
                // is still returned. Example: with hasBalance true, a CONFIRMED bag with charges
                // [TOTAL] is kept; with hasBalance false, a REQUESTED bag is kept.
                if (!AncillaryStatus.REMOVED.equals(ancillary.getStatus()) && hasBalance && hasBalance(ancillary)
                        || !hasBalance && !hasBalance(ancillary)) {
                    bags.add(ancillary);
                }
            }
        }
        return bags;
    }

    /**
     * The type comparison is exact and case-sensitive, and the code must appear in bagMatcher, so
     * an empty matcher returns nothing.
     */
    private static List<Ancillary> getAncillaryWithType(List<Ancillary> ancillaries, String type, List<String> bagMatcher) {
        List<Ancillary> ancillaryList = new ArrayList<>();

        for (Ancillary ancillary : ancillaries) {
            if (type.equals(ancillary.getType()) && bagMatcher.contains(ancillary.getCode())) {
                ancillaryList.add(ancillary);
            }
        }
        return ancillaryList;
    }


    /**
     * Returns true only when charges is non-null, no charge has the type "BALANCE", and the status
     * is not REQUESTED. An empty charge list passes the loop, so a CONFIRMED bag with no charges
     * counts as settled.
     */
    private static boolean hasBalance(Ancillary ancillary) {
        if (ancillary.getCharges() == null) {
            return false;
        }
        for (Charge charge : ancillary.getCharges()) {
            if ("BALANCE".equals(charge.getType())) {
                return false;
            }
        }
        return !AncillaryStatus.REQUESTED.equals(ancillary.getStatus());
    }

    /**
     * Scans in order and returns the first charge whose type is "TOTAL" ignoring case, or null
     * when none matches; the list itself must not be null.
     */
    public static com.ixrerex.flight.configurations.ancillary.Charge getTotalCharge(List<com.ixrerex.flight.configurations.ancillary.Charge> charges) {
        for (com.ixrerex.flight.configurations.ancillary.Charge charge : charges) {
            if ("TOTAL".equalsIgnoreCase(charge.getType())) {
                return charge;
            }
        }
        return null;
    }

    /**
     * Turns a missing TOTAL charge into zero, so sums over passengers can add the result without a
     * null check; a TOTAL charge with a null amount still comes back as null.
     */
    public static BigDecimal getChargeAmountIfAvailable(List<com.ixrerex.flight.configurations.ancillary.Charge> charges) {
        com.ixrerex.flight.configurations.ancillary.Charge totalCharge = getTotalCharge(charges);
        return totalCharge == null ? BigDecimal.ZERO : totalCharge.getAmount();
    }

    /**
     * Collects what PassengerSelectionAncillaryHelper.carryOnBags returns for every selection
     * whose index matches passengerId. A null segment, or a null or empty selection list, gives an
     * empty list.
     */
    public static List<Ancillary> getCarryOnBags(@Nullable SegmentSummary segmentSummaryByLegId, int passengerId) {
        List<Ancillary> carryOnBags = new ArrayList<>();

        if (segmentSummaryByLegId == null || segmentSummaryByLegId.getPassengerSelections() == null
                || segmentSummaryByLegId.getPassengerSelections().isEmpty()) {
            return carryOnBags;
        }

        for (PassengerSelection selection : segmentSummaryByLegId.getPassengerSelections()) {
            if (passengerId == selection.getPassengerIndex()) {
                List<Ancillary> passengerCarryOnBags = PassengerSelectionAncillaryHelper.carryOnBags(selection.getAncillaries());
                if (!passengerCarryOnBags.isEmpty()) {
                    carryOnBags.addAll(passengerCarryOnBags);
                }
            }
        }
        return carryOnBags;
    }

    /**
     * Same walk as getCarryOnBags, but each matching selection's ancillaries go through
     * PassengerSelectionAncillaryHelper.freeAllocationBags.
     */
    public static List<Ancillary> getFreeAllocationBags(@Nullable SegmentSummary segmentSummaryByLegId, int passengerId) {
        List<Ancillary> freeAllocationBags = new ArrayList<>();

        if (segmentSummaryByLegId == null || segmentSummaryByLegId.getPassengerSelections() == null
                || segmentSummaryByLegId.getPassengerSelections().isEmpty()) {
            return freeAllocationBags;
        }

        for (PassengerSelection selection : segmentSummaryByLegId.getPassengerSelections()) {
            if (passengerId == selection.getPassengerIndex()) {
                List<Ancillary> passengerFreeAllocationBags = PassengerSelectionAncillaryHelper.freeAllocationBags(selection.getAncillaries());
                if (!passengerFreeAllocationBags.isEmpty()) {
                    freeAllocationBags.addAll(passengerFreeAllocationBags);
                }
            }
        }
        return freeAllocationBags;
    }


    /**
     * Returns the segment's existing selection with this index, or builds an empty one and, when a
     * segment exists, attaches it to that segment, changing the booking as a side effect. A newly
     * built selection has an empty ancillary list; an existing one is returned as it stands.
     */
    public static PassengerSelection getPassengerSelectionByIndex(int passengerIndex, Bookings inProgressBooking, List<String> legIds) {
        SegmentSummary segmentSummary = getSegmentSummaryByLegId(inProgressBooking, legIds);
        PassengerSelection passengerSelection = new PassengerSelection();
        passengerSelection.setPassengerIndex(passengerIndex);
        passengerSelection.setAncillaries(new ArrayList<Ancillary>());

        // With no matching segment the new selection is returned detached, so changes to it are
        // not seen in the booking.
        if (segmentSummary == null) {
            return passengerSelection;
        }
        // A segment with no selection list gets a new list holding only this selection.
        if (segmentSummary.getPassengerSelections() == null) {
            List<PassengerSelection> passengerSelectionList = new ArrayList<>();
            passengerSelectionList.add(passengerSelection);
            segmentSummary.setPassengerSelections(passengerSelectionList);
            return passengerSelection;
        }

        for (PassengerSelection passengerSelectionFromList : segmentSummary.getPassengerSelections()) {
            if (passengerSelectionFromList.getPassengerIndex() == passengerIndex) {
                return passengerSelectionFromList;
            }
        }
        // Reached only when no selection has this index; after the append, a later call with the
        // same index finds and returns this same object.
        segmentSummary.getPassengerSelections().add(passengerSelection);

        return passengerSelection;
    }


    /**
     * Reads the first booking's booking-level passenger selections, not the segment-level ones,
     * and joins every ancillary of any type in selection order. No results, no summary or no
     * selections give an empty list.
     */
    public static List<Ancillary> getAncillariesFromBooking(Bookings bookings) {
        List<Ancillary> cabinBagListFromPassengerSelection = new ArrayList<>();

        if ((bookings.getResults() == null || bookings.getResults().isEmpty())) {
            return cabinBagListFromPassengerSelection;
        }

        Booking booking = bookings.getResults().get(0);

        if (booking.getBookingSummary() == null) {
            return cabinBagListFromPassengerSelection;
        }

        List<PassengerSelection> passengerSelectionList = booking.getBookingSummary().getPassengerSelections();

        if (passengerSelectionList != null && !passengerSelectionList.isEmpty()) {
            for (PassengerSelection passengerSelection : passengerSelectionList) {
                if (passengerSelection.getAncillaries() != null && !passengerSelection.getAncillaries().isEmpty()) {
                    cabinBagListFromPassengerSelection.addAll(passengerSelection.getAncillaries());
                }
            }
        }
        return cabinBagListFromPassengerSelection;
    }

    /**
     * Rewrites configurationAncillaryResult in place so that it keeps only entries whose code
     * equals a tenant bag code, ordered by the tenant bags' numeric value; the tenant bag list is
     * sorted in place too. A config entry matching several tenant codes is added once per match,
     * and config entries with no tenant match are dropped.
     */
    public static void filterAncillaryConfigurationResult(BagAncillaryConfiguration bagAncillaryConfiguration, List<com.ixrerex.flight.configurations.ancillary.Ancillary> configurationAncillaryResult) {
        List<com.ixrerex.flight.configurations.ancillary.Ancillary> filteredAncillaryList = new ArrayList<>();

        List<BagAncillary> bags = bagAncillaryConfiguration.getBags();
        // Each tenant value must parse as a decimal int, or parseInt throws NumberFormatException.
        // The comparator subtracts the parsed numbers, giving ascending order. Example: values
        // "23", "10", "32" sort to 10, 23, 32.
        Collections.sort(bags, (bagAncillary, bagAncillary2) -> Integer.parseInt(bagAncillary.getValue()) - Integer.parseInt(bagAncillary2.getValue()));

        // Add only allowed ancillaries based on tenant
        for (BagAncillary tenantAncillary : bags) {
            // Tenant bags form the outer loop, so the output follows tenant order. Example: tenant
            // codes sorted to [B1,B2] and config [B2,X,B1] give [B1,B2].
            for (com.ixrerex.flight.configurations.ancillary.Ancillary configAncillary : configurationAncillaryResult) {
                if (tenantAncillary.getCode().equals(configAncillary.getCode())) {
                    filteredAncillaryList.add(configAncillary);
                }
            }
        }

        // Update
        configurationAncillaryResult.clear();
        // Clearing and refilling keeps the caller's list object, so every holder of that reference
        // sees the filtered result.
        configurationAncillaryResult.addAll(filteredAncillaryList);
    }

    //Returns bag ancillary codes which are present on tenant config
    public static List<String> getBagAncillaryCodesForTenant(BagAncillaryConfiguration bagAncillaryConfiguration) {
        // Codes come back in the order getBags returns them, in a new list the caller can change,
        // as getBagCodesBelowMaxLimit does.
        List<String> keys = new ArrayList<>();
        // Add only allowed ancillaries based on tenant
        for (BagAncillary tenantAncillary : bagAncillaryConfiguration.getBags()) {
            keys.add(tenantAncillary.getCode());
        }
        return keys;
    }

    //Returns all bag ancillary codes present on ancillary config
    public static List<String> getBagAncillaryCodesFromConfiguration(List<com.ixrerex.flight.configurations.ancillary.Ancillary> configAncillaries) {
        // One code per config entry in list order, with duplicates kept.
        List<String> keys = new ArrayList<>();
        for (com.ixrerex.flight.configurations.ancillary.Ancillary configAncillary : configAncillaries) {
            keys.add(configAncillary.getCode());
        }
        return keys;
    }

    /**
     * Matching ignores case and returns the first hit or null; a null code argument throws when
     * equalsIgnoreCase is called on it.
     */
    public static BagAncillary getBagAncillaryByCode(List<BagAncillary> bagAncillaries, String code) {
        for (BagAncillary ancillary : bagAncillaries) {
            if (code.equalsIgnoreCase(ancillary.getCode())) {
                return ancillary;
            }
        }
        return null;
    }

    /**
     * Only bags whose codes appear in the tenant configuration count. Of this passenger's
     * purchased bags on the legs' segment, the first is returned, which is a "BAG" entry ahead of
     * any "PCBAG" entry; null when there are none.
     */
    public static Ancillary getExistingAncillary(Bookings bookings, int passengerIndex, List<String> legIds,
                                                 BagAncillaryConfiguration bagAncillaryConfiguration) {
        SegmentSummary segmentSummary = getSegmentSummaryByLegId(bookings, legIds);
        List<String> bagMatcher = new ArrayList<>();

        for (BagAncillary tenantAncillary : bagAncillaryConfiguration.getBags()) {
            bagMatcher.add(tenantAncillary.getCode());
        }
        List<Ancillary> purchasedBags = getPurchasedBags(segmentSummary, passengerIndex, bagMatcher);

        if (purchasedBags.isEmpty()) {
            return null;
        } else {
            return purchasedBags.get(0);
        }
    }

    /**
     * Case-insensitive lookup returning the first match or null; every config entry needs a
     * non-null code because getCode() is the receiver of equalsIgnoreCase.
     */
    public static com.ixrerex.flight.configurations.ancillary.Ancillary getAncillaryConfigurationByCode(String code,
                                                            List<com.ixrerex.flight.configurations.ancillary.Ancillary> configAncillaries) {
        for (com.ixrerex.flight.configurations.ancillary.Ancillary ancillaryConfig : configAncillaries) {
            if (ancillaryConfig.getCode().equalsIgnoreCase(code)) {
                return ancillaryConfig;
            }
        }
        return null;
    }


    /**
     * For purchased bags the answer is whether the code is listed as over the single-bag weight
     * limit. Otherwise it is whether the code is the last tenant code left after removing the
     * over-limit codes, which treats tenant list order as weight order. Example: tenant codes
     * [B1,B2,B3] with over-limit [B3] leave [B1,B2], so B2 gives true and B1 false.
     */
    public static boolean isMaxSingleBagWeightLimitReached(BagAncillaryConfiguration bagAncillaryConfiguration,
                                                           String ancillaryCode, boolean hasPurchasedBags) {

        List<String> overMaxSingleBagWeight = new ArrayList<>(bagAncillaryConfiguration.getOverMaxSingleBagWeight());
        // When hasPurchasedBags is false this list must be non-empty, or reading its last element
        // throws IndexOutOfBoundsException.
        List<String> bagCodesList = getBagCodesBelowMaxLimit(bagAncillaryConfiguration);

        if (hasPurchasedBags) {
            // For confirmed bags we need to check if the purchased bag code have over max weight single bag.
            // In which case use “overMaxSingleBagWeight” as we don’t need to compare the next list of bags.
            return overMaxSingleBagWeight.contains(ancillaryCode);
        }

        // If the purchased bag have max weight below max limit we need to compare if the new bag cab be purchased.
        // In which case we use difference of all list minus the above max limit list.
        // Get the last bag from the list and compare with the requested list.
        // If the last bag matches then max weight limit is reached,
        // (reason being that the list is already sorted.)
        return bagCodesList.get(bagCodesList.size() - 1).equals(ancillaryCode);
    }

    // This will get the remaining list of bag codes if there are any bags.
    private static List<String> getBagCodesBelowMaxLimit(BagAncillaryConfiguration bagAncillaryConfiguration) {
        // A new list from getBagAncillaryCodesForTenant, so the removal below leaves the
        // configuration untouched.
        List<String> bagCodesList = BagsHelper.getBagAncillaryCodesForTenant(bagAncillaryConfiguration);
        List<String> overMaxSingleBagWeight = new ArrayList<>(bagAncillaryConfiguration.getOverMaxSingleBagWeight());

        // removeAll drops every occurrence of each over-limit code and keeps the remaining codes
        // in tenant order.
        bagCodesList.removeAll(overMaxSingleBagWeight);
        // Return bag codes below max single bag weight limit
        return bagCodesList;
    }

    /**
     * Decides whether the passenger already holds the largest configured bag, taken as the last
     * entry of configAncillaries, on the legs' segment. No ancillaries gives false and missing
     * configuration gives true. After that, a CONFIRMED ancillary with the last code is required,
     * and when isPurchased and hasRequestedBags are both true a second check must also pass.
     */
    public static boolean isMaxLimitOfBagsReachedForPassenger(Bookings inProgressBooking, List<String> legs,
                                                              int passengerId,
                                                              List<com.ixrerex.flight.configurations.ancillary.Ancillary> configAncillaries,
                                                              boolean isPurchased, String ancillaryCode,
                                                              boolean hasRequestedBags, boolean showPrePurchased,
                                                              boolean isEligibleForAddingBags) {
        // This call can add an empty selection for the passenger to the segment; such a selection
        // has no ancillaries and so yields false below.
        PassengerSelection passengerSelection = getPassengerSelectionByIndex(passengerId, inProgressBooking, legs);
        String lastElementOnBag;
        boolean isPrePurchasedExist = false;

        if (passengerSelection.getAncillaries() == null || passengerSelection.getAncillaries().isEmpty()) {
            return false;
        }

        // Checked after the ancillary test, so a passenger with no ancillaries gets false even
        // when configuration is missing.
        if (configAncillaries == null || configAncillaries.isEmpty()) {
            return true;
        } else {
            // Treats the last configured code as the largest bag, which holds when the list is in
            // the ascending value order that filterAncillaryConfigurationResult produces.
            lastElementOnBag = configAncillaries.get(configAncillaries.size() - 1).getCode();
        }

        List<Ancillary> ancillaries = passengerSelection.getAncillaries();

        // The code comparison ignores case. Example: last code B3 and a CONFIRMED ancillary with
        // code b3 set the flag.
        for (Ancillary ancillary : ancillaries) {
            if (ancillary.getStatus() == AncillaryStatus.CONFIRMED && lastElementOnBag.equalsIgnoreCase(ancillary.getCode())) {
                isPrePurchasedExist = true;
                break;
            }
        }

        // Outside the purchased-with-requested case the answer is only whether the largest bag is
        // already confirmed.
        if (!isPurchased || !hasRequestedBags) {
            return isPrePurchasedExist;
        }

        // If it's pre-purchased we need to check that the add_bags eligibility property is true, the ancillary status is confirmed and that the  ancillary is a bag.
        boolean isPrePurchasedChecked = false;
        // Because && binds tighter than ||, this passes at once when showPrePurchased is false or
        // isEligibleForAddingBags is true. Otherwise it needs a CONFIRMED "PCBAG"-type ancillary
        // whose code equals a non-blank ancillaryCode, ignoring case. The loop runs at least once
        // here because the empty case returned earlier.
        for (Ancillary ancillary : ancillaries) {
            if (ancillary.getStatus() == AncillaryStatus.CONFIRMED &&
                    BagsHelper.CABIN_BAG_CODE_KEY.equalsIgnoreCase(ancillary.getType()) &&
                    !StringUtils.isBlank(ancillaryCode) &&
                    ancillaryCode.equalsIgnoreCase(ancillary.getCode()) || !showPrePurchased || isEligibleForAddingBags) {
                isPrePurchasedChecked = true;
                break;
            }
        }

        // Both flags must hold. Example: a confirmed largest bag with isEligibleForAddingBags true
        // gives true.
        return isPrePurchasedChecked && isPrePurchasedExist;
    }

    /**
     * The amount is the requested amount minus the existing amount, in the requested currency,
     * with no type set; both amounts must be non-null. Example: requested 35.00 and existing 20.00
     * give 15.00, and a cheaper requested bag gives a negative amount.
     */
    public static com.ixrerex.flight.configurations.ancillary.Charge calculateFinalChargeForOnePassenger(com.ixrerex.flight.configurations.ancillary.Charge existingCharge,
                                                                                                         com.ixrerex.flight.configurations.ancillary.Charge requestedCharge) {
        com.ixrerex.flight.configurations.ancillary.Charge finalCharge = new com.ixrerex.flight.configurations.ancillary.Charge();
        finalCharge.setAmount(requestedCharge.getAmount().subtract(existingCharge.getAmount()));
        finalCharge.setCurrency(requestedCharge.getCurrency());

        return finalCharge;
    }

    /**
     * Collects config codes in list order, the same result as
     * getBagAncillaryCodesFromConfiguration.
     */
    public static List<String> getListOfCodesFromAncillaryConfiguration(List<com.ixrerex.flight.configurations.ancillary.Ancillary> taravoAncillaries) {
        List<String> listOfCodes = new ArrayList<>();
        for (com.ixrerex.flight.configurations.ancillary.Ancillary ancillary : taravoAncillaries) {
            listOfCodes.add(ancillary.getCode());
        }
        return listOfCodes;
    }


    /**
     * Sums, over the first booking's passengers, what each still owes for bags on the legs'
     * segment. Only configuration TOTAL charges are used, and only the first not-purchased bag and
     * the first purchased bag of each passenger. Bags whose codes are missing from
     * configAncillaries are ignored, because those codes form the matcher.
     */
    public static BigDecimal calculateTotalPriceForAllUnpaidBags(Bookings inProgressBooking, List<String> legs,
                                                                 List<com.ixrerex.flight.configurations.ancillary.Ancillary> configAncillaries,
                                                                 boolean subtractPurchased) {
        BigDecimal totalPrice = BigDecimal.ZERO;
        List<Passenger> passengers = BookingsHelper.getFirstBooking(inProgressBooking).getBookingSummary().getPassengers();
        List<String> ancillaryCodesList = getListOfCodesFromAncillaryConfiguration(configAncillaries);

        // The segment is looked up again for each list and each passenger; every lookup only reads
        // the booking, so it returns the same segment.
        for (Passenger passenger : passengers) {
            // Get a list of ancillary for a passenger.
            List<Ancillary> notPurchasedBagsList = BagsHelper.getNotPurchasedBags(getSegmentSummaryByLegId(inProgressBooking, legs), passenger.getIndex(), ancillaryCodesList);
            List<Ancillary> purchasedBagsList = BagsHelper.getPurchasedBags(getSegmentSummaryByLegId(inProgressBooking, legs), passenger.getIndex(), ancillaryCodesList);

            // Stays null when the passenger has no not-purchased bag or its code has no
            // configuration, and the requested side then adds zero below.
            Ancillary requestedTaravoAncillary = null;
            com.ixrerex.flight.configurations.ancillary.Ancillary requestedBagsTaravoAncillary = null;
            if (notPurchasedBagsList != null && !notPurchasedBagsList.isEmpty()) {
                requestedTaravoAncillary = notPurchasedBagsList.get(0);
                requestedBagsTaravoAncillary = BagsHelper.getAncillaryConfigurationByCode(requestedTaravoAncillary.getCode(), configAncillaries);
            }
            if (purchasedBagsList != null && !purchasedBagsList.isEmpty()) {
                Ancillary alreadyPurchasedTaravoAncillary = purchasedBagsList.get(0);
                com.ixrerex.flight.configurations.ancillary.Ancillary purchasedBagsTaravoAncillary = BagsHelper.getAncillaryConfigurationByCode(alreadyPurchasedTaravoAncillary.getCode(), configAncillaries);

                // The purchased bag has no matching configuration
                if (purchasedBagsTaravoAncillary == null) {
                    // Then the total charge of the requested bags (or zero) is added to the total price
                    BigDecimal chargeAmount = BigDecimal.ZERO;
                    // With no configuration for the purchased bag nothing is subtracted: the
                    // requested bag's TOTAL, or zero, is added in full.
                    if (requestedBagsTaravoAncillary != null) {
                        chargeAmount = getChargeAmountIfAvailable(requestedBagsTaravoAncillary.getCharges());
                    }
                    totalPrice = totalPrice.add(chargeAmount);
                } else {
                    // Scenarios where there are pre-purchased and requested bags, we need to subtract the already purchased bags total amount against the
                    // requested bags total amount.
                    if (requestedBagsTaravoAncillary != null) {
                        // Both TOTAL charges are needed, or the passenger adds nothing; nothing is
                        // added either when there is a configured purchased bag but no configured
                        // requested one.
                        com.ixrerex.flight.configurations.ancillary.Charge purchasedTotalCharge = BagsHelper.getTotalCharge(purchasedBagsTaravoAncillary.getCharges());
                        com.ixrerex.flight.configurations.ancillary.Charge requestedTotalCharge = getTotalCharge(requestedBagsTaravoAncillary.getCharges());

                        if (purchasedTotalCharge != null && requestedTotalCharge != null) {
                            // Example: with subtractPurchased true, a purchased TOTAL of 20 and a
                            // requested TOTAL of 35 add 15; with it false the full 35 is added.
                            if (subtractPurchased) {
                                com.ixrerex.flight.configurations.ancillary.Charge differenceTotalCharge = BagsHelper.calculateFinalChargeForOnePassenger(purchasedTotalCharge, requestedTotalCharge);
                                totalPrice = totalPrice.add(differenceTotalCharge.getAmount());
                            } else {
                                totalPrice = totalPrice.add(requestedTotalCharge.getAmount());
                            }
                        }
                    }
                }
            } else {
                // This scenario is when there are no pre purchased bags, but there are requested bags.
                // Add the amount of the requested bags that are only for that particular passenger.
                totalPrice = totalPrice.add(requestedBagsTaravoAncillary != null ? getChargeAmountIfAvailable(requestedBagsTaravoAncillary.getCharges()) : BigDecimal.ZERO);
            }
        }

        // Starts from BigDecimal.ZERO, so an empty passenger list returns zero.
        return totalPrice;
    }

    /**
     * Finds any bags that are requested for the current booking and selected leg id
     *
     * @param inProgressBooking, the current booking to be modified
     * @param legIds,            all legs id from the selected leg
     * @return true if there are requested bags
     */
    public static boolean isAnyRequestedBagsAddedToPassengerSelection(Bookings inProgressBooking, List<String> legIds) {
        // Returns true when any passenger selection of the legs' segment holds an ancillary of any
        // type, not only bags, with status REQUESTED. A missing segment gives false.
        SegmentSummary segmentSummary = getSegmentSummaryByLegId(inProgressBooking, legIds);

        if (segmentSummary == null) {
            return false;
        }

        for (PassengerSelection passengerSelection : ListUtil.safe(segmentSummary.getPassengerSelections())) {
            if (isAnyRequestedBagsAddedToAncillaries(passengerSelection)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The scan stops at the first REQUESTED ancillary, whatever its type.
     */
    private static boolean isAnyRequestedBagsAddedToAncillaries(PassengerSelection passengerSelection) {
        for (Ancillary ancillary : ListUtil.safe(passengerSelection.getAncillaries())) {
            if (AncillaryStatus.REQUESTED == ancillary.getStatus()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the first list element is examined, because the loop returns on its first pass. That
     * pass gives the currency of the entry's first charge, or StringUtils.empty() when the entry
     * is null or has no charges; an empty list also gives StringUtils.empty().
     */
    public static String getCurrencyFromAncillaryConfigList(List<com.ixrerex.flight.configurations.ancillary.Ancillary> configAncillaries) {
        for (com.ixrerex.flight.configurations.ancillary.Ancillary ancillary : configAncillaries) {
            if (ancillary != null && ancillary.getCharges() != null && !ancillary.getCharges().isEmpty()) {
                return ancillary.getCharges().get(0).getCurrency();
            }
            return StringUtils.empty();
        }
        return StringUtils.empty();
    }

    /**
     * Null on either side gives false before performCheck is read, and performCheck true then
     * forces true without comparing. Otherwise both sides become sorted lists of code_index keys
     * for listed BAG and PCBAG ancillaries, and any difference in keys or their counts gives true.
     * Example: [B1_0] against [B1_0, B2_1] gives true.
     */
    public static boolean isPassengerSelectionsModifiedWithBags(List<PassengerSelection> originalPassengerSelections,
                                                                List<PassengerSelection> modifiedPassengerSelections,
                                                                List<String> ancillaryCodesList, boolean performCheck) {

        if (originalPassengerSelections == null || modifiedPassengerSelections == null) {
            return false;
        }

        if (performCheck) {
            return true;
        }

        List<String> originalPassengerSelectedCodes = getAncillariesCodesWithPaxIndex(originalPassengerSelections, ancillaryCodesList);
        List<String> modifiedPassengerSelectedCodes = getAncillariesCodesWithPaxIndex(modifiedPassengerSelections, ancillaryCodesList);

        // Sorting makes the comparison ignore selection and ancillary order while still counting
        // duplicates.
        Collections.sort(originalPassengerSelectedCodes);
        Collections.sort(modifiedPassengerSelectedCodes);

        // Returns true when the bag codes of the original and modified selections differ
        return !originalPassengerSelectedCodes.equals(modifiedPassengerSelectedCodes);
    }

    // Return the selection ancillary codes appended to passenger idx
    private static List<String> getAncillariesCodesWithPaxIndex(List<PassengerSelection> modifiedPassengerSelections, List<String> ancillaryCodesList) {
        // Joining code and passenger index with "_" makes the same bag on two passengers two
        // distinct keys. Example: code B20 for passenger 1 gives "B20_1". Every selection must
        // have a non-null ancillary list.
        List<String> ancillaryCodes = new ArrayList<>();
        for (PassengerSelection passengerSelection : modifiedPassengerSelections) {
            for (Ancillary ancillary : passengerSelection.getAncillaries()) {
                if (("BAG".equals(ancillary.getType()) || "PCBAG".equals(ancillary.getType()))
                        && ancillaryCodesList.contains(ancillary.getCode())) {
                    ancillaryCodes.add(ancillary.getCode() + "_" + passengerSelection.getPassengerIndex());
                }
            }
        }
        return ancillaryCodes;
    }

    /**
     * Round-trips through JSON so the result is built from new objects. The TypeToken subclass
     * keeps the List<PassengerSelection> element type that erasure would otherwise lose. Only what
     * Gson writes and reads survives, so transient fields are not copied.
     */
    public static List<PassengerSelection> makeDeepCopyOfPassengerSelectionsList(List<PassengerSelection> originalPassengerSelections, Gson gson) {
        final String tripInformationString = gson.toJson(originalPassengerSelections);
        return gson.fromJson(tripInformationString, new TypeToken<List<PassengerSelection>>() {
        }.getType());
    }

    /**
     * Get a list of ancillaries and seats from booking with their selected pax indexes.
     *
     * @param bookings      the booking to read from
     * @param legIds        legs id from the selected leg
     * @param onlyConfirmed whether only confirmed seats are included
     * @return sorted list of pax index and ancillary code or seat number
     */
    public static List<String> getComparableAncillariesFromBooking(Bookings bookings, List<String> legIds, Boolean onlyConfirmed) {
        // Reads the segment's leg-level selections, not the segment-level ones. Each ancillary
        // adds its passenger index plus its code, with no separator, and each seat adds its
        // passenger index plus its seat number. onlyConfirmed filters seats only, and it is
        // unboxed, so it must not be null. Example: passenger 1 with code BAG20 gives "1BAG20".
        SegmentSummary segmentSummary = getSegmentSummaryByLegId(bookings, legIds);
        List<String> alphabeticallySortedBagList = new ArrayList<>();
        if (segmentSummary != null) {
            // Each leg's passenger selection and seat selection lists, and every ancillary and
            // seat list inside them, must be non-null, since they are iterated without checks.
            for (LegSummary legSummary : segmentSummary.getLegs()) {
                for (PassengerSelection passengerSelection : legSummary.getPassengerSelections()) {
                    String paxId = String.valueOf(passengerSelection.getPassengerIndex());
                    for (Ancillary ancillary : passengerSelection.getAncillaries()) {
                        alphabeticallySortedBagList.add(paxId + ancillary.getCode());
                    }
                }
                for (PassengerSeatSelection passengerSeatSelection : legSummary.getPassengerSeatSelections()) {
                    String paxId = String.valueOf(passengerSeatSelection.getPassengerIndex());
                    for (Seat seat : passengerSeatSelection.getSeats()) {
                        if (onlyConfirmed) {
                            if (seat.getStatus() == SeatStatus.CONFIRMED) {
                                alphabeticallySortedBagList.add(paxId + seat.getNumber());
                            }
                        } else {
                            alphabeticallySortedBagList.add(paxId + seat.getNumber());
                        }
                    }
                }
            }
        }
        // A string sort puts equal collections of keys in equal order, so two results can be
        // compared with equals.
        Collections.sort(alphabeticallySortedBagList);
        return alphabeticallySortedBagList;
    }

    /**
     * segmentSummary must not be null. Only selections whose index is passengerId are tested, and
     * the first one holding the cabin bag returns true; otherwise the result is false.
     */
    public static boolean isCabinBagAncillaryPresentInSegmentSummaryForCorrespondingPassenger(SegmentSummary segmentSummary, int passengerId, boolean isPurchase, String cabinBagCode) {
        boolean isAncillaryPresent = false;

        if (segmentSummary.getPassengerSelections() != null) {
            for (PassengerSelection passengerSelection : segmentSummary.getPassengerSelections()) {
                if (passengerId == passengerSelection.getPassengerIndex()) {
                    isAncillaryPresent = isCabinBagAncillaryExistInPassengerSelection(passengerSelection, isPurchase, cabinBagCode);
                }
                if (isAncillaryPresent) {
                    return true;
                }
            }
        }
        return isAncillaryPresent;
    }

    private static boolean isCabinBagAncillaryExistInPassengerSelection(PassengerSelection passengerSelection, boolean isPurchase, String cabinBagCode) {
        // isPurchase picks which status counts: CONFIRMED when true, REQUESTED otherwise. The type
        // must be "PCBAG", the code match ignores case, and the ancillary list must be non-null.
        final AncillaryStatus ancillaryStatus = isPurchase ? AncillaryStatus.CONFIRMED : AncillaryStatus.REQUESTED;

        for (Ancillary ancillary : passengerSelection.getAncillaries()) {
            if (CABIN_BAG_CODE_KEY.equalsIgnoreCase(ancillary.getType()) && cabinBagCode.equalsIgnoreCase(ancillary.getCode())
                    && ancillaryStatus == ancillary.getStatus()) {
                return true;
            }
        }
        return false;
    }


    /**
     * Produces one booking Charge per configuration charge, in the same order; an empty input
     * gives an empty list.
     */
    public static List<Charge> convertListOfConfigChargesToListOfAncillaryCharges(List<com.ixrerex.flight.configurations.ancillary.Charge> configCharges) {
        List<Charge> charges = new ArrayList<>();
        for (com.ixrerex.flight.configurations.ancillary.Charge configCharge: configCharges) {
            Charge charge = BagsHelper.convertConfigChargeToAncillaryCharge(configCharge);
            charges.add(charge);
        }
        return charges;
    }

    /**
     * Maps type, amount, currency and properties field by field from the configuration charge.
     */
    private static Charge convertConfigChargeToAncillaryCharge(com.ixrerex.flight.configurations.ancillary.Charge configCharge) {
        Charge bookingAncillaryCharge = new Charge();
        bookingAncillaryCharge.setType(configCharge.getType());
        bookingAncillaryCharge.setAmount(configCharge.getAmount());
        bookingAncillaryCharge.setCurrency(configCharge.getCurrency());
        bookingAncillaryCharge.setProperties(configCharge.getProperties());
        return bookingAncillaryCharge;
    }

    /**
     * Returns the total prices of requested (not confirmed) cabin bags.
     *
     * @param inProgressBooking      current booking to be modified
     * @param legs                   current leg selection
     * @param configCabinAncillary   config for cabin bag ancillary
     * @param cabinBagAncillaryCodes cabin bag ancillary code
     * @return BigDecimal, cabin bag total cost
     */
    public static BigDecimal calculateTotalPriceForCabinBags(Bookings inProgressBooking, List<String> legs,
                                                             com.ixrerex.flight.configurations.ancillary.Ancillary configCabinAncillary,
                                                             String cabinBagAncillaryCodes) {
        // Counts requested "PCBAG"-type ancillaries whose code matches cabinBagAncillaryCodes
        // across the first booking's passengers, then multiplies the configuration's TOTAL price
        // by that count. A null configuration or a null charge list gives zero.
        BigDecimal totalPrice = BigDecimal.ZERO;
        if (configCabinAncillary != null && configCabinAncillary.getCharges() != null) {
            List<Passenger> passengers = BookingsHelper.getFirstBooking(inProgressBooking).getBookingSummary().getPassengers();
            List<Ancillary> cabinBagAncillaries = new ArrayList<>();
            for (Passenger passenger : passengers) {
                // At most one bag per matching selection is counted, since
                // getNotPurchasedBagFromAncillaryList returns only the first match.
                List<Ancillary> notPurchasedBagsList = getNotPurchasedCabinBags(getSegmentSummaryByLegId(inProgressBooking, legs), passenger.getIndex(), cabinBagAncillaryCodes);
                cabinBagAncillaries.addAll(notPurchasedBagsList);
            }
            // Price of one cabin bag multiplied by the number of requested cabin bags
            if (!cabinBagAncillaries.isEmpty()) {
                BigDecimal priceOfCabinBag = BagsHelper.getChargeAmountIfAvailable(configCabinAncillary.getCharges());
                // Example: 3 passengers, 2 of them with a requested cabin bag, and a TOTAL of
                // 15.00 give 30.00; with no TOTAL charge the unit price is zero, and so is the
                // total.
                totalPrice = priceOfCabinBag.multiply(new BigDecimal(cabinBagAncillaries.size()));
            }
        }
        return totalPrice;
    }

    /**
     * Unlike getBagsAncillary, not purchased here means status REQUESTED only. The segment's
     * selection list must be non-null.
     */
    private static List<Ancillary> getNotPurchasedCabinBags(SegmentSummary segmentSummaryByLegId, int passengerIndex, String cabinBagAncillaryCodes) {
        List<Ancillary> notPurchasedCabinBags = new ArrayList<>();

        if (segmentSummaryByLegId == null) {
            return notPurchasedCabinBags;
        }

        for (PassengerSelection selection : segmentSummaryByLegId.getPassengerSelections()) {
            if (selection.getPassengerIndex() == passengerIndex) {
                Ancillary notPurchasedCabinBagAncillary = getNotPurchasedBagFromAncillaryList(selection.getAncillaries(), cabinBagAncillaryCodes);
                if (notPurchasedCabinBagAncillary != null) {
                    notPurchasedCabinBags.add(notPurchasedCabinBagAncillary);
                }
            }
        }
        return notPurchasedCabinBags;
    }

    /**
     * Returns the first "PCBAG"-type ancillary whose code matches ignoring case and whose status
     * is REQUESTED; a null or empty list, or no match, gives null.
     */
    private static Ancillary getNotPurchasedBagFromAncillaryList(List<Ancillary> ancillaries, String cabinBagAncillaryCode) {
        if (ancillaries != null && !ancillaries.isEmpty()) {
            for (Ancillary ancillary : ancillaries) {
                if (CABIN_BAG_CODE_KEY.equalsIgnoreCase(ancillary.getType()) && cabinBagAncillaryCode.equalsIgnoreCase(ancillary.getCode())
                        && AncillaryStatus.REQUESTED == ancillary.getStatus()) {
                    return ancillary;
                }
            }
        }
        return null;
    }

    public static boolean isCabinBagSpaceAvailableForAllPassengers(com.ixrerex.flight.configurations.ancillary.Ancillary configCabinAncillary,
                                                                   int passengerCount) {

        // False for a null configuration, missing or empty properties, or no "available" key.
        // Otherwise the value is parsed as a decimal int, throwing NumberFormatException on
        // non-numeric text, and must be at least passengerCount. Example: "4" with 3 passengers
        // gives true, and "2" gives false.
        return configCabinAncillary != null && configCabinAncillary.getProperties() != null
                && !configCabinAncillary.getProperties().isEmpty() && configCabinAncillary.getProperties().containsKey(
                CABIN_BAG_AVAILABILITY_KEY) && (Integer.parseInt(configCabinAncillary.getProperties().get(CABIN_BAG_AVAILABILITY_KEY))
                >= passengerCount);
    }

    @NonNull
    public static Optional<Ancillary> getPcBagAncillary(PassengerSelection passengerSelection) {
        // Returns the first ancillary whose type is "PCBAG" ignoring case, or an empty Optional;
        // the ancillary list must be non-null since stream() is called on it.
        return passengerSelection.getAncillaries().stream().filter(ancillary -> CABIN_BAG_CODE_KEY.equalsIgnoreCase(ancillary.getType())).findFirst();
    }

    public static BigDecimal getLegPaxSelectionChargeAmount(List<Charge> charges) {
        // Takes the first booking charge whose type is TOTAL, ignoring case, and returns its
        // amount, or zero when there is none. Unlike getTotalCharge, this reads booking charges
        // rather than configuration charges.
        final Optional<Charge> optionalCharge = charges.stream().filter(charge -> CABIN_BAG_TOTAL_CHARGE_TYPE.equalsIgnoreCase(charge.getType())).findFirst();
        return optionalCharge.isPresent() ? optionalCharge.get().getAmount() : BigDecimal.ZERO;
    }
}
