/*
 * Extends the lifecycle callbacks with entry points for the screen's intent data, results returned
 * from activities it started, and back presses.
 */
package com.ixrerex.registration.modules.verificationsent.core.presenter;

import android.content.Intent;

import com.ixrerex.identity.registration.model.Verification;
import com.ixrerex.registration.common.LifeCyclePresenter;

public interface VerificationSentPresenter extends LifeCyclePresenter {

    void setIntentData(Verification verification, String email, String token);

    void onActivityResult(int requestCode,  int resultCode, Intent data);

    void onBackPressed();
}
