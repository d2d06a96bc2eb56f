/*
 * Screen for resending account verification, built around an injected presenter and view. Callers
 * launch it through the static start methods, which put the username and email into the intent.
 * onInject checks them, injects the fields and hands the values to the presenter, which becomes
 * the lifecycle presenter. Back presses and activity results go to the presenter, and onStart and
 * onStop record analytics.
 */
package com.ixrerex.registration.modules.verification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerex.registration.Registration;
import com.ixrerex.registration.analytics.RegistrationAnalytics;
import com.ixrerex.registration.common.LifeCyclePresenter;
import com.ixrerex.registration.modules.common.PresenterActivity;
import com.ixrerex.registration.modules.verification.core.presenter.VerificationPresenter;
import com.ixrerex.registration.modules.verification.core.view.VerificationView;

import javax.inject.Inject;

public class RegVerificationActivity extends PresenterActivity {
    private static final String INTENT_KEY_USERNAME = "verify_username";

    /**
     * Extra key for the waiting-result flag. It is public, unlike the other keys, and only
     * startForResult sets it.
     */
    public static final String IS_WAITING_RESULT = "VerificationIsWaitingResult";
    private static final String INTENT_KEY_EMAIL = "verify_email";

    private static final String SCREEN_DURATION_EVENT_TIMER = "VerificationActivityDuration";

    public static void start(Context context, String username, String email) {
        final Intent intent = new Intent(context, RegVerificationActivity.class);
        intent.putExtra(INTENT_KEY_USERNAME, username);
        intent.putExtra(INTENT_KEY_EMAIL, email);
        context.startActivity(intent);
    }

    /**
     * Email-only start: the email is also stored under the username key, so the null check in
     * onInject passes whenever email is non-null.
     */
    public static void start(Context context, String email) {
        final Intent intent = new Intent(context, RegVerificationActivity.class);
        intent.putExtra(INTENT_KEY_USERNAME, email);
        intent.putExtra(INTENT_KEY_EMAIL, email);
        context.startActivity(intent);
    }

    /**
     * Result-returning form of the email-only start. The single value goes under both keys along
     * with the waiting-result flag, and the reply returns to the caller under requestCode.
     */
    public static void startForResult(Activity activity, String email, boolean isWaitingResult, int requestCode) {
        final Intent intent = new Intent(activity, RegVerificationActivity.class);
        intent.putExtra(INTENT_KEY_USERNAME, email);
        intent.putExtra(INTENT_KEY_EMAIL, email);
        intent.putExtra(IS_WAITING_RESULT, isWaitingResult);
        activity.startActivityForResult(intent, requestCode);
    }

    @Inject
    VerificationView verificationView;

    @Inject
    VerificationPresenter presenter;

    @Override
    @NonNull
    protected LifeCyclePresenter onInject(@Nullable Bundle savedInstanceState) {
        String username = getIntent().getStringExtra(INTENT_KEY_USERNAME);
        String email = getIntent().getStringExtra(INTENT_KEY_EMAIL);
        // Fails only when both extras are missing, and does so before any injection. If just one
        // value is null, that null is passed on to the presenter as it is.
        if (username == null && email == null) {
            throw new IllegalArgumentException("Both username and email cannot be null for the resend verification screen");
        }

        // Fills verificationView and presenter. Both are null before this call, so setIntentData
        // must come after it.
        Registration
                .get()
                .injector()
                .inject(this);

        presenter.setIntentData(username, email);

        return presenter;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Uses the injected view's root as the whole screen content.
        setContentView(verificationView.getView());
    }

    @Override
    protected void onStart() {
        super.onStart();
        RegistrationAnalytics.send(RegistrationAnalytics.createScreenDisplayEvent("ScreenOpenVerification"));
        RegistrationAnalytics.startTimer(SCREEN_DURATION_EVENT_TIMER);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the timer started in onStart and reports it under a different event name, so each
        // visible period is timed separately.
        RegistrationAnalytics.endTimer(SCREEN_DURATION_EVENT_TIMER, "VerificationOverviewDuration");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the presenter alone decides whether the screen closes.
        presenter.onBackPressed();
    }
}
