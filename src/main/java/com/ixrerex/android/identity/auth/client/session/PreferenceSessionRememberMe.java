/*
 * Stores the user's remember-me choice as a single boolean in private SharedPreferences. The
 * session client reads it to pick which expiry duration applies.
 */
package com.ixrerex.android.identity.auth.client.session;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class PreferenceSessionRememberMe implements SessionRememberMe {
    private final SharedPreferences sharedPreferences;
    private final String KEY_REMEMBER_ME = "remember_me";

    public PreferenceSessionRememberMe(@NonNull Context context) {
        sharedPreferences = context.getSharedPreferences("PreferenceSessionRememberMe", Context
                .MODE_PRIVATE);
    }

    @Override
    public void setRememberMe(boolean rememberMe) {
        // apply() writes to disk asynchronously, and the new value is visible to isRememberMe at
        // once.
        sharedPreferences.edit().putBoolean(KEY_REMEMBER_ME, rememberMe).apply();
    }

    @Override
    public boolean isRememberMe() {
        // Defaults to false when the choice was never stored, so the shorter not-remember-me
        // duration applies.
        return sharedPreferences.getBoolean(KEY_REMEMBER_ME, false);
    }
}
