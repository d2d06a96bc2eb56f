package com.ixrerex.registration.modules.registrationwebview.core.presenter;

import android.content.Intent;

import com.ixrerex.registration.common.LifeCyclePresenter;

/**
 * Lifecycle presenter for the web registration screen that also receives the activity's
 * sub-activity results and back presses.
 */
public interface RegistrationWebViewPresenter extends LifeCyclePresenter {

    void onActivityResult(final int requestCode, final int resultCode, final Intent data);

    void onBackPressed();

}
