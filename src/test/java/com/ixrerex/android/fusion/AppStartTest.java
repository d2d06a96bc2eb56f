/*
 * Starts the app the way the launcher does and follows the splash to the screen it opens next. It
 * first starts and resets StandInServer and takes FusionApp's component. It checks that the
 * manifest's launch intent names SplashActivity, then builds that activity and polls the main
 * looper until the splash starts another activity. It then expects OnboardingActivity, a
 * ForceUpgradeConfig held by the CMS and a guest user.
 */
package com.ixrerex.android.fusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.cms.model.ForceUpgradeConfig;
import com.ixrerex.android.fusion.ui.onboarding.OnboardingActivity;
import com.ixrerex.android.fusion.ui.splash.SplashActivity;
import com.ixrerex.identity.auth.client.UserType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** A1: the app starts as Android starts it: FusionApp, then the launcher (the splash), on to the policy review. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Robolectric's application context, used both for the component and for the package manager.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void splashRefreshesTheCmsSignsInAGuestAndGoesOnToThePolicyReview() throws Exception {
        StandInServer.start();
        StandInServer.reset();
        FusionComponent component = FusionApp.component(context);
        assertNotNull("FusionApp built its component", component);

        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives the activity through creation to the resumed state, which starts its
        // work.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        Intent next = null;
        // Each pass runs the main looper's queued tasks, looks for a started activity and, if
        // there is none, sleeps 25 ms. That gives the splash at most about 400 × 25 ms = 10 s of
        // real time.
        for (int i = 0; i < 400 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            if (next == null) Thread.sleep(25);
        }
        assertNotNull("the splash went on", next);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        // These checks run after the hop, so they see the state the splash left.
        assertNotNull("the force-update config came from the CMS", component.cms().get(ForceUpgradeConfig.class));
        assertEquals("a guest is signed in", UserType.GUEST, component.identityAuthClient().getAuthenticatedUser().getType());
    }
}
