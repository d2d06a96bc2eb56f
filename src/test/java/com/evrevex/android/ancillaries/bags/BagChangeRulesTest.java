/*
 * Checks BagsHelper.isPassengerSelectionsModifiedWithBags on hand-built selections where only code
 * 0CC is configured. Changing the order of passengers, or adding codes outside the configuration,
 * counts as no change. A configured bag added to a passenger, or moved to another one, counts as a
 * change.
 */
package com.evrevex.android.ancillaries.bags;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixrerex.flight.booking.Ancillary;
import com.ixrerex.flight.booking.PassengerSelection;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The rule that decides whether the bags summary's continue sends the booking update (D4). */
public class BagChangeRulesTest {

    private static final List<String> CONFIGURED = Collections.singletonList("0CC");

    /**
     * Each code becomes one BAG ancillary; calling it with no codes gives a passenger with an
     * empty list.
     */
    private static PassengerSelection pax(int index, String... codes) {
        PassengerSelection selection = new PassengerSelection();
        selection.setPassengerIndex(index);
        List<Ancillary> ancillaries = new ArrayList<>();
        for (String code : codes) {
            Ancillary bag = new Ancillary();
            bag.setType("BAG");
            bag.setCode(code);
            ancillaries.add(bag);
        }
        selection.setAncillaries(ancillaries);
        return selection;
    }

    @Test
    public void sameBagsInAnotherOrderOrUnconfiguredCodesAreNoChange() {
        // The passengers are swapped and XYZ, which is not in CONFIGURED, is added, yet no change
        // is reported; the last argument is false in every case here.
        assertFalse(BagsHelper.isPassengerSelectionsModifiedWithBags(
                Arrays.asList(pax(0, "0CC"), pax(1)), Arrays.asList(pax(1), pax(0, "0CC", "XYZ")), CONFIGURED, false));
    }

    @Test
    public void bagAddedOrMovedToAnotherPassengerIsAChange() {
        assertTrue(BagsHelper.isPassengerSelectionsModifiedWithBags(
                Arrays.asList(pax(0), pax(1)), Arrays.asList(pax(0, "0CC"), pax(1)), CONFIGURED, false));
        // The same single 0CC moves from passenger 0 to passenger 1, so the count of bags is equal
        // but the owner differs.
        assertTrue(BagsHelper.isPassengerSelectionsModifiedWithBags(
                Arrays.asList(pax(0, "0CC"), pax(1)), Arrays.asList(pax(0), pax(1, "0CC")), CONFIGURED, false));
    }
}
