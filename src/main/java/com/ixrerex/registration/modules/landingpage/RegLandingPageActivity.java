/*
 * Hosts the registration landing page. It asks the shared registration injector to fill in its
 * view and presenter, gives the presenter to the PresenterActivity base as its lifecycle
 * presenter, shows the view, and forwards activity results to the presenter. The static start
 * helpers build the launching intent with flags from the caller, and the result variant also marks
 * the intent as awaiting a result. Each start and stop pair records a screen-display event and a
 * duration timer.
 */
package com.ixrerex.registration.modules.landingpage;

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
import com.ixrerex.registration.modules.landingpage.core.presenter.LandingPagePresenter;
import com.ixrerex.registration.modules.landingpage.core.view.LandingPageView;

import javax.inject.Inject;

public class RegLandingPageActivity extends PresenterActivity {

    /**
     * Intent extra key that startForResult sets to true; start never sets it.
     */
    public static final String IS_WAITING_RESULT = "IsWaitingResult";

    private static final String SCREEN_DURATION_EVENT_TIMER = "LandingPageActivityDuration";

    @Inject
    LandingPageView landingPageView;
    @Inject
    LandingPagePresenter landingPagePresenter;

    @NonNull
    @Override
    protected LifeCyclePresenter onInject(@Nullable Bundle savedInstanceState) {
        // Injection must finish before the return, because the presenter field stays null until
        // then.
        Registration.get().injector().inject(this);
        return landingPagePresenter;
    }

    /**
     * Each flag is OR-ed into the intent in turn; with no flags, the intent gets no extra flags.
     */
    public static void start(Context context, int... flags) {
        Intent i = new Intent(context, RegLandingPageActivity.class);
        for (int flag : flags) {
            i.addFlags(flag);
        }
        context.startActivity(i);
    }

    public static void startForResult(Activity activity, int requestCode, int... flags) {
        Intent intent = new Intent(activity, RegLandingPageActivity.class);
        intent.putExtra(IS_WAITING_RESULT, true);
        for (int flag : flags) {
            intent.addFlags(flag);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(landingPageView.getView());
    }

    @Override
    protected void onStart() {
        super.onStart();
        RegistrationAnalytics.send(RegistrationAnalytics.createScreenDisplayEvent("Landing"));
        // The timer started here is closed in onStop under a different event name; both calls must
        // use the same timer key.
        RegistrationAnalytics.startTimer(SCREEN_DURATION_EVENT_TIMER);
    }

    @Override
    protected void onStop() {
        super.onStop();
        RegistrationAnalytics.endTimer(SCREEN_DURATION_EVENT_TIMER, "LandingPageOverviewDuration");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The presenter sees every result after the base class has handled it, whatever the
        // request code.
        landingPagePresenter.onActivityResult(requestCode, resultCode, data);
    }
}
