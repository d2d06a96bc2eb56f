/*
 * Hosts the OAuth login screen for one AuthProvider. Callers start it through the static helpers,
 * which store the provider in the intent. On injection the activity builds an auth client for that
 * provider and hands it to the injected presenter. The injected view becomes the content, and each
 * visible span of the screen is timed for analytics between onStart and onStop.
 */
package com.ixrerex.registration.modules.oauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerex.android.identity.auth.client.oauth.AuthClientFactory;
import com.ixrerex.android.identity.auth.client.oauth.clients.AuthClientGeneric;
import com.ixrerex.identity.auth.client.sso.AuthProvider;
import com.ixrerex.registration.Registration;
import com.ixrerex.registration.analytics.RegistrationAnalytics;
import com.ixrerex.registration.common.LifeCyclePresenter;
import com.ixrerex.registration.modules.common.PresenterActivity;
import com.ixrerex.registration.modules.oauth.core.presenter.OAuthLoginPresenter;
import com.ixrerex.registration.modules.oauth.core.view.OAuthLoginView;

import javax.inject.Inject;

public class RegOAuthLoginActivity extends PresenterActivity {

    /**
     * Set to true only by startForResult, marking launches whose caller waits for a result.
     */
    public static final String IS_WAITING_RESULT = "isWaitingResult";
    public static final String AUTH_PROVIDER_KEY = "auth_provider";
    private static final String SCREEN_DURATION_EVENT_TIMER = "OAuthLoginActivityDuration";

    @Inject
    OAuthLoginPresenter lifeCyclePresenter;
    @Inject
    OAuthLoginView oAuthLoginView;

    public static void start(Context context, AuthProvider authProvider, int... flags) {
        Intent intent = new Intent(context, RegOAuthLoginActivity.class);
        intent.putExtra(AUTH_PROVIDER_KEY, authProvider);
        // Each extra flag is ORed into the intent; passing none leaves the default launch
        // behaviour.
        for (int flag : flags) {
            intent.addFlags(flag);
        }
        context.startActivity(intent);
    }

    public static void startForResult(Activity activity, AuthProvider authProvider,
            int requestCode, int... flags) {

        Intent intent = new Intent(activity, RegOAuthLoginActivity.class);
        intent.putExtra(AUTH_PROVIDER_KEY, authProvider);
        intent.putExtra(IS_WAITING_RESULT, true);
        for (int flag : flags) {
            intent.addFlags(flag);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @NonNull
    @Override
    protected LifeCyclePresenter onInject(@Nullable Bundle savedInstanceState) {
        // Field injection must come first: lifeCyclePresenter and oAuthLoginView stay null until
        // this call.
        Registration.get().injector().inject(this);

        // The provider is read back from the AUTH_PROVIDER_KEY extra, so the activity relies on
        // being started through start or startForResult.
        AuthClientGeneric authClient = AuthClientFactory
                .getAuthClient(getIntent().getParcelableExtra(AUTH_PROVIDER_KEY));
        lifeCyclePresenter.setIntentData(authClient);
        return lifeCyclePresenter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(oAuthLoginView.getView());
    }

    @Override
    protected void onStart() {
        super.onStart();
        RegistrationAnalytics.send(RegistrationAnalytics.createScreenDisplayEvent("Profile Login"));
        // The timer is closed in onStop, so each start-to-stop span is measured once.
        RegistrationAnalytics.startTimer(SCREEN_DURATION_EVENT_TIMER);
    }

    @Override
    protected void onStop() {
        super.onStop();
        RegistrationAnalytics.endTimer(SCREEN_DURATION_EVENT_TIMER, "LoginOverviewDuration");
    }

}
