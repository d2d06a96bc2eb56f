/*
 * Opens the login screen and connects it to its presenter and view. The static start helpers build
 * an explicit Intent with an optional username, any caller flags and, for the result variant, a
 * waiting flag. When the activity sets itself up, onInject fills the injected fields through the
 * registration injector. It then reads the username from a VIEW intent's URL or from the extra,
 * passes it to the presenter and returns that presenter as the lifecycle presenter. onCreate later
 * shows the injected view, which only exists once onInject has run.
 */
package com.ixrerex.registration.modules.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerex.registration.Registration;
import com.ixrerex.registration.common.LifeCyclePresenter;
import com.ixrerex.registration.modules.common.PresenterActivity;
import com.ixrerex.registration.modules.login.core.presenter.LoginPresenter;
import com.ixrerex.registration.modules.login.core.view.LoginView;

import javax.inject.Inject;

public class RegLoginActivity extends PresenterActivity {

    /**
     * Used both as the intent extra key and as the URL query parameter name, so explicit starts
     * and link starts carry the username under the same name.
     */
    public static final String USERNAME_KEY = "username";
    /**
     * Boolean extra written only by startForResult; nothing in this class reads it.
     */
    public static final String IS_WAITING_RESULT = "IsWaitingResult";

    private static final String SCREEN_DURATION_EVENT_TIMER = "LoginActivityDuration";

    @Inject
    LoginPresenter lifeCyclePresenter;

    @Inject
    LoginView loginView;


    public static void start(Context context, int... flags) {
        start(context, null, flags);
    }

    /**
     * A null username is stored as a null extra, so onInject later reads null. Each flag is added
     * with addFlags, so the flags combine, and passing none leaves the intent's flags unchanged.
     */
    public static void start(Context context, @Nullable String username, int... flags) {
        Intent intent = new Intent(context, RegLoginActivity.class);
        intent.putExtra(USERNAME_KEY, username);
        for (int flag : flags) {
            intent.addFlags(flag);
        }
        context.startActivity(intent);
    }

    /**
     * requestCode comes back to the calling activity with the result, so callers must pick one
     * that is distinct among their own requests.
     */
    public static void startForResult(Activity activity, @Nullable String username, boolean isWaitingResult, int requestCode, int... flags) {
        Intent intent = new Intent(activity, RegLoginActivity.class);
        intent.putExtra(IS_WAITING_RESULT, isWaitingResult);
        intent.putExtra(USERNAME_KEY, username);
        for (int flag : flags) {
            intent.addFlags(flag);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @NonNull
    @Override
    protected LifeCyclePresenter onInject(@Nullable Bundle savedInstanceState) {
        // Must run first, because lifeCyclePresenter is only assigned by this injection and is
        // used two steps below.
        Registration.get().injector().inject(this);

        Intent intent = getIntent();
        String username;

        // A VIEW intent is opened from a URL, so the username is its query parameter. For example,
        // a URL ending in ?username=alice yields "alice", and a URL without that parameter yields
        // null.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            // implicit from URL
            username = getIntent().getData().getQueryParameter(USERNAME_KEY);
        } else {
            // explicit from intent extra
            username = getIntent().getStringExtra(USERNAME_KEY);
        }

        // The presenter receives the username, possibly null, before it is returned to the
        // lifecycle machinery.
        lifeCyclePresenter.setIntentData(username);
        return lifeCyclePresenter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        setContentView(loginView.getView());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
