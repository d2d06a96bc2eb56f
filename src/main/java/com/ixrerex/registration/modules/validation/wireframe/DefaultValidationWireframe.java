/*
 * Routes the validation screen to the next screen and closes it with a result. Each goTo method
 * starts the target activity for a result from the stored activity and passes the username, the
 * waiting-result flag and the request code through unchanged, so the reply returns to that
 * activity's onActivityResult under the same request code. The resend-verification route uses the
 * registration config to pick between a web screen and a native screen. Both closing methods set
 * the result before calling finish.
 */
package com.ixrerex.registration.modules.validation.wireframe;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.modules.alreadymember.RegAlreadyMemberActivity;
import com.ixrerex.registration.modules.login.RegLoginActivity;
import com.ixrerex.registration.modules.signup.RegSignUpActivity;
import com.ixrerex.registration.modules.verification.RegVerificationActivity;
import com.ixrerex.registration.modules.verificationwebview.RegVerificationWebViewActivity;

public class DefaultValidationWireframe implements ValidationWireframe {

    /**
     * Host activity, used both to start the next screens and to set the result and finish.
     */
    private final Activity activity;
    private final RegistrationConfig config;

    public DefaultValidationWireframe(Activity activity,
                                      RegistrationConfig config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void goToAlreadyMemberScreen(@Nullable String username,
                                        boolean isWaitingResult,
                                        int requestCode) {
        RegAlreadyMemberActivity.startForResult(
                activity,
                username,
                isWaitingResult,
                requestCode
        );
    }

    @Override
    public void goToLoginScreenWithUsername(@Nullable String username,
                                            boolean isWaitingResult,
                                            int requestCode) {
        RegLoginActivity.startForResult(
                activity,
                username,
                isWaitingResult,
                requestCode
        );
    }

    @Override
    public void goToRegistrationScreenWithUsername(@NonNull String username,
                                                   boolean isWaitingResult,
                                                   int requestCode) {
        RegSignUpActivity.startForResult(
                activity,
                username,
                isWaitingResult,
                requestCode
        );
    }

    @Override
    public void goToResendVerificationScreen(String username,
                                             boolean isWaitingResult,
                                             int requestCode) {
        // In the web flow the web screen takes no username, so the one passed in is dropped.
        // Otherwise the native verification screen receives it as its email value.
        if (config.verificationConfig.useWebFlow) {
            RegVerificationWebViewActivity.startForResult(
                    activity,
                    isWaitingResult,
                    requestCode
            );
        } else {
            RegVerificationActivity.startForResult(
                    activity,
                    username,
                    isWaitingResult,
                    requestCode
            );
        }
    }

    @Override
    public void finishWithResult(int resultCode) {
        // setResult has to come before finish or the caller may not receive this code. No data
        // Intent is attached, so the caller gets null data.
        activity.setResult(resultCode);
        activity.finish();
    }

    @Override
    public void navigateUp(int resultCode, boolean remainOnScreen) {
        Intent intent = new Intent();
        // Unlike finishWithResult, this result carries data: the remainOnScreen flag under the key
        // paramRemainOnScreen, which the receiving activity can read in onActivityResult.
        intent.putExtra("paramRemainOnScreen", remainOnScreen);

        activity.setResult(resultCode, intent);

        activity.finish();
    }
}
