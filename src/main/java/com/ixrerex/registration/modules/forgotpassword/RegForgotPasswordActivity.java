/*
 * Opens the forgot-password screen for a given email address. It pulls its presenter and view from
 * the injector and hands the email to the presenter, which it returns as the lifecycle presenter.
 * While the screen is in the foreground, it reports a screen-open event and times how long the
 * screen stays visible.
 */
package com.ixrerex.registration.modules.forgotpassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.registration.Registration;
import com.ixrerex.registration.analytics.RegistrationAnalytics;
import com.ixrerex.registration.common.LifeCyclePresenter;
import com.ixrerex.registration.modules.common.PresenterActivity;
import com.ixrerex.registration.modules.forgotpassword.core.presenter.ForgotPasswordPresenter;
import com.ixrerex.registration.modules.forgotpassword.core.view.ForgotPasswordView;

import javax.inject.Inject;

public class RegForgotPasswordActivity extends PresenterActivity {
    /**
     * Intent extra key: start writes it and onInject reads it, so both must use this same
     * constant.
     */
    private static final String EXTRA_EMAIL = "reg_forget_password_email";
    /**
     * Key that pairs the timer started in onStart with the one ended in onStop.
     */
    private static final String SCREEN_DURATION_EVENT_TIMER = "ForgotPasswordActivityDuration";

    @Inject
    ForgotPasswordPresenter presenter;
    @Inject
    ForgotPasswordView view;

    public static void start(Context context, String email) {
        final Intent intent = new Intent(context, RegForgotPasswordActivity.class);
        intent.putExtra(EXTRA_EMAIL, email);
        context.startActivity(intent);
    }

    @Override
    protected @NonNull LifeCyclePresenter onInject(@Nullable Bundle savedInstanceState) {
        Registration.get().injector().inject(this);

        // getStringExtra returns null when the extra is missing, so the presenter may receive a
        // null email.
        final String userEmail = getIntent().getStringExtra(EXTRA_EMAIL);
        presenter.setUserEmail(userEmail);

        return presenter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The view field is only filled once the injection in onInject has run; before that it is
        // null.
        setContentView(view.getView());
    }

    @Override
    protected void onStart() {
        super.onStart();
        RegistrationAnalytics.send(MttEvent.create("ScreenOpenForgotPassword"));
        RegistrationAnalytics.startTimer(SCREEN_DURATION_EVENT_TIMER);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends the timer under the same key started in onStart and reports it under a separate
        // event name.
        RegistrationAnalytics.endTimer(SCREEN_DURATION_EVENT_TIMER, "ForgotPasswordOverviewDuration");
    }

}
