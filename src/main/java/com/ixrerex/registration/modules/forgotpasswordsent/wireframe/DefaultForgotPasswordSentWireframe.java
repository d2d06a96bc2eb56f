/*
 * Carries out navigation for the reset-sent screen by starting other activities, or by finishing
 * the activity it was given.
 */
package com.ixrerex.registration.modules.forgotpasswordsent.wireframe;

import android.app.Activity;

import com.ixrerex.registration.analytics.RegistrationAnalytics;
import com.ixrerex.registration.modules.forgotpassword.RegForgotPasswordActivity;
import com.ixrerex.registration.modules.login.RegLoginActivity;

public class DefaultForgotPasswordSentWireframe implements ForgotPasswordSentWireframe {

    private final Activity activity;

    public DefaultForgotPasswordSentWireframe(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void navigateToLogin(final String username) {
        // An analytics event is sent only on this path; the resend and up paths send none.
        RegistrationAnalytics.send("ForgotPasswordSentNavigateToLogin");
        RegLoginActivity.start(activity, username);
    }

    @Override
    public void navigateToForgotPassword(final String email) {
        RegForgotPasswordActivity.start(activity, email);
    }

    @Override
    public void navigateUp() {
        // Finishing the activity returns to the screen below it on the back stack.
        activity.finish();
    }
}
