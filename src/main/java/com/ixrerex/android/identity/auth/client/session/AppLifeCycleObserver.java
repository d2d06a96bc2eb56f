/*
 * Turns activity resumes and memory-trim signals into two app-level events for subclasses, sharing
 * one visible flag. The flag starts false, so the first resumed activity reports visible. Later
 * resumes report nothing until a TRIM_MEMORY_UI_HIDDEN trim clears the flag. Both edges fire only
 * if the instance is registered as activity lifecycle callbacks and as component callbacks.
 */
package com.ixrerex.android.identity.auth.client.session;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Tells when the app's UI is hidden (the system trims memory with TRIM_MEMORY_UI_HIDDEN) and when
 * it shows again (the first activity resumed after that, or after the app started).
 */
abstract class AppLifeCycleObserver implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    private boolean visible;

    abstract void onAppVisible(Activity topActivity);

    abstract void onAppHidden();

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Moving between activities resumes each one, but the check reports only the first resume
        // after hiding.
        if (!visible) {
            visible = true;
            onAppVisible(activity);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        // Other trim levels are ignored. The visible check prevents a hidden event when no visible
        // event came first.
        if (level == TRIM_MEMORY_UI_HIDDEN && visible) {
            visible = false;
            onAppHidden();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
