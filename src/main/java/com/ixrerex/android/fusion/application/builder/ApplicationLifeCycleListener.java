/*
 * Keeps shared preferences in step with the lifecycle it observes. On create it clears three
 * trip-import entries. On resume it writes true under a running flag and on pause it writes false,
 * so code reading the same preferences can tell whether the owner is between resume and pause.
 */
package com.ixrerex.android.fusion.application.builder;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class ApplicationLifeCycleListener implements DefaultLifecycleObserver {
    private static final String TRIP_REFRESH_MESSAGE_HINT_KEY = "trip_refresh_message_hint";
    public static final String IS_APPLICATION_RUNNING_KEY = "isApplicationRunningKey";
    private final SharedPreferences sharedPreferences;

    public ApplicationLifeCycleListener(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Each write opens its own editor and uses apply, which stores asynchronously and reports
        // no failure to the caller.
        sharedPreferences.edit().putBoolean(TRIP_REFRESH_MESSAGE_HINT_KEY, false).apply();
        sharedPreferences.edit().putBoolean("IS_TRIP_IMPORTING_FROM_WEB_VIEW", false).apply();
        sharedPreferences.edit().putString("TRIP_IMPORT_DETAILS", "").apply();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        sharedPreferences.edit().putBoolean(IS_APPLICATION_RUNNING_KEY, true).apply();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        sharedPreferences.edit().putBoolean(IS_APPLICATION_RUNNING_KEY, false).apply();
    }
}
