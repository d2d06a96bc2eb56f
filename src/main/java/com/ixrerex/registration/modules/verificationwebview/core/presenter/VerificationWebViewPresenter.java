/*
 * Lifecycle presenter for the verification web screen that also receives the host activity's
 * onActivityResult callbacks.
 */
package com.ixrerex.registration.modules.verificationwebview.core.presenter;

import android.content.Intent;

import com.ixrerex.registration.common.LifeCyclePresenter;

public interface VerificationWebViewPresenter extends LifeCyclePresenter {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
