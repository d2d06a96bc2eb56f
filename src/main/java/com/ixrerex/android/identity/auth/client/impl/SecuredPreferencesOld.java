package com.ixrerex.android.identity.auth.client.impl;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The preferences file earlier versions of the identity client kept their strings in. Only read
 * and cleared, when SecuredPreferences takes its entries over.
 */
public class SecuredPreferencesOld {

    private static final String PREFERENCES_NAME = "__secured_preferences";

    private final SharedPreferences preferences;

    public SecuredPreferencesOld(Context context) {
        preferences = context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * @return every string entry; entries of other types are left out
     */
    public Map<String, String> getAll() {
        Map<String, String> all = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                all.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return all;
    }

    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }
}
