/*
 * Performs the screen's navigation on the held activity, either opening the verification-sent
 * screen for a result or finishing this activity with a result code, with or without a result
 * intent.
 */
package com.ixrerex.registration.modules.verificationwebview.wireframe;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.ixrerex.registration.modules.verificationsent.RegVerificationSentActivity;

public class DefaultVerificationWebViewWireframe implements VerificationWebViewWireframe {

    private final Activity activity;

    public DefaultVerificationWebViewWireframe(@NonNull Activity activity) {
        this.activity = activity;

    }

    @Override
    public void navigateToVerificationSentScreen(String email, boolean isWaitingResult, int requestCode) {
        // The email fills two argument slots and the fourth is null; the request code returns in
        // the presenter's onActivityResult.
        RegVerificationSentActivity.startForResult(activity, email, email, null, requestCode, isWaitingResult);
    }

    @Override
    public void navigateUp(int result, boolean resendProcessCompleted) {
        Intent intent = new Intent();
        intent.putExtra("paramRemainOnScreen", resendProcessCompleted);
        // setResult comes before finish so the caller receives this code and intent.
        activity.setResult(result, intent);
        activity.finish();
    }

    @Override
    public void finishWithResult(int result) {
        activity.setResult(result);
        activity.finish();
    }
}
