/*
 * Hosts the validation screen: it injects its view and presenter, gives the presenter to the base
 * activity, shows the view, and records an open event and a duration timer between start and stop.
 * Activity results and back presses go straight to the presenter.
 */
package com.ixrerex.registration.modules.validation;

import android.app.Activity;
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
import com.ixrerex.registration.modules.validation.core.presenter.ValidationPresenter;
import com.ixrerex.registration.modules.validation.core.view.ValidationView;

import javax.inject.Inject;

public class RegValidationActivity extends PresenterActivity {

    /**
     * Extra key for a boolean telling the screen whether its caller waits for a result; only
     * startForResult sets it.
     */
    public static final String IS_WAITING_RESULT = "ValidationIsWaitingResult";

    private static final String SCREEN_DURATION_EVENT_TIMER = "ValidationActivityDuration";

    @Inject ValidationView view;

    @Inject ValidationPresenter presenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegValidationActivity.class));
    }

    public static void startForResult(Activity context, boolean isWaitingResult, int requestCode, int... flags) {
        Intent startIntent = new Intent(context, RegValidationActivity.class);
        startIntent.putExtra(IS_WAITING_RESULT, isWaitingResult);
        // Each flag is added in turn; with no flags the intent keeps its defaults.
        for (int flag : flags) {
            startIntent.addFlags(flag);
        }

        context.startActivityForResult(startIntent, requestCode);
    }

    @NonNull
    @Override
    protected LifeCyclePresenter onInject(@Nullable Bundle savedInstanceState) {
        // Injection fills both fields first, so the presenter returned is the injected one.
        Registration.get().injector().inject(this);
        return presenter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(view.getView());
    }

    @Override
    protected void onStart() {
        super.onStart();
        RegistrationAnalytics.send(MttEvent.create("ScreenOpenValidation"));
        RegistrationAnalytics.startTimer(SCREEN_DURATION_EVENT_TIMER);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The timer started under its key is closed here and reported as a differently named
        // event.
        RegistrationAnalytics.endTimer(SCREEN_DURATION_EVENT_TIMER, "ValidationOverviewDuration");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling does not run and the presenter alone
        // decides.
        presenter.backPressed();
    }
}
