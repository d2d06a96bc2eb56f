/*
 * Four tests open the home through HomeWidgetsSupport.openHome for a retrieved booking, in two of
 * them with its first flight checked in, and then read the flight card in
 * flightCardWidgetContainer. Taps go through the Compose node's semantic click action, found by
 * its text, and the started activity is read after the work settles. One test calls the fragment's
 * departure-text helper directly with times derived from the upcoming trip's segment start.
 * Another draws the card into a bitmap under native graphics and samples one pixel of the boarding
 * pass button.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.CheckInCompleteActivity;
import com.ixrerex.android.fusion.ui.landing.LandingActivity;
import com.ixrerex.android.fusion.ui.nativehome.HomeWidgetsSupport;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.screens.segmentslist.TripSegmentsActivity;
import com.ixrerex.conciergelibrary.utils.TripHelper;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A12: the home's card of the next flight opens the trip's details, and once all are checked in, the boarding passes. */
@RunWith(RobolectricTestRunner.class)
public class FlightCardWidgetTest {

    @Test
    public void theCardShowsTheNextFlightAndOpensTheTripDetails() {
        LandingActivity home = HomeWidgetsSupport.openHome("GHI789", "BROWN");
        View card = home.findViewById(R.id.flightCardWidgetContainer);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertTrue("the time to departure is told",
                ((TextView) home.findViewById(R.id.departureTime)).getText().length() > 0);

        // tapText tries up to ten times, settling in between, so false means no clickable node
        // whose text contains "3001" (case-insensitive) appeared in that time.
        assertTrue("the card shows the flight", HomeWidgetsSupport.tapText(card, "3001"));
        Intent details = HomeWidgetsSupport.nextStarted(home);
        assertNotNull(details);
        assertEquals(TripSegmentsActivity.class.getName(), details.getComponent().getClassName());
    }

    /** The hours to departure round up from half past the hour on, not a minute before. */
    @Test
    public void theHoursToDepartureRoundUpFromHalfPastTheHour() {
        LandingActivity home = HomeWidgetsSupport.openHome("GHI789", "BROWN");
        FlightCardWidgetFragment card = ((FragmentContainerView) home.findViewById(R.id.flightCardWidgetContainer)).getFragment();
        // Reads the upcoming trip directly from TripHelper's shared value, so this relies on
        // openHome having settled after the trips loaded.
        TripTriple next = TripHelper.Companion.getUpcomingTrip().getValue();
        DateTime departure = next.segment.getStartTime();
        // Worked numbers: now is departure minus 3 h 29 min 30 s, which leaves 3 h 29 min 30 s and
        // must read 3 hours. Now is departure minus 3 h 30 min, which leaves exactly 3 h 30 min
        // and must read 4. The rounding boundary is therefore at half past the hour.
        assertEquals("Departs in 3 hours", card.getFlightCardDHelper()
                .getDepartureStatusText(next, departure.minusHours(3).minusMinutes(29).minusSeconds(30)).toString());
        assertEquals("Departs in 4 hours", card.getFlightCardDHelper()
                .getDepartureStatusText(next, departure.minusHours(3).minusMinutes(30)).toString());
    }

    @Test
    public void onceCheckedInTheCardOpensTheBoardingPasses() {
        // With true, openHome removes the booking's second segment and checks in the rest before
        // the home opens, so every remaining flight is checked in.
        LandingActivity home = HomeWidgetsSupport.openHome("ABC123", "JANSEN", true);
        View card = home.findViewById(R.id.flightCardWidgetContainer);

        assertTrue("the boarding pass button shows",
                HomeWidgetsSupport.tapText(card, home.getString(R.string.flight_card_boarding_pass_btn)));
        Intent passes = HomeWidgetsSupport.nextStarted(home);
        assertNotNull(passes);
        assertEquals(CheckInCompleteActivity.class.getName(), passes.getComponent().getClassName());
        // The boarding pass screen receives the booking's reference and surname as extras, the
        // same pair openHome retrieved.
        assertEquals("ABC123", passes.getStringExtra("referenceNumber"));
        assertEquals("JANSEN", passes.getStringExtra("surname"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBoardingPassButtonReadsInTheAppsColours() {
        LandingActivity home = HomeWidgetsSupport.openHome("ABC123", "JANSEN", true);
        View card = home.findViewById(R.id.flightCardWidgetContainer);
        // The bounds come back in the card's own pixels, because the window position is offset by
        // the card's location. That lets them index the bitmap drawn from the card.
        Rect button = HomeWidgetsSupport.boundsOfText(card, home.getString(R.string.flight_card_boarding_pass_btn));
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(bitmap));
        // Samples 12 px in from the button's left edge at its vertical middle and compares the
        // ARGB value as lowercase hex.
        assertEquals("inside its border, beside the label: the app theme's button colour, not Material's default",
                "fffdfdfd", Integer.toHexString(bitmap.getPixel(button.left + 12, button.centerY())));
    }
}
