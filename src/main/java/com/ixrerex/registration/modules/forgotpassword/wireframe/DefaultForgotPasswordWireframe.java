/*
 * Navigation for the forgot-password screen: it moves on to the sent screen with the request's
 * result, or finishes the host activity to go back.
 */
package com.ixrerex.registration.modules.forgotpassword.wireframe;

import android.app.Activity;

import com.ixrerex.identity.registration.model.Verification;
import com.ixrerex.registration.modules.forgotpasswordsent.RegForgotPasswordSentActivity;

public class DefaultForgotPasswordWireframe implements ForgotPasswordWireframe {

    private final Activity activity;

    public DefaultForgotPasswordWireframe(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void goToForgotPasswordSent(String passwordResetString, String email, Verification verification) {
        // Arguments pass through in order; the first becomes the sent screen's username extra.
        RegForgotPasswordSentActivity.start(activity, passwordResetString, email, verification);
    }

    @Override
    public void navigateUp() {
        activity.finish();
    }
}
