/*
 * Captures once, from the launching intent's extras, whether the caller waits for a result, and
 * answers later queries from that stored flag.
 */
package com.ixrerex.registration.modules.registrationwebview.core.interactor;

import android.app.Activity;

public class DefaultRegistrationWebInteractor implements RegistrationWebInteractor {

    private final boolean isWaitingResult;

    public DefaultRegistrationWebInteractor(final Activity activity) {
        // No extras bundle means false.
        isWaitingResult = activity.getIntent().getExtras() != null &&
                activity.getIntent().getExtras().getBoolean("RegistrationWebIsWaitingResult");
    }

    @Override
    public boolean isWaitingForResult() {
        return isWaitingResult;
    }
}
