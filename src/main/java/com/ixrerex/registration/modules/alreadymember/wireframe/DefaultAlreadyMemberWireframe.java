/*
 * Carries out the screen's navigation against its host Activity: it either launches the login
 * screen for a result, or sets a result code and finishes.
 */
package com.ixrerex.registration.modules.alreadymember.wireframe;

import android.app.Activity;
import android.content.Intent;

import com.ixrerex.registration.analytics.RegistrationAnalytics;
import com.ixrerex.registration.modules.login.RegLoginActivity;

public class DefaultAlreadyMemberWireframe implements AlreadyMemberWireframe {

    private final Activity activity;

    public DefaultAlreadyMemberWireframe(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void goToLoginScreenWithEmail(String email, boolean remainOnScreen, int requestCode) {
        RegistrationAnalytics.send("AlreadyMemberNavigateToLogin");
        // The caller's request code is forwarded so that the presenter can match the reply in
        // onActivityResult.
        RegLoginActivity.startForResult(
                activity,
                email,
                remainOnScreen,
                requestCode,
                4194304);
    }

    @Override
    public void goToValidationScreen(int resultCode, boolean remainOnScreen) {
        RegistrationAnalytics.send("AlreadyMemberNavigateToValidation");
        Intent resultIntent = new Intent();
        // Same extra key that onUpClicked writes, so the caller reads remainOnScreen the same way
        // on both paths.
        resultIntent.putExtra("paramRemainOnScreen", remainOnScreen);
        // setResult must come before finish, or the caller won't receive this result.
        activity.setResult(resultCode, resultIntent);

        activity.finish();
    }

    @Override
    public void finishWithResult(int resultCode) {
        // No data Intent here, so the caller gets only the code and no remainOnScreen extra.
        activity.setResult(resultCode);
        activity.finish();
    }

    @Override
    public void onUpClicked(int resultCode, boolean remainOnScreen) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("paramRemainOnScreen", remainOnScreen);
        activity.setResult(resultCode, resultIntent);

        activity.finish();
    }
}
