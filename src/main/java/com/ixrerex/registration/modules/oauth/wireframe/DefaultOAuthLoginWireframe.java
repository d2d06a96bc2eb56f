/*
 * Carries out the sign-in screen's transitions on the activity it holds: open home, finish, or
 * finish with a result.
 */
package com.ixrerex.registration.modules.oauth.wireframe;

import android.app.Activity;
import android.content.Intent;

import com.ixrerex.registration.Registration;

public class DefaultOAuthLoginWireframe implements OAuthLoginWireframe {

    private final Activity activity;

    public DefaultOAuthLoginWireframe(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void navigateToHome() {
        final Intent homeIntent = Registration.get().getIntentProvider().getHomeIntent(activity);
        // NEW_TASK with CLEAR_TASK empties the current task, so home becomes its root and back
        // cannot return to sign-in.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(homeIntent);
    }

    @Override
    public void finish() {
        activity.finish();
    }

    @Override
    public void finishWithResult(int result) {
        // The result is set before finish so the launching activity receives it.
        activity.setResult(result);
        activity.finish();
    }
}
