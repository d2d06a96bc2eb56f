/*
 * Hosts the terms screen. Injection fills a view and a presenter, the presenter is returned to the
 * base class through onInject, and onCreate sets the injected view as the content. Analytics send
 * an event each time the screen starts, and time each visible span from onStart to onStop under
 * one timer key.
 */
package com.ixrerex.registration.modules.terms;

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
import com.ixrerex.registration.modules.terms.builder.TermsScope;
import com.ixrerex.registration.modules.terms.core.presenter.TermsPresenter;
import com.ixrerex.registration.modules.terms.core.view.TermsView;

import javax.inject.Inject;

@TermsScope
public class RegTermsActivity extends PresenterActivity {

    @Inject
    TermsView view;
    @Inject
    TermsPresenter presenter;

    private static final String SCREEN_DURATION_EVENT_TIMER = "TermsActivityDuration";

    /**
     * Opens the screen with a plain intent that has no extras and asks for no result.
     */
    public static void start(final Context context) {
        Intent intent = new Intent(context, RegTermsActivity.class);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    protected LifeCyclePresenter onInject(@Nullable final Bundle savedInstanceState) {
        // Injection fills both the view and the presenter, and must come before the return, or the
        // presenter would still be null.
        Registration.get().injector().inject(this);
        return presenter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Depends on onInject having already filled the view field.
        setContentView(view.getView());
    }

    @Override
    protected void onStart() {
        super.onStart();
        RegistrationAnalytics.send(MttEvent.create("ScreenOpenTerms"));
        // The timer restarts on every onStart and is ended in onStop under the same key, so
        // leaving the screen and coming back records a separate span.
        RegistrationAnalytics.startTimer(SCREEN_DURATION_EVENT_TIMER);
    }

    @Override
    protected void onStop() {
        super.onStop();
        RegistrationAnalytics.endTimer(SCREEN_DURATION_EVENT_TIMER, "TermsOverviewDuration");
    }
}
