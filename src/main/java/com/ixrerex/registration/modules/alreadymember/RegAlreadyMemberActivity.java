/*
 * Screen that shows an injected view and hands its logic to an injected presenter, given an email
 * through the intent. It can be opened plainly or for a result with a waiting flag. onInject
 * injects the fields before the presenter gets the email, and back and result events are forwarded
 * to the presenter. onStart and onStop log a display event and time how long the screen stays
 * visible.
 */
package com.ixrerex.registration.modules.alreadymember;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerex.registration.Registration;
import com.ixrerex.registration.analytics.RegistrationAnalytics;
import com.ixrerex.registration.common.LifeCyclePresenter;
import com.ixrerex.registration.modules.alreadymember.builder.AlreadyMemberScope;
import com.ixrerex.registration.modules.alreadymember.core.presenter.AlreadyMemberPresenter;
import com.ixrerex.registration.modules.alreadymember.core.view.AlreadyMemberView;
import com.ixrerex.registration.modules.common.PresenterActivity;

import javax.inject.Inject;

@AlreadyMemberScope
public class RegAlreadyMemberActivity extends PresenterActivity {
    private static final String EXTRA_EMAIL = "reg_already_member_extra_email";
    /**
     * Unlike the email key, this key is public, so code outside the activity can read the waiting
     * flag from the intent.
     */
    public static final String IS_WAITING_RESULT = "AlreadyMemberIsWaitingResult";
    private static final String SCREEN_DURATION_EVENT_TIMER = "AlreadyMemberActivityDuration";

    @Inject
    AlreadyMemberView view;

    @Inject
    AlreadyMemberPresenter presenter;

    public static void start(Context context, String email) {
        Intent intent = new Intent(context, RegAlreadyMemberActivity.class);
        intent.putExtra(EXTRA_EMAIL, email);
        context.startActivity(intent);
    }

    public static void startForResult(Activity activity, String email, boolean isWaitingResult, int requestCode) {
        Intent intent = new Intent(activity, RegAlreadyMemberActivity.class);
        intent.putExtra(EXTRA_EMAIL, email);
        intent.putExtra(IS_WAITING_RESULT, isWaitingResult);
        activity.startActivityForResult(intent, requestCode);
    }

    @NonNull
    @Override
    protected LifeCyclePresenter onInject(@Nullable Bundle bundle) {
        Registration.get().injector().inject(this);
        // A missing extra gives null, which the presenter receives as is.
        String email = getIntent().getStringExtra(EXTRA_EMAIL);
        presenter.setEmail(email);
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
        RegistrationAnalytics.send(RegistrationAnalytics.createScreenDisplayEvent("ScreenOpenAlreadyMember"));
        RegistrationAnalytics.startTimer(SCREEN_DURATION_EVENT_TIMER);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The timer name must match the one started in onStart, and the second argument names the
        // reported duration event.
        RegistrationAnalytics.endTimer(SCREEN_DURATION_EVENT_TIMER, "AlreadyMemberOverviewDuration");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity closes only if the presenter closes it.
        presenter.onBackPressed();
    }
}
