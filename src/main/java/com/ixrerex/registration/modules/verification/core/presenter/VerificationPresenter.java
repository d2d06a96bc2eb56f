/*
 * Presenter contract for the verification screen. It adds back-press handling, the username and
 * email used in requests, and activity results on top of the lifecycle callbacks.
 */
package com.ixrerex.registration.modules.verification.core.presenter;

import android.content.Intent;

import com.ixrerex.registration.common.LifeCyclePresenter;

public interface VerificationPresenter extends LifeCyclePresenter {

  void onBackPressed();

  void setIntentData(String username, String email);

  void onActivityResult(int requestCode, int resultCode, Intent data);
}
