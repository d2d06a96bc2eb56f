/*
 * Implements GDPR screen navigation against one Activity. Leaving finishes that Activity, and
 * opening a URL launches the in-app browser activity with app cache and hardware acceleration
 * turned on.
 */
package com.ixrerex.android.fusion.ui.gdpr.wireframe;

import android.app.Activity;
import android.content.Intent;

import com.ixrerex.android.fusion.core.ui.activity.BrowserViewWebActivity;

public class DefaultGDPRWireframe implements GDPRWireframe {


    private final Activity activity;

    public DefaultGDPRWireframe(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void navigateToHomeScreen() {
        // Going home means closing this activity so the one beneath it in the back stack shows
        // again; no new screen is started.
        activity.finish();
    }

    @Override
    public void navigateToWebView(final String url) {
        BrowserViewWebActivity.Initializer initializer = BrowserViewWebActivity.Initializer.getInitializer(url)
                .withAppCacheEnabled(true)
                .withHardwareAcceleration(true);

        Intent intent = BrowserViewWebActivity.buildIntent(activity, initializer);
        activity.startActivity(intent);
    }
}
