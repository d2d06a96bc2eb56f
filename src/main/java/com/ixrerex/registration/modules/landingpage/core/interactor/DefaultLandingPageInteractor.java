/*
 * Reads once, at construction, whether the launching intent asked for a result, and keeps that
 * flag.
 */
package com.ixrerex.registration.modules.landingpage.core.interactor;

import android.app.Activity;

public class DefaultLandingPageInteractor implements LandingPageInteractor {

    private final boolean isWaitingResult;

    public DefaultLandingPageInteractor(Activity activity) {
        // Missing extras count as false, and getBoolean also yields false when the key is absent.
        this.isWaitingResult = activity.getIntent().getExtras() != null &&
            activity.getIntent().getExtras().getBoolean("IsWaitingResult");
    }

    @Override
    public boolean isWaitingForResult() {
        return isWaitingResult;
    }
}
