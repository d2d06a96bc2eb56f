/*
 * Wraps one app-private SharedPreferences file, exposing string reads and an Editor limited to
 * putting and removing strings. The constructor opens the file first and only then builds
 * SecuredPreferencesMigrationHelper with this instance and a SecuredPreferencesOld, so the helper
 * can already read and write through this object. It runs migrate only when isMigrated reports
 * false.
 */
package com.ixrerex.android.identity.auth.client.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixrerex.android.identity.auth.client.util.SecuredPreferencesMigrationHelper;

/**
 * The identity client's own store of strings, a preferences file private to the app. Opening it
 * the first time moves over what SecuredPreferencesOld holds.
 */
public class SecuredPreferences {

    private static final String PREFERENCES_NAME = "__identity_secured_preferences";

    private final SharedPreferences preferences;

    public SecuredPreferences(Context context) {
        preferences = context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // The preferences field is assigned before this line, because the helper is handed this
        // instance while the constructor is still running.
        SecuredPreferencesMigrationHelper migrationHelper =
                new SecuredPreferencesMigrationHelper(context, this, new SecuredPreferencesOld(context));
        if (!migrationHelper.isMigrated()) {
            migrationHelper.migrate();
        }
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * Each call wraps a fresh SharedPreferences.Editor, so changes stay unseen until that editor's
     * apply.
     */
    public Editor edit() {
        return new Editor(preferences.edit());
    }

    public static class Editor {
        private final SharedPreferences.Editor editor;

        /**
         * Private, so an Editor can only be obtained through edit().
         */
        private Editor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public Editor putString(String key, String value) {
            editor.putString(key, value);
            return this;
        }

        public Editor remove(String key) {
            editor.remove(key);
            return this;
        }

        public void apply() {
            // SharedPreferences.apply updates the in-memory values at once and writes to disk in
            // the background, without reporting failure.
            editor.apply();
        }
    }
}
