/*
 * Activity that hosts the registration web view. Its view and presenter are injected, the view is
 * shown, and analytics record the screen opening and time a duration between start and stop. Back
 * presses and activity results go to the presenter. It can be launched plainly or for a result,
 * and only the latter puts the waiting flag on the intent.
 */
package com.ixrerex.registration.modules.registrationwebview;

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
import com.ixrerex.registration.modules.registrationwebview.core.presenter.RegistrationWebViewPresenter;
import com.ixrerex.registration.modules.registrationwebview.core.view.RegistrationBrowserView;

import javax.inject.Inject;

public class RegRegistrationWebViewActivity extends PresenterActivity {

    private static final String SCREEN_DURATION_EVENT_TIMER = "RegistrationWebViewActivityDuration";
    /**
     * Extra key set only by startForResult; start leaves it absent.
     */
    public static final String IS_WAITING_RESULT = "RegistrationWebIsWaitingResult";


    // Generated code implementation does not recognize a private field, only package or above
    @SuppressWarnings("WeakerAccess")
    @Inject
    protected RegistrationBrowserView view;
    // Generated code implementation does not recognize a private field, only package or above
    @SuppressWarnings("WeakerAccess")
    @Inject
    protected RegistrationWebViewPresenter presenter;

    public static void start(Context context) {
        final Intent intent = new Intent(context, RegRegistrationWebViewActivity.class);
        context.startActivity(intent);
    }

    /**
     * The given requestId comes back in the launching activity's onActivityResult.
     */
    public static void startForResult(Activity activity, boolean isWaitingResult, int requestId){
        final Intent startIntent = new Intent(activity, RegRegistrationWebViewActivity.class);
        startIntent.putExtra(IS_WAITING_RESULT, isWaitingResult);
        activity.startActivityForResult(startIntent, requestId);
    }

    /*
     * Default activity implementation
     */

    @Override
    protected void onCreate() {
        super.onCreate();

        // view is read here, so onInject must already have filled it; otherwise it is null.
        setContentView(view.getView());
    }

    @NonNull
    @Override
    protected LifeCyclePresenter onInject(@Nullable Bundle savedInstanceState) {
        // Fills the view and presenter fields before the presenter is returned.
        Registration.get()
                .injector()
                .inject(this);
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
        // Ends the timer started in onStart, so each start and stop pair measures one visible
        // period.
        RegistrationAnalytics.endTimer(SCREEN_DURATION_EVENT_TIMER, "SignUpOverviewDuration");
    }

    @Override
    public void onBackPressed() {
        // The view handles back first; the presenter acts only when the view reports that it did
        // not consume the press.
        if (!view.onBackPressed()) {
            presenter.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded to the presenter after the base class has handled it.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

}
