package com.ixrerex.android.fusion.ui.splash.core.wireframe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.ui.gdpr.GDPRActivity;
import com.ixrerex.android.fusion.ui.landing.LandingActivity;
import com.ixrerex.android.fusion.ui.onboarding.OnboardingActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DefaultSplashWireframe implements SplashWireframe {

    private final Activity activity;

    public DefaultSplashWireframe(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    /**
     * Before the onboarding is done, the policy review is its first step. After it, the landing
     * opens with the policy review screen on top when the GDPR client says a newer policy awaits
     * review; else the onboarding goes straight on to the landing. The splash's extras (deep link,
     * push message) travel along and the splash finishes.
     */
    @Override
    public void navigateToPolicyReviewScreen() {
        FusionComponent component = FusionApp.component(activity);
        if (!component.sharedPreferences().getBoolean(OnboardingActivity.IS_ONBOARDING_DONE_KEY, false)) {
            navigate(false);
            return;
        }
        component.client().shouldRequestPolicyDocumentsReviewWithResult()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> navigate(result.isShouldRequestReview()), throwable -> navigate(false));
    }

    private void navigate(boolean reviewPolicy) {
        if (activity.isFinishing()) {
            return;
        }
        if (reviewPolicy) {
            Intent landing = new Intent(activity, LandingActivity.class).putExtras(activity.getIntent());
            activity.startActivities(new Intent[]{landing, GDPRActivity.getIntent(activity)});
            activity.finish();
        } else {
            OnboardingActivity.Companion.start(activity);
        }
    }

    @Override
    public void startPlayStoreActivity(String updateUrl) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
    }
}
