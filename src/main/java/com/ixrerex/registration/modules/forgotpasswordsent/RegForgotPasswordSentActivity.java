/*
 * Hosts the screen shown after a reset request succeeds. The static start method packs the
 * username, email and Verification into intent extras. onInject injects the presenter and view,
 * reads those extras back, and hands them to the presenter, which it returns. Each start and stop
 * also records an open event and a duration timer.
 */
package com.ixrerex.registration.modules.forgotpasswordsent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.identity.registration.model.Verification;
import com.ixrerex.registration.Registration;
import com.ixrerex.registration.analytics.RegistrationAnalytics;
import com.ixrerex.registration.common.LifeCyclePresenter;
import com.ixrerex.registration.modules.common.PresenterActivity;
import com.ixrerex.registration.modules.forgotpasswordsent.builder.ForgotPasswordSentScope;
import com.ixrerex.registration.modules.forgotpasswordsent.core.presenter.ForgotPasswordSentPresenter;
import com.ixrerex.registration.modules.forgotpasswordsent.core.view.ForgotPasswordSentView;

import javax.inject.Inject;

@ForgotPasswordSentScope
public class RegForgotPasswordSentActivity extends PresenterActivity {

    /**
     * Extra keys shared by start and onInject.
     */
    public static final String EXTRA_KEY_VERIFICATION = "forgot_password_sent_verification";
    public static final String EXTRA_KEY_EMAIL = "forgot_password_sent_email";
    public static final String EXTRA_KEY_USERNAME = "forgot_password_sent_username";

    private static final String SCREEN_DURATION_EVENT_TIMER = "ForgotPasswordSentActivityDuration";

    @Inject ForgotPasswordSentPresenter presenter;
    @Inject ForgotPasswordSentView view;

    public static void start(Context context, String userId, String email, Verification verification) {
        Intent intent = new Intent(context, RegForgotPasswordSentActivity.class);
        intent.putExtra(EXTRA_KEY_EMAIL, email);
        // Read back with getSerializableExtra, so the Verification travels in serialized form.
        intent.putExtra(EXTRA_KEY_VERIFICATION, verification);
        intent.putExtra(EXTRA_KEY_USERNAME, userId);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    protected LifeCyclePresenter onInject(@Nullable Bundle savedInstanceState) {
        // This must come first, because presenter and view are null until injected.
        Registration.get().injector().inject(this);
        String email = getIntent().getStringExtra(EXTRA_KEY_EMAIL);
        String username = getIntent().getStringExtra(EXTRA_KEY_USERNAME);
        // This yields null when the intent lacks the extra, and casting null does not throw.
        Verification verification = (Verification) getIntent().getSerializableExtra(EXTRA_KEY_VERIFICATION);
        presenter.setData(verification, email, username);
        return presenter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The injected view supplies the whole content.
        setContentView(view.getView());
    }

    @Override
    protected void onStart() {
        super.onStart();
        RegistrationAnalytics.send(MttEvent.create("ScreenOpenForgotPasswordSent"));
        // The timer starts on each onStart and ends on each onStop, so each visible stretch is
        // timed separately, including returns from the background; it ends under a different event
        // name than it starts with.
        RegistrationAnalytics.startTimer(SCREEN_DURATION_EVENT_TIMER);
    }

    @Override
    protected void onStop() {
        super.onStop();
        RegistrationAnalytics.endTimer(SCREEN_DURATION_EVENT_TIMER, "ForgotPasswordSentOverviewDuration");
    }

}
