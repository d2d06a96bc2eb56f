/*
 * Presenter contract for sign-up: lifecycle callbacks, plus the intent email, activity results and
 * back presses forwarded from the screen.
 */
package com.ixrerex.registration.modules.signup.core.presenter;

import android.content.Intent;

import com.ixrerex.registration.common.LifeCyclePresenter;

public interface SignUpPresenter extends LifeCyclePresenter {

    void setIntentDataUserEmail(String userEmail);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onBackPressed();

}
