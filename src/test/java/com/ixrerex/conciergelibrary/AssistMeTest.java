/*
 * Installs a booking, turns on the assistMeEnabled option, and opens the first trip's details. It
 * then selects the assist-me menu item, whose started intent Robolectric captures instead of
 * launching. The test builds AssistMeActivity from that intent and compares the reservation
 * number, the multi-line address and the phone numbers with the texts shown.
 */
package com.ixrerex.conciergelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixrerex.android.fusion.R;
import com.ixrerex.conciergelibrary.screens.assistme.AssistMeActivity;
import com.ixrerex.conciergelibrary.screens.segmentslist.TripSegmentsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** C4: assist me, from a trip's details, shows the booking reference and the trip's agent address and phones. */
@RunWith(RobolectricTestRunner.class)
public class AssistMeTest {

    @Test
    public void showsTheBookingReferenceAndTheAgentsAddressAndPhones() throws Exception {
        TripsTestSupport.install("ABC123", "JANSEN");
        // The option is set before the details screen is built, and the menu item is asserted
        // visible afterwards.
        TripsTestSupport.setOptionTheAppLeavesOff("assistMeEnabled", true);
        TripSegmentsActivity details = Robolectric.buildActivity(TripSegmentsActivity.class, TripsTestSupport.openFirstTrip()).setup().get();
        TripsTestSupport.settle();
        Toolbar toolbar = details.findViewById(R.id.con_trip_segments_toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.con_action_assist_me).isVisible());
        // performIdentifierAction runs the item's handler as a selection would; the shadow then
        // hands back the intent it started.
        toolbar.getMenu().performIdentifierAction(R.id.con_action_assist_me, 0);
        Intent assist = shadowOf(details).getNextStartedActivity();

        AssistMeActivity screen = Robolectric.buildActivity(AssistMeActivity.class, assist).setup().get();
        assertEquals("ABC123", text(screen, R.id.con_assist_me_reservation_number_content));
        assertEquals("Ixrerex Air Service Centre\nStationsplein 1\nAmsterdam 1012 AB\nNetherlands",
                text(screen, R.id.con_assist_me_address_content));
        // The two phone numbers are separated by a blank line.
        assertEquals("+31 20 555 0100\n\n+44 20 5550 0100", text(screen, R.id.con_assist_me_phone_numbers_content));
    }

    private static String text(AssistMeActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
