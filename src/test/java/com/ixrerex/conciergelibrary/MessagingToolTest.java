/*
 * Turns on the messaging tool in the trips config with a chat address template, opens the first
 * trip's details and taps the toolbar's messaging action. It then builds the screen that action
 * starts and checks two things: the screen's title, and that its web view loaded the template with
 * the booking reference filled in.
 */
package com.ixrerex.conciergelibrary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.ixrerex.android.fusion.R;
import com.ixrerex.conciergelibrary.screens.messagingtool.MessagingToolActivity;
import com.ixrerex.conciergelibrary.screens.segmentslist.TripSegmentsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** C5: the messaging tool, from a trip's details, opens the configured chat page filled in from the trip. */
@RunWith(RobolectricTestRunner.class)
public class MessagingToolTest {

    @Test
    public void opensTheConfiguredChatPageForTheTrip() throws Exception {
        // The chat prefix is built once, so the template at 32 and the expected address at 43
        // share it.
        String chat = StandInServer.url("cms") + "chat?booking=";
        TripsTestSupport.install("ABC123", "JANSEN");
        TripsTestSupport.setOptionTheAppLeavesOff("messagingToolEnabled", true);
        // The placeholder is replaced by the trip's reference, so chat + "<<bookingReference>>"
        // should load as chat + "ABC123".
        TripsTestSupport.setOptionTheAppLeavesOff("messagingToolUrl", chat + "<<bookingReference>>");
        TripSegmentsActivity details = Robolectric.buildActivity(TripSegmentsActivity.class, TripsTestSupport.openFirstTrip()).setup().get();
        // Lets the details finish loading from background calls before the toolbar menu is read.
        TripsTestSupport.settle();
        Toolbar toolbar = details.findViewById(R.id.con_trip_segments_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.con_action_messaging_tool, 0);
        // Robolectric records the started intent without launching it, so the test builds the
        // messaging screen itself at 39.
        Intent messaging = shadowOf(details).getNextStartedActivity();

        MessagingToolActivity screen = Robolectric.buildActivity(MessagingToolActivity.class, messaging).setup().get();
        assertEquals(screen.getString(R.string.tripMessagingTool_title),
                String.valueOf(((Toolbar) screen.findViewById(R.id.browserToolbar)).getTitle()));
        WebView page = screen.findViewById(R.id.browserWebView);
        assertEquals(chat + "ABC123", shadowOf(page).getLastLoadedUrl());
    }
}
