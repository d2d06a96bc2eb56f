package com.dalsalor.android.loyalty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.norrito.android.R;
import com.dalsalor.android.loyalty.LoyaltyTestSupport.HostActivity;
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect.LoyaltyAppRedirectFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class LoyaltyAppRedirectTest {

    private static final String LOYALTY_APP = "com.example.loyalty";
    private static final String STORE_URL = "market://details?id=" + LOYALTY_APP;

    @Before
    public void setUp() throws Exception {
        LoyaltyTestSupport.install();
    }

    private static Intent redirect() {
        try (ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup()) {
            HostActivity activity = controller.get();
            activity.show(LoyaltyAppRedirectFragment.Companion.newInstance(LOYALTY_APP, STORE_URL));
            activity.findViewById(R.id.redirectToLoyaltyAppButton).performClick();
            return shadowOf(activity).getNextStartedActivity();
        }
    }

    @Test
    public void theStoreOpensUntilTheLoyaltyAppIsInstalledThenTheAppOpens() throws Exception {
        Intent store = redirect();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE_URL, store.getDataString());

        ShadowPackageManager packageManager = shadowOf(
                androidx.test.core.app.ApplicationProvider.getApplicationContext().getPackageManager());
        PackageInfo app = new PackageInfo();
        app.packageName = LOYALTY_APP;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = LOYALTY_APP;
        app.applicationInfo.enabled = true;
        packageManager.installPackage(app);
        ComponentName main = new ComponentName(LOYALTY_APP, LOYALTY_APP + ".MainActivity");
        packageManager.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(main, launcher);

        Intent opened = redirect();
        assertEquals(LOYALTY_APP, opened.getComponent().getPackageName());
    }
}
