/*
 * Hosts the sign-up screen. On injection it pulls the view and presenter from the registration
 * injector, hands the presenter the username extra, and returns it as the lifecycle presenter;
 * creation then installs the injected view as content. Static starters launch it plainly or for a
 * result with a waiting flag, and activity results and back presses are forwarded to the
 * presenter.
 */
package com.ixrerex.registration.modules.signup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerex.registration.Registration;
import com.ixrerex.registration.common.LifeCyclePresenter;
import com.ixrerex.registration.modules.common.PresenterActivity;
import com.ixrerex.registration.modules.signup.core.presenter.SignUpPresenter;
import com.ixrerex.registration.modules.signup.core.view.SignUpView;

import javax.inject.Inject;

public class RegSignUpActivity extends PresenterActivity {

    public static final String EXTRA_USERNAME = "signup_extra_username";
    public static final String IS_WAITING_RESULT = "SignUpIsWaitingResult";

    @Inject
    protected SignUpView view;
    @Inject
    protected SignUpPresenter presenter;

    public static void start(final Context context) {
        // A null username is stored as the extra, which reads back as null in onInject.
        start(context, null);
    }

    public static void start(final Context context, final String username) {
        final Intent signUpActivityIntent = new Intent(context, RegSignUpActivity.class);
        signUpActivityIntent.putExtra(EXTRA_USERNAME, username);
        context.startActivity(signUpActivityIntent);
    }

    public static void startForResult(final Activity activity,
                                      final String username,
                                      final boolean isWaitingResult,
                                      int requestCode) {
        final Intent signUpActivityIntent = new Intent(activity, RegSignUpActivity.class);
        signUpActivityIntent.putExtra(EXTRA_USERNAME, username);
        // The plain starters never set this flag.
        signUpActivityIntent.putExtra(IS_WAITING_RESULT, isWaitingResult);
        activity.startActivityForResult(signUpActivityIntent, requestCode);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // view is the injected field, so injection must already have happened when this runs.
        setContentView(view.getView());
    }

    @Override
    @NonNull
    protected LifeCyclePresenter onInject(@Nullable final Bundle savedInstanceState) {

        // Fills the view and presenter fields, so it must precede the presenter use below.
        Registration.get().injector().inject(this);

        final Intent incomingIntent = getIntent();
        final String userEmail = incomingIntent.getStringExtra(EXTRA_USERNAME);

        presenter.setIntentDataUserEmail(userEmail);

        return presenter;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then the presenter sees every result regardless of request code.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the presenter alone decides what back does.
        presenter.onBackPressed();
    }
}
