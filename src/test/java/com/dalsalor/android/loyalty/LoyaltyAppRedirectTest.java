/*
 * Opens the loyalty tab with its redirect fragment, using a host whose resources report
 * externalLinkEnabled as true, and clicks the redirect button. The test then checks which Intent
 * was started. With no matching package installed, the button opens the store URL. Once a package
 * with a MAIN/LAUNCHER activity is registered in the shadow package manager, it opens that
 * activity instead. A package without a launcher filter still leads to the store.
 */
package com.dalsalor.android.loyalty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;

import androidx.test.core.app.ApplicationProvider;

import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.ui.loyalty.LoyaltyTabTest;
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect.LoyaltyAppRedirectFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import standin.StandInServer;

/** E3: the loyalty tab with the app's externalLinkEnabled setting on sends a guest to the loyalty app, or to its store page. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyAppRedirectTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /** The tab's host, where the app's externalLinkEnabled setting reads true. */
    public static class RedirectHost extends LoyaltyTabTest.Host {
        /**
         * Built on first use and then reused, so every getResources call returns the same wrapper.
         */
        private Resources resources;

        @Override
        public Resources getResources() {
            if (resources == null) {
                Resources given = super.getResources();
                // Wraps the host's own assets, metrics and configuration, so only getBoolean
                // changes. It returns true for externalLinkEnabled and defers every other id to
                // the real value.
                resources = new Resources(given.getAssets(), given.getDisplayMetrics(), given.getConfiguration()) {
                    @Override
                    public boolean getBoolean(int id) {
                        return id == R.bool.externalLinkEnabled || super.getBoolean(id);
                    }
                };
            }
            return resources;
        }
    }

    /**
     * StandInServer is started and reset before each test, and a guest is created and logged in.
     * toBlocking().first() waits for that login before the test goes on.
     */
    @Before
    public void signInTheAppsGuest() {
        StandInServer.start();
        StandInServer.reset();
        FusionApp.component(context).authenticationService().createAndLoginGuestUser().toBlocking().first();
    }

    /**
     * Each call builds a new tab and clicks its button, then returns the next Intent the tab
     * started. The installed test therefore sees the package manager as it is at that moment.
     */
    private static Intent redirect() throws InterruptedException {
        RedirectHost tab = LoyaltyTabTest.loyaltyTab(RedirectHost.class, LoyaltyAppRedirectFragment.class);
        tab.findViewById(R.id.redirectToLoyaltyAppButton).performClick();
        return shadowOf(tab).getNextStartedActivity();
    }

    @Test
    public void theStoreOpensUntilTheLoyaltyAppIsInstalledThenTheAppOpens() throws Exception {
        Intent store = redirect();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(context.getString(R.string.playStoreURL), store.getDataString());

        String loyaltyApp = context.getString(R.string.appURLAndroid);
        // To be launchable, the package needs three things registered: the installed package, an
        // activity in it and an ACTION_MAIN/CATEGORY_LAUNCHER filter on that activity. Missing any
        // one of them leaves no launch target, as the next test shows.
        ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
        PackageInfo app = new PackageInfo();
        app.packageName = loyaltyApp;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = loyaltyApp;
        app.applicationInfo.enabled = true;
        packageManager.installPackage(app);
        ComponentName main = new ComponentName(loyaltyApp, loyaltyApp + ".MainActivity");
        packageManager.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(main, launcher);

        // The second redirect runs after the installation, so its Intent now names the registered
        // MainActivity component.
        assertEquals(main, redirect().getComponent());
    }

    @Test
    public void aLoyaltyAppWithoutALauncherSendsTheGuestToTheStore() throws Exception {
        // Installs only the package, with no activity and no launcher filter, so the redirect has
        // nothing to launch and falls back to the store URL.
        PackageInfo app = new PackageInfo();
        app.packageName = context.getString(R.string.appURLAndroid);
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        app.applicationInfo.enabled = true;
        shadowOf(context.getPackageManager()).installPackage(app);

        assertEquals(context.getString(R.string.playStoreURL), redirect().getDataString());
    }
}
