package com.ixrerex.conciergelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;


import com.evrevex.android.ancillaries.bags.BagsFlowTest;
import com.evrevex.android.ancillaries.bags.ui.summary.BagsSummaryActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixrerex.android.fusion.R;
import com.ixrerex.conciergelibrary.screens.arbagscan.ArBagScanActivity;
import com.ixrerex.conciergelibrary.screens.segmentslist.TripSegmentsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * C7: on a device with ARCore, the AR bag check opens from a trip's AR card with the onboarding sheet; no AR
 * session starts here, so the screen stays on its own controls, and the bag sizes come from configuration_ar_bag.
 */
@RunWith(RobolectricTestRunner.class)
public class ArBagScanTest {

    @Before
    public void setUp() {
        TripsTestSupport.install("ABC123", "JANSEN");
    }

    @Test
    public void theTripsArCardOpensTheCheckWithOnboardingAndTheConfiguredSizes() throws Exception {
        // a device with ARCore (the ARCore app installed) and a camera that the app may use
        PackageInfo arCore = new PackageInfo();
        arCore.packageName = "com.google.ar.core";
        arCore.versionCode = 262080300;
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.installPackage(arCore);
        FeatureInfo camera = new FeatureInfo();
        camera.name = PackageManager.FEATURE_CAMERA_ANY;
        packages.addSystemAvailableFeature(camera);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        TripSegmentsActivity details = TripDetailsTest.openDetails();
        View card = details.findViewById(R.id.ar_card_view);
        assertTrue(card.isShown() && card.getHeight() > 0);
        card.performClick();
        TripsTestSupport.settle();
        Intent ar = shadowOf(details).getNextStartedActivity();
        assertEquals(ArBagScanActivity.class.getName(), ar.getComponent().getClassName());

        ArBagScanActivity scan = Robolectric.buildActivity(ArBagScanActivity.class, ar).setup().get();
        TripsTestSupport.settle();
        assertNotNull(scan.getSupportFragmentManager().findFragmentByTag("bottom_sheet_onboarding_dialog_fragment"));

        scan.findViewById(R.id.nav_icon_baggage_large).performClick();
        TripsTestSupport.settle();
        String help = ((TextView) scan.findViewById(R.id.ar_help_message_content)).getText().toString();
        // large_bag: 0.40 m high, 0.55 m wide, 0.23 m deep
        assertTrue(help, help.contains("40") && help.contains("55") && help.contains("23"));

        // the up arrow leaves the bag check
        BagsFlowTest.upArrow(scan.findViewById(R.id.arBagToolbar)).performClick();
        assertTrue(scan.isFinishing());
    }

    @Test
    public void addingLuggageForTheAirlinesOwnFlightOpensTheBagsFlow() throws Exception {
        // the return flight, check-in not open yet; its legs are the airline's own, not code-shares
        Intent ar = ArBagScanActivity.Companion.buildIntent(RuntimeEnvironment.getApplication(), "ABC123", "JANSEN", "ABC123-S1");
        ArBagScanActivity scan = Robolectric.buildActivity(ArBagScanActivity.class, ar).setup().get();
        TripsTestSupport.settle();
        // no bag is locked yet: the upsell sheet is hidden
        BottomSheetBehavior<View> upsell = BottomSheetBehavior.from(scan.findViewById(R.id.upsellSlidingView));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, upsell.getState());
        // the upsell sheet, drawn up in full (a locked bag shows it collapsed; no AR session locks one here)
        upsell.setState(BottomSheetBehavior.STATE_EXPANDED);
        TripsTestSupport.settle();
        View add = BagsFlowTest.laidOut(scan, R.id.add_hold_luggage_button);
        assertTrue(add.isShown() && add.getHeight() > 0);
        add.performClick();
        TripsTestSupport.settle();
        assertEquals(BagsSummaryActivity.class.getName(), shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
    }
}
