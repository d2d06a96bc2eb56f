/*
 * Carries out sign-up navigation through the activity passed to the constructor. It either
 * forwards to the verification-sent screen and expects a result, or finishes the activity with a
 * result code. It holds that activity for its whole lifetime.
 */
package com.ixrerex.registration.modules.signup.wireframe;

import android.app.Activity;
import android.content.Intent;

import com.ixrerex.identity.registration.model.Verification;
import com.ixrerex.registration.modules.verificationsent.RegVerificationSentActivity;

public class DefaultSignUpWireframe implements SignUpWireframe {

    private final Activity activity;

    public DefaultSignUpWireframe(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void goToVerificationSentScreen(String password, String username, Verification verification, int requestCode, boolean isSocialConnected) {
        RegVerificationSentActivity.startForResult(activity, password, username, verification, requestCode, isSocialConnected);
    }

    @Override
    public void onUpClicked(int resultCode, boolean isSocialConnected) {
        Intent intent = new Intent();
        // The social-connected flag is returned to the calling screen in the result intent under
        // this key.
        intent.putExtra("paramRemainOnScreen", isSocialConnected);
        activity.setResult(resultCode, intent);
        activity.finish();
    }

    @Override
    public void finishWithResult(int resultCode) {
        // Unlike onUpClicked, sets the result without a data intent before finishing.
        activity.setResult(resultCode);
        activity.finish();
    }
}
