/*
 * Persists two session values in private SharedPreferences: whether idle tracking is on, and the
 * last time the app was hidden.
 */
package com.ixrerex.android.identity.auth.client.session;

import android.content.Context;
import android.content.SharedPreferences;

class SessionPreferences {

    private final SharedPreferences preferences;

    SessionPreferences(Context context) {
        // The application context is used so the wrapper does not keep an Activity alive.
        preferences = context.getApplicationContext().getSharedPreferences("__session_preferences_", Context.MODE_PRIVATE);
    }

    boolean isTrackingUserEnabled() {
        return preferences.getBoolean("is_tracking_user", false);
    }

    void setTrackingUserEnabled(boolean enabled) {
        preferences.edit().putBoolean("is_tracking_user", enabled).apply();
    }

    void setLastAccessTime(long timeInMillis) {
        preferences.edit()
                .putLong("last_access_time", timeInMillis)
                .apply();
    }

    long getLastAccessTime() {
        // Returns -1 when nothing was stored, which the expiry check treats as long expired.
        return preferences.getLong("last_access_time", -1L);
    }
}
