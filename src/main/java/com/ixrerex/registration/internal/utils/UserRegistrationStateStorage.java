/*
 * Keeps a registered-user flag in memory, loaded once from the default shared preferences and
 * written back only when it changes.
 */
package com.ixrerex.registration.internal.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class UserRegistrationStateStorage {

    private final AtomicBoolean value = new AtomicBoolean(false);

    private final String KEY = "__IDENTITY_USER_STATE_";
    private final SharedPreferences sharedPreferences;

    public UserRegistrationStateStorage(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        this.value.set(sharedPreferences.getBoolean(KEY, false));
    }

    public void setRegisteredUser(boolean value) {
        // compareAndSet succeeds only on a real change. Setting true over false writes, and
        // setting true again writes nothing. apply saves asynchronously.
        if(this.value.compareAndSet(!value, value)) {
            sharedPreferences.edit().putBoolean(KEY, value).apply();
        }
    }

    public boolean isRegisteredUser() {
        return this.value.get();
    }
}
