/*
 * Hosts the verification web view screen. It injects its view and presenter, shows the view as
 * content, records screen analytics between start and stop, and forwards back presses and activity
 * results. Callers start it either plainly or for a result; the latter puts a waiting-for-result
 * flag in the intent.
 */
package com.ixrerex.registration.modules.verificationwebview;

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
import com.ixrerex.registration.modules.verificationwebview.core.presenter.VerificationWebViewPresenter;
import com.ixrerex.registration.modules.verificationwebview.core.view.VerificationBrowserView;

import javax.inject.Inject;

public class RegVerificationWebViewActivity extends PresenterActivity {

    /**
     * Intent extra key for the waiting-for-result flag; absent when the screen is opened with
     * start.
     */
    public static final String IS_WAITING_RESULT = "VerificationWebIsWaitingResult";
    private static final String SCREEN_DURATION_EVENT_TIMER = "ValidationWebViewActivityDuration";

    public static void start(Context context) {
        Intent intent = new Intent(context, RegVerificationWebViewActivity.class);
        context.startActivity(intent);
    }

    public static void startForResult(Activity activity, boolean isWaitingResult, int requestCode) {
        Intent intent = new Intent(activity, RegVerificationWebViewActivity.class);
        intent.putExtra(IS_WAITING_RESULT, isWaitingResult);
        activity.startActivityForResult(intent, requestCode);
    }

    @Inject
    protected VerificationWebViewPresenter presenter;

    @Inject
    protected VerificationBrowserView view;

    @Override
    protected void onCreate() {
        super.onCreate();
        // Relies on view already being injected; a null view fails here.
        setContentView(view.getView());
    }

    @NonNull
    @Override
    protected LifeCyclePresenter onInject(@Nullable Bundle savedInstanceState) {
        // Fills presenter and view from the shared registration injector before the presenter is
        // returned.
        Registration.get().injector().inject(this);
        return presenter;
    }

    @Override
    protected void onStart() {
        super.onStart();
        RegistrationAnalytics.send(RegistrationAnalytics.createScreenDisplayEvent("ScreenOpenSignUp"));
        // The timer runs from each start to the matching stop.
        RegistrationAnalytics.startTimer(SCREEN_DURATION_EVENT_TIMER);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends the onStart timer under the same name, passing a second label.
        RegistrationAnalytics.endTimer(SCREEN_DURATION_EVENT_TIMER, "SignUpOverviewDuration");
    }

    @Override
    public void onBackPressed() {
        // The view gets first claim on back; only when it returns false does the activity's
        // default back behaviour run.
        if (!view.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the base handling so the presenter sees every result.
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
