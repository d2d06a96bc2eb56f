/*
 * Shows the screen that follows sending a verification, with its presenter and view supplied by
 * injection. Callers open it through start or startForResult, which pack email, username and a
 * Verification into the intent. onInject reads these back and passes them to the presenter, then
 * returns that presenter to the base class. The injected view provides the layout, and the
 * lifecycle hooks send an open event and time how long the screen is visible. Activity results and
 * back presses go to the presenter.
 */
package com.ixrerex.registration.modules.verificationsent;

import android.app.Activity;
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
import com.ixrerex.registration.modules.verificationsent.core.presenter.VerificationSentPresenter;
import com.ixrerex.registration.modules.verificationsent.core.view.VerificationSentView;

import javax.inject.Inject;

public class RegVerificationSentActivity extends PresenterActivity {

    @Inject
    VerificationSentPresenter verificationSentPresenter;
    @Inject
    VerificationSentView verificationSentView;

    /**
     * Intent extra keys. start and startForResult write them and onInject reads them, so both
     * sides must use these same constants.
     */
    public static final String EXTRA_KEY_EMAIL = "verify_sent_email";
    public static final String EXTRA_KEY_USERNAME = "verify_sent_username";
    public static final String EXTRA_KEY_VERIFICATION = "verify_sent_verification";
    public static final String IS_WAITING_RESULT = "VerificationSentIsWaitingResult";

    /**
     * Key shared by startTimer in onStart and endTimer in onStop; if either used another key, the
     * timer would have no match.
     */
    private static final String SCREEN_DURATION_EVENT_TIMER = "VerificationSentActivityDuration";

    public static void start(Context context, String username, String email, Verification verification) {
        Intent i = new Intent(context, RegVerificationSentActivity.class);
        i.putExtra(EXTRA_KEY_EMAIL, email);
        i.putExtra(EXTRA_KEY_VERIFICATION, verification);
        i.putExtra(EXTRA_KEY_USERNAME, username);
        context.startActivity(i);
    }

    /**
     * Works like start but also sets IS_WAITING_RESULT and launches with requestCode, so the
     * result returns to the caller's onActivityResult; start does not set this flag.
     */
    public static void startForResult(Activity activity, String username, String email, Verification verification, int requestCode,
                                      boolean isWaitingResult) {
        Intent i = new Intent(activity, RegVerificationSentActivity.class);
        i.putExtra(EXTRA_KEY_EMAIL, email);
        i.putExtra(EXTRA_KEY_VERIFICATION, verification);
        i.putExtra(EXTRA_KEY_USERNAME, username);
        i.putExtra(IS_WAITING_RESULT, isWaitingResult);
        activity.startActivityForResult(i, requestCode);
    }

    @NonNull
    @Override
    protected LifeCyclePresenter onInject(@Nullable Bundle savedInstanceState) {
        // Runs first so the @Inject fields are set before the presenter is used on the next lines.
        Registration.get().injector().inject(this);

        String email = getIntent().getStringExtra(EXTRA_KEY_EMAIL);
        String username = getIntent().getStringExtra(EXTRA_KEY_USERNAME);
        // A missing extra gives null here, and that null is passed on to the presenter as is; the
        // Verification must have been stored as a Serializable extra for this cast to work.
        Verification verification = (Verification) getIntent().getSerializableExtra(EXTRA_KEY_VERIFICATION);

        verificationSentPresenter.setIntentData(verification, email, username);

        return verificationSentPresenter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The layout is the injected view's own view object, not a layout resource id.
        setContentView(verificationSentView.getView());
    }

    @Override
    protected void onStart() {
        super.onStart();

        MttEvent event = MttEvent.create("ScreenOpenVerificationSent");
        RegistrationAnalytics.send(event);

        RegistrationAnalytics.startTimer(SCREEN_DURATION_EVENT_TIMER);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Ends the timer begun in onStart under the same key and reports it under a separate event
        // name.
        RegistrationAnalytics.endTimer(SCREEN_DURATION_EVENT_TIMER, "VerificationSentOverviewDuration");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Calls super first, then passes every result to the presenter without filtering on
        // requestCode.
        verificationSentPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the default back behaviour does not run here; whether the screen
        // closes is up to the presenter.
        verificationSentPresenter.onBackPressed();
    }
}
