/*
 * Performs the verification-sent screen's navigation on its activity: opening login for a result,
 * and finishing with a result code, optionally with a remain-on-screen extra.
 */
package com.ixrerex.registration.modules.verificationsent.wireframe;

import android.content.Intent;

import com.ixrerex.registration.analytics.RegistrationAnalytics;
import com.ixrerex.registration.modules.login.RegLoginActivity;
import com.ixrerex.registration.modules.verificationsent.RegVerificationSentActivity;

public class DefaultVerificationSentWireframe implements VerificationSentWireframe{

    private final RegVerificationSentActivity verificationSentActivity;

    public DefaultVerificationSentWireframe(RegVerificationSentActivity verificationSentActivity) {
        this.verificationSentActivity = verificationSentActivity;
    }

    @Override
    public void navigateToLogin(String login, boolean concludeSignIn, int requestCodeForResult) {
        // Records an analytics event, then starts login for a result on this activity, so the
        // result comes back to its onActivityResult.
        RegistrationAnalytics.send("VerificationSentNavigateToLogin");
        RegLoginActivity.startForResult(verificationSentActivity, login, concludeSignIn, requestCodeForResult);
    }

    @Override
    public void finishWithResult(int result) {
        // Sets the result without data, then closes the activity.
        verificationSentActivity.setResult(result);
        verificationSentActivity.finish();
    }

    @Override
    public void navigateUp(int activityResult, boolean remainOnScreen) {
        Intent intent = new Intent();
        // The result intent carries the remain-on-screen flag under this key.
        intent.putExtra("paramRemainOnScreen", remainOnScreen);
        verificationSentActivity.setResult(activityResult, intent);
        verificationSentActivity.finish();
    }
}
