/*
 * Performs the web registration screen's navigation on its activity: opening the verification-sent
 * screen for a result, or finishing with a result code.
 */
package com.ixrerex.registration.modules.registrationwebview.wireframe;

import android.app.Activity;
import android.content.Intent;

import com.ixrerex.registration.modules.verificationsent.RegVerificationSentActivity;

public class DefaultRegistrationWebViewWireframe implements RegistrationWebViewWireframe {

    private final Activity activity;

    public DefaultRegistrationWebViewWireframe(final Activity activity) {
        this.activity = activity;
    }


    @Override
    public void navigateToVerificationSentScreen(final String email, final boolean isWaitingForResult, final int requestCode) {
        // The same email fills both leading slots; the remaining ones carry the request code and
        // waiting flag.
        RegVerificationSentActivity.startForResult(activity, email, email, null, requestCode, isWaitingForResult);
    }

    @Override
    public void navigateUp(final int resultCode, final boolean paramRemainOnScreen) {
        final Intent intent = new Intent();
        intent.putExtra("paramRemainOnScreen", paramRemainOnScreen);
        // Unlike finishWithResult, this result carries an intent with the paramRemainOnScreen
        // extra.
        activity.setResult(resultCode, intent);
        activity.finish();
    }

    @Override
    public void finishWithResult(int resultCode) {
        activity.setResult(resultCode);
        activity.finish();
    }
}
