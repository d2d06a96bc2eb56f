/*
 * Implements AuthenticationProvider by keeping one Authentication as a JSON string under a single
 * key of SecuredPreferences. Gson is the shared IdsGson instance. Reading gives null when nothing
 * is stored, saving overwrites, and clearing removes the key. Each provider builds its own
 * SecuredPreferences, so the migration check runs at construction.
 */
package com.ixrerex.android.identity.auth.client.impl;

import android.content.Context;

import com.ixrerex.android.identity.auth.client.util.IdsGson;
import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.AuthenticationProvider;

/**
 * Keeps the authentication as JSON in SecuredPreferences, so it outlives the app's process.
 */
public class SharedPreferencesAuthenticationProvider implements AuthenticationProvider {

    private static final String KEY_AUTHENTICATION = "authentication";

    private final SecuredPreferences preferences;

    public SharedPreferencesAuthenticationProvider(Context context) {
        preferences = new SecuredPreferences(context);
    }

    @Override
    public Authentication provideAuthentication() {
        String json = preferences.getString(KEY_AUTHENTICATION, null);
        // A missing key yields null without calling Gson.
        return json == null ? null : IdsGson.instance().fromJson(json, Authentication.class);
    }

    @Override
    public void saveAuthentication(Authentication authentication) {
        // Serializing by the declared Authentication type writes only that type's fields, even for
        // a subclass instance.
        preferences.edit()
                .putString(KEY_AUTHENTICATION, IdsGson.instance().toJson(authentication, Authentication.class))
                .apply();
    }

    @Override
    public void clearAuthentication() {
        // Later reads return null until the next save.
        preferences.edit().remove(KEY_AUTHENTICATION).apply();
    }
}
