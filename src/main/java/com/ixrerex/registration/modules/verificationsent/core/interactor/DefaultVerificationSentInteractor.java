/*
 * Reads once, at construction, whether the launching intent asked this screen to wait for a
 * result, and reports that stored flag.
 */
package com.ixrerex.registration.modules.verificationsent.core.interactor;

import android.app.Activity;

public class DefaultVerificationSentInteractor implements VerificationSentInteractor {

    private final boolean isWaitingResult;

    public DefaultVerificationSentInteractor(Activity activity) {
        // False when the intent carries no extras or the key is absent.
        this.isWaitingResult = activity.getIntent().getExtras() != null
                && activity.getIntent().getExtras().getBoolean("VerificationSentIsWaitingResult");
    }

    @Override
    public boolean isWaitingForResult() {
        return isWaitingResult;
    }
}
