/*
 * Activity hosting the forgot-password web view screen. It receives its view and presenter by
 * injection in onInject and shows the view in onCreate. It records a screen event and a duration
 * timer between onStart and onStop, and it lets the view consume back presses first.
 */
package com.ixrerex.registration.modules.forgotpasswordwebview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerex.registration.Registration;
import com.ixrerex.registration.analytics.RegistrationAnalytics;
import com.ixrerex.registration.common.LifeCyclePresenter;
import com.ixrerex.registration.modules.common.PresenterActivity;
import com.ixrerex.registration.modules.forgotpasswordwebview.core.presenter.ForgotPasswordWebViewPresenter;
import com.ixrerex.registration.modules.forgotpasswordwebview.core.view.ForgotPasswordBrowserView;

import javax.inject.Inject;

public class RegForgotPasswordWebViewActivity extends PresenterActivity {
    private static final String SCREEN_DURATION_EVENT_TIMER = "ForgotPasswordWebViewActivityDuration";

    @Inject
    protected ForgotPasswordWebViewPresenter presenter;

    @Inject
    protected ForgotPasswordBrowserView view;

    public static void start(Context context) {
        Intent intent = new Intent(context, RegForgotPasswordWebViewActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The view must already be injected at this point, or getView would be called on a null
        // field.
        setContentView(view.getView());
    }

    @NonNull
    @Override
    protected LifeCyclePresenter onInject(@Nullable Bundle savedInstanceState) {
        // Injection fills both fields before the presenter is returned; returning first would hand
        // back null.
        Registration.get().injector().inject(this);
        return presenter;
    }

    @Override
    protected void onStart() {
        super.onStart();
        RegistrationAnalytics.send(RegistrationAnalytics.createScreenDisplayEvent("ScreenOpenSignUp"));
        RegistrationAnalytics.startTimer(SCREEN_DURATION_EVENT_TIMER);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This closes the timer started in onStart under the same key, so each start and stop pair
        // measures one visible span.
        RegistrationAnalytics.endTimer(SCREEN_DURATION_EVENT_TIMER, "SignUpOverviewDuration");
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour runs only when the view returns false.
        if (!view.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
