/*
 * Opens the landing for a device that retrieved the GHI789/BROWN booking, checks that the extras
 * widget shows, then clicks the seats card and the luggage card in turn. After each click it reads
 * which activity was started. The order matters because each read takes that intent off the queue,
 * so each check sees only what its own click started.
 */
package com.ixrerex.android.fusion.ui.nativehome.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.evrevex.android.ancillaries.bags.ui.summary.BagsSummaryActivity;
import com.evrevex.android.seatmaps.ui.seatselection.SeatSelectionActivity;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.ui.landing.LandingActivity;
import com.ixrerex.android.fusion.ui.nativehome.HomeWidgetsSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A11: with a next trip whose check-in is not open yet, the home's extras widget opens the seats and bags flows for it. */
@RunWith(RobolectricTestRunner.class)
public class ExtrasWidgetTest {

    @Test
    public void seatsAndBagsOpenTheirFlowsForTheNextTrip() {
        // BROWN's flight leaves in ten days
        LandingActivity home = HomeWidgetsSupport.openHome("GHI789", "BROWN");
        assertEquals(View.VISIBLE, home.findViewById(R.id.extrasWidgetContainer).getVisibility());

        home.findViewById(R.id.seatsImageCard).performClick();
        // nextStarted settles the looper and background calls before reading, so the seat click's
        // asynchronous work can finish first.
        Intent seats = HomeWidgetsSupport.nextStarted(home);
        assertNotNull("the seats flow started", seats);
        assertEquals(SeatSelectionActivity.class.getName(), seats.getComponent().getClassName());

        home.findViewById(R.id.luggageImageCard).performClick();
        Intent bags = HomeWidgetsSupport.nextStarted(home);
        assertNotNull("the bags flow started", bags);
        assertEquals(BagsSummaryActivity.class.getName(), bags.getComponent().getClassName());
    }
}
