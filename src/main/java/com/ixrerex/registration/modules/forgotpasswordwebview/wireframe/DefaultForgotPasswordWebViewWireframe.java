/*
 * Performs the forgot-password screen's navigation against the hosting activity.
 */
package com.ixrerex.registration.modules.forgotpasswordwebview.wireframe;

import android.app.Activity;

import com.ixrerex.registration.modules.forgotpasswordsent.RegForgotPasswordSentActivity;

public class DefaultForgotPasswordWebViewWireframe implements ForgotPasswordWebViewWireframe {

    private final Activity activity;

    public DefaultForgotPasswordWebViewWireframe(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void navigateToForgotPasswordSentScreen(String email) {
        // finishAffinity closes this activity and the ones below it in the task with the same
        // affinity before the sent screen starts, so back does not return to the form.
        activity.finishAffinity();
        RegForgotPasswordSentActivity.start(activity, email, email, null);
    }

    @Override
    public void navigateUp() {
        activity.finish();
    }
}
