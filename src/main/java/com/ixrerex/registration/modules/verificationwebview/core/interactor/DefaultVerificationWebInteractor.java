/*
 * Reads once, at construction, whether the launching intent asked for a result, and reports that
 * fixed flag afterwards.
 */
package com.ixrerex.registration.modules.verificationwebview.core.interactor;

import android.app.Activity;

import androidx.annotation.NonNull;

public class DefaultVerificationWebInteractor implements VerificationWebInteractor {

    private static final String VERIFICATION_WEB_IS_WAITING_RESULT_INTENT_KEY = "VerificationWebIsWaitingResult";

    private final boolean isWaitingResult;

    public DefaultVerificationWebInteractor(@NonNull Activity activity) {
        // Missing extras count as false, and getBoolean yields false for an absent key, so the
        // flag is true only when the extra is explicitly true.
        isWaitingResult = activity.getIntent().getExtras() != null
                && activity.getIntent().getExtras().getBoolean(VERIFICATION_WEB_IS_WAITING_RESULT_INTENT_KEY);
    }

    @Override
    public boolean isWaitingResult() {
        return isWaitingResult;
    }
}
