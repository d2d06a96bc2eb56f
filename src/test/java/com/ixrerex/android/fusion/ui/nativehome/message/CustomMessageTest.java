/*
 * Checks the home's custom message banner from two directions. The first test opens the landing
 * screen and taps the banner. It finds the message sheet by its fragment tag, checks its text,
 * layout order and button labels, and follows the link. It then removes the message and confirms
 * that the banner stays hidden on a newly opened home. The second test wires a
 * CustomMessageManager by hand to the app's shared preferences, the home's fragment manager, an
 * analytics logger and the banner already on screen. It then hands the manager a message whose
 * dates both lie in the past.
 */
package com.ixrerex.android.fusion.ui.nativehome.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.analytics.loggers.chs.CustomMessageAnalyticsLogger;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.ui.landing.LandingActivity;
import com.ixrerex.android.fusion.ui.nativehome.HomeWidgetsSupport;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** A13: the CMS's message shows as a banner on the home; tapped, its sheet links on and can remove it for good; past its expiry it shows no more. */
@RunWith(RobolectricTestRunner.class)
public class CustomMessageTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theBannerOpensTheMessageWhoseLinkOpensAndWhichCanBeRemoved() {
        LandingActivity home = HomeWidgetsSupport.openHome(null, null);
        View banner = home.findViewById(R.id.short_message);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Travel update", ((TextView) banner.findViewById(R.id.title)).getText().toString());

        banner.performClick();
        banner.performClick(); // a second tap while it opens leaves the one sheet
        // Shown through the fragment manager, a DialogFragment is added by a transaction that runs
        // later, not inside the click. The sheet is therefore looked up by tag only after
        // settling.
        HomeWidgetsSupport.settle();
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag(CustomMessageLongFragment.BOTTOM_SHEET_DIALOG_TAG);
        assertNotNull("the whole message opens", sheet);
        View content = sheet.requireView();
        TextView text = content.findViewById(R.id.text);
        assertTrue(text.getText().toString().startsWith("Please arrive"));
        // getBottom and getTop are layout positions, so this order check means something only once
        // the sheet has been laid out.
        assertTrue("the title above the message", content.findViewById(R.id.title).getBottom() <= text.getTop());

        // the sheet's two buttons read their words and act on a finger
        TextView findOutMore = content.findViewById(R.id.findOutMore);
        TextView remove = content.findViewById(R.id.removeMsg);
        assertEquals(home.getString(R.string.custom_message_find_out_more), findOutMore.getText().toString());
        assertEquals(home.getString(R.string.custom_message_remove), remove.getText().toString());
        HomeWidgetsSupport.tapWithFinger(findOutMore);
        Intent link = HomeWidgetsSupport.nextStarted(home);
        assertNotNull(link);
        // The link leaves as a plain ACTION_VIEW intent carrying the address as its data, not as
        // an in-app browser launch like the home tiles.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://localhost:8089/web/travel-update", link.getDataString());

        HomeWidgetsSupport.tapWithFinger(remove);
        HomeWidgetsSupport.settle();
        assertEquals(View.GONE, banner.getVisibility());
        // a removed message stays away when the home comes back
        LandingActivity again = HomeWidgetsSupport.openHome(null, null);
        assertEquals(View.GONE, again.findViewById(R.id.short_message).getVisibility());
    }

    @Test
    public void aMessagePastItsExpiryHidesTheBanner() {
        LandingActivity home = HomeWidgetsSupport.openHome(null, null);
        CustomMessageShortView banner = home.findViewById(R.id.short_message);
        FusionComponent app = FusionApp.component(ApplicationProvider.getApplicationContext());
        CustomMessageAnalyticsLogger logger = new CustomMessageAnalyticsLogger(app.analyticsManager());
        // The manager is built around the banner view found on the home, so its visibility is what
        // setCurrentMessage acts on.
        CustomMessageManager manager = new CustomMessageManager(app.sharedPreferences(), home.getSupportFragmentManager(), logger, banner);
        // Title and text are maps keyed by language, with English only. Both dates are in the
        // past, two days and one day ago, so the message's window has already closed.
        CustomMsg expired = new CustomMsg(Map.of("en", "Strike"), Map.of("en", "Flights may be late."),
                DateTime.now().minusDays(2), DateTime.now().minusDays(1), null);
        // The same logger instance that the manager was built with is handed in again with the
        // message.
        manager.setCurrentMessage(expired, logger);
        assertEquals(View.GONE, banner.getVisibility());
    }
}
