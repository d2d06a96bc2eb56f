/*
 * Implements CredentialsProvider by keeping one Credentials object as JSON under a single key of
 * SecuredPreferences, through the shared IdsGson instance. Reading gives null when nothing is
 * stored, saving overwrites, and clearing removes the key.
 */
package com.ixrerex.android.identity.auth.client.impl;

import android.content.Context;

import com.ixrerex.android.identity.auth.client.util.IdsGson;
import com.ixrerex.identity.auth.client.Credentials;
import com.ixrerex.identity.auth.client.CredentialsProvider;

/**
 * Keeps the credentials as JSON in SecuredPreferences, so they outlive the app's process.
 */
public class SharedPreferencesCredentialsProvider implements CredentialsProvider {

    private static final String KEY_CREDENTIALS = "credentials";

    private final SecuredPreferences preferences;

    public SharedPreferencesCredentialsProvider(Context context) {
        preferences = new SecuredPreferences(context);
    }

    @Override
    public Credentials provideCredentials() {
        String json = preferences.getString(KEY_CREDENTIALS, null);
        // JSON is parsed back as Credentials, so only that class's fields are restored.
        return json == null ? null : IdsGson.instance().fromJson(json, Credentials.class);
    }

    @Override
    public void saveCredentials(Credentials credentials) {
        // This Gson call serializes by the object's runtime class, while reading uses Credentials.
        preferences.edit().putString(KEY_CREDENTIALS, IdsGson.instance().toJson(credentials)).apply();
    }

    @Override
    public void clearCredentials() {
        preferences.edit().remove(KEY_CREDENTIALS).apply();
    }
}
