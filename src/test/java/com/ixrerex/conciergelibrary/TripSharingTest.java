/*
 * Shares the first trip from its details screen, using the booking installed before each test. The
 * toolbar's share action starts the sharing screen; each test captures that intent and builds the
 * screen from it. The first test submits a malformed address and checks the field's error. It then
 * submits a good address, shares, and expects the screen to finish with RESULT_OK. A fresh screen
 * from the same intent is closed by its up arrow with RESULT_CANCELED. The second test types a
 * letter and clears it, then expects the share action to be disabled.
 */
package com.ixrerex.conciergelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.Toolbar;

import com.evrevex.android.ancillaries.bags.BagsFlowTest;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.android.fusion.R;
import com.ixrerex.conciergelibrary.screens.segmentslist.TripSegmentsActivity;
import com.ixrerex.conciergelibrary.screens.tripsharing.TripSharingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** C6: sharing a trip from its details: a malformed address shows the error, a good one is sent. */
@RunWith(RobolectricTestRunner.class)
public class TripSharingTest {

    /**
     * Runs before each test, so each one finds ABC123 as the first, and only, trip in the list.
     */
    @Before
    public void setUp() {
        TripsTestSupport.install("ABC123", "JANSEN");
    }

    @Test
    public void malformedAddressShowsTheErrorAndAGoodOneIsSent() throws Exception {
        // The settle lets the details load before the toolbar's menu action is performed.
        TripSegmentsActivity details = Robolectric.buildActivity(TripSegmentsActivity.class, TripsTestSupport.openFirstTrip()).setup().get();
        TripsTestSupport.settle();
        Toolbar toolbar = details.findViewById(R.id.con_trip_segments_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.con_action_trip_share, 0);
        // The start is only recorded; the test checks which screen it names and builds that screen
        // itself at 528.
        Intent share = shadowOf(details).getNextStartedActivity();
        assertEquals(TripSharingActivity.class.getName(), share.getComponent().getClassName());

        TripSharingActivity sharing = Robolectric.buildActivity(TripSharingActivity.class, share).setup().get();
        TextInputEditText input = sharing.findViewById(R.id.con_edt_email_input);
        input.setText("not-an-address");
        // The keyboard's done action is what submits the typed address, so the error at 534
        // appears only after it.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TripsTestSupport.settle();
        TextInputLayout layout = sharing.findViewById(R.id.con_edt_email_input_layout);
        assertEquals(sharing.getString(R.string.emailTripShare_emailInput_error), String.valueOf(layout.getError()));

        input = sharing.findViewById(R.id.con_edt_email_input);
        input.setText("friend@example.com");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TripsTestSupport.settle();
        Toolbar sharingToolbar = sharing.findViewById(R.id.con_trip_sharing_toolbar);
        // Sharing finishes the screen with RESULT_OK once the background send completes, which the
        // settle at 542 waits for.
        sharingToolbar.getMenu().performIdentifierAction(R.id.con_action_share_trip, 0);
        TripsTestSupport.settle();
        assertTrue(sharing.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sharing).getResultCode());

        // opened again, its up arrow closes it without sharing
        TripSharingActivity closed = Robolectric.buildActivity(TripSharingActivity.class, share).setup().get();
        // A new screen built from the same intent starts with no address, so leaving by the up
        // arrow shares nothing and gives RESULT_CANCELED.
        BagsFlowTest.upArrow(closed.findViewById(R.id.con_trip_sharing_toolbar)).performClick();
        assertTrue(closed.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());
    }

    @Test
    public void aTypedAddressClearedAgainLeavesNoOneToSendTo() throws Exception {
        TripSegmentsActivity details = Robolectric.buildActivity(TripSegmentsActivity.class, TripsTestSupport.openFirstTrip()).setup().get();
        TripsTestSupport.settle();
        ((Toolbar) details.findViewById(R.id.con_trip_segments_toolbar)).getMenu().performIdentifierAction(R.id.con_action_trip_share, 0);
        TripSharingActivity sharing = Robolectric.buildActivity(TripSharingActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();

        TextInputEditText input = sharing.findViewById(R.id.con_edt_email_input);
        // Typing a letter and then clearing it checks the share item's state after the text
        // changes back to empty, not only its state when the screen opens.
        input.setText("f");
        input.setText("");
        Toolbar sharingToolbar = sharing.findViewById(R.id.con_trip_sharing_toolbar);
        assertFalse(sharingToolbar.getMenu().findItem(R.id.con_action_share_trip).isEnabled());
    }
}
