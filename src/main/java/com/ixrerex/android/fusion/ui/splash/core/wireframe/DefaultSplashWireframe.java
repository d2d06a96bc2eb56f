package com.ixrerex.android.fusion.ui.splash.core.wireframe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ixrerex.android.fusion.ui.onboarding.OnboardingActivity;

public class DefaultSplashWireframe implements SplashWireframe {

    private final Activity activity;

    public DefaultSplashWireframe(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    /**
     * The policy review is the onboarding's first step; onboarding goes on to landing once it is
     * done. The splash's extras (deep link, push message) travel along and the splash finishes.
     */
    @Override
    public void navigateToPolicyReviewScreen() {
        if (!activity.isFinishing()) {
            OnboardingActivity.Companion.start(activity);
        }
    }

    @Override
    public void startPlayStoreActivity(String updateUrl) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
    }
}
