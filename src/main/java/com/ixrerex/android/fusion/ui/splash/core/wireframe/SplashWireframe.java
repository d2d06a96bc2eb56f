package com.ixrerex.android.fusion.ui.splash.core.wireframe;

import android.app.Activity;

/**
 * Navigation out of the splash screen.
 */
public interface SplashWireframe {

    Activity getActivity();

    void navigateToPolicyReviewScreen();

    void startPlayStoreActivity(String updateUrl);
}
