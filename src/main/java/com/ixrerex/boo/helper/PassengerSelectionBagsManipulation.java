/*
 * Adds and removes bag ancillaries on a passenger selection's ancillary list. New bags are "BAG"
 * ancillaries with REQUESTED status appended to that list. Removal drops REQUESTED entries
 * outright, while other matching entries are kept and, if they carry a "BALANCE" charge, marked
 * REMOVED. Checked bags are added in the order of AncillaryCodes.CHECKED_BAG_CODES, taking the
 * first code not yet present, and removed one at a time from the end of that order. Every public
 * method changes the given PassengerSelection in place, either by editing its list or by replacing
 * it through setAncillaries.
 */
package com.ixrerex.boo.helper;

import com.ixrerex.flight.booking.Ancillary;
import com.ixrerex.flight.booking.AncillaryStatus;
import com.ixrerex.flight.booking.Charge;
import com.ixrerex.flight.booking.PassengerSelection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PassengerSelectionBagsManipulation {

    /**
     * Checked-bag codes in reverse order, built once and read-only; removeSingleCheckedBag walks
     * them so the code latest in the sequence is removed first.
     */
    private static final List<String> REVERSED_CHECKED_BAG_CODES;

    static {
        // Reversing a copy leaves AncillaryCodes.CHECKED_BAG_CODES in its own order for
        // addCheckedBag.
        final List<String> codes = new ArrayList<>(AncillaryCodes.CHECKED_BAG_CODES);
        Collections.reverse(codes);

        REVERSED_CHECKED_BAG_CODES = Collections.unmodifiableList(codes);
    }

    private PassengerSelectionBagsManipulation() {
    }

    /**
     * Picks the first checked-bag code the passenger lacks; e.g. with codes [A, B, C] and A
     * already held, the available list becomes [B, C] and B is added. If every code is held,
     * nothing is added. Any bag returned by checkedBags counts as held, whatever its status.
     */
    public static void addCheckedBag(final PassengerSelection passengerSelection) {
        final List<Ancillary> checkedBags = PassengerSelectionAncillaryHelper.checkedBags(passengerSelection.getAncillaries());

        final List<String> availableBags = new ArrayList<>(AncillaryCodes.CHECKED_BAG_CODES);
        final List<String> pickedBags = new ArrayList<>();

        getAncillariesCodes(checkedBags, pickedBags);
        // removeAll drops each occurrence, so duplicate held codes do no harm.
        availableBags.removeAll(pickedBags);

        if (!availableBags.isEmpty()) {
            final String code = availableBags.get(0);
            addAncillaryWithCode(passengerSelection.getAncillaries(), code);
        }
    }

    private static void getAncillariesCodes(final List<Ancillary> ancillaries, final List<String> codes) {
        for (Ancillary ancillary : ancillaries) {
            codes.add(ancillary.getCode());
        }
    }

    /**
     * Adds a standard-weight bag with this code only if none with the same code exists, so
     * repeated calls add it once; code must not be null when such bags exist.
     */
    public static void addStandardWeightBag(final PassengerSelection passengerSelection, final String code) {
        final List<Ancillary> ancillaries = passengerSelection.getAncillaries();

        final List<Ancillary> standardWeightBags = PassengerSelectionAncillaryHelper.standardWeightBags(ancillaries);
        for (Ancillary passengerAncillary : standardWeightBags) {
            if (code.equals(passengerAncillary.getCode())) {
                return;
            }
        }

        addAncillaryWithCode(ancillaries, code);

    }

    /**
     * Appends to the list it is given, which must therefore be mutable; the new bag has no charges
     * set here.
     */
    private static void addAncillaryWithCode(final List<Ancillary> ancillaries, final String code) {
        final Ancillary bag = new Ancillary();

        bag.setType("BAG");
        bag.setCode(code);
        bag.setStatus(AncillaryStatus.REQUESTED);


        ancillaries.add(bag);

    }

    /**
     * Clears every checked-bag code: unpaid REQUESTED entries disappear, the rest stay, and those
     * with a BALANCE charge become REMOVED.
     */
    public static void removeUnpaidCheckedBags(final PassengerSelection passengerSelection) {
        passengerSelection.setAncillaries(removeAncillaries(passengerSelection.getAncillaries(),
                AncillaryCodes.CHECKED_BAG_CODES));
    }

    public static void removeStandardWeightBag(final PassengerSelection passengerSelection, final String code) {
        passengerSelection.setAncillaries(removeAncillaries(passengerSelection.getAncillaries(),
                Collections.singletonList(code)));
    }

    /**
     * Returns a new list rather than editing the input, so callers must store the result. An
     * ancillary with a null status is not treated as REQUESTED and is kept.
     */
    private static List<Ancillary> removeAncillaries(final List<Ancillary> ancillaries, final List<String> excludedAncillaryCodes) {
        final List<Ancillary> result = new ArrayList<>();

        for (Ancillary ancillary : ancillaries) {
            if (excludedAncillaryCodes.isEmpty() || !excludedAncillaryCodes.contains(ancillary.getCode())) {
                // preserve ancillary whose code is not excluded
                result.add(ancillary);
            } else if (!hasAncillaryRequestedStatus(ancillary)) {
                // if ancillary has charged balance, mark it as removed; it is preserved either way
                if (hasAncillaryBalance(ancillary)) {
                    // Status is changed on the shared Ancillary object, so the old list sees it
                    // too.
                    ancillary.setStatus(AncillaryStatus.REMOVED);
                }
                result.add(ancillary);
            }
            // REQUESTED ancillaries with excluded codes are dropped
        }

        return result;
    }

    /**
     * For each code from last to first, finds the first matching entry that is not already
     * REMOVED. A REQUESTED match is deleted; a match with a BALANCE charge is marked REMOVED;
     * either ends the call. A match that is neither is skipped and the search continues. E.g. with
     * codes [A, B], a REQUESTED B and a charged A, B is deleted and A is left.
     */
    public static void removeSingleCheckedBag(final PassengerSelection passengerSelection) {
        for (String code : REVERSED_CHECKED_BAG_CODES) {
            for (Ancillary passengerAncillary : passengerSelection.getAncillaries()) {
                if (passengerAncillary.getCode().equals(code)) {
                    if (hasAncillaryRemovedStatus(passengerAncillary)) {
                        continue;
                    }
                    if (hasAncillaryRequestedStatus(passengerAncillary)) {
                        // Returning straight after the removal is needed, because continuing the
                        // for-each loop over the changed list would throw
                        // ConcurrentModificationException.
                        passengerSelection.getAncillaries().remove(passengerAncillary);
                        return;
                    }
                    if (hasAncillaryBalance(passengerAncillary)) {
                        passengerAncillary.setStatus(AncillaryStatus.REMOVED);
                        return;
                    }
                }
            }
        }
    }

    private static boolean hasAncillaryRequestedStatus(final Ancillary ancillary) {
        return ancillary.getStatus() != null && ancillary.getStatus().equals(AncillaryStatus.REQUESTED);
    }

    private static boolean hasAncillaryRemovedStatus(final Ancillary ancillary) {
        return ancillary.getStatus() != null && ancillary.getStatus().equals(AncillaryStatus.REMOVED);
    }

    /**
     * True as soon as any charge has type "BALANCE"; the constant-first equals makes a null type
     * count as false.
     */
    private static boolean hasAncillaryBalance(final Ancillary ancillary) {
        for (Charge charge : ancillary.getCharges()) {
            if ("BALANCE".equals(charge.getType())) {
                return true;
            }
        }
        return false;
    }

}
