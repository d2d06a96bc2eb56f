/*
 * Moves every entry from the old secured preference store into the new one, then empties the old
 * store. A done flag is recorded in a separate plain preference file. Callers check isMigrated
 * first, because migrate itself does not check and will run again if called.
 */
package com.ixrerex.android.identity.auth.client.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixrerex.android.identity.auth.client.impl.SecuredPreferences;
import com.ixrerex.android.identity.auth.client.impl.SecuredPreferencesOld;

import java.util.Map;

public class SecuredPreferencesMigrationHelper {
    /**
     * The flag lives outside both secured stores, so it can be read without touching either one.
     */
    private static final String MIGRATION_PREFERENCES = "__migration_preferences";
    private static final String KEY_IS_MIGRATED = "KEY_IS_MIGRATED";

    private final SharedPreferences migrationPreferences;
    private final SecuredPreferencesOld securedPreferencesOld;
    private final SecuredPreferences securedPreferences;

    public SecuredPreferencesMigrationHelper(Context context, SecuredPreferences securedPreferences, SecuredPreferencesOld securedPreferencesOld) {
        migrationPreferences = context.getApplicationContext().getSharedPreferences(MIGRATION_PREFERENCES, Context.MODE_PRIVATE);
        this.securedPreferencesOld = securedPreferencesOld;
        this.securedPreferences = securedPreferences;
    }

    public boolean isMigrated() {
        return migrationPreferences.getBoolean(KEY_IS_MIGRATED, false);
    }

    public void migrate() {
        final Map<String, String> all = securedPreferencesOld.getAll();
        // When the old store is empty, nothing is copied or cleared, but the flag is still set
        // below.
        if (!all.isEmpty()) {
            // Entries are written to the new store before the old one is cleared, so the data is
            // not dropped between the two steps.
            saveNewEntries(all);
            clearOldEntries();
        }
        // The flag is set in both cases, so later isMigrated calls return true even when there was
        // nothing to move.
        setMigrated();
    }

    private void saveNewEntries(Map<String, String> all) {
        SecuredPreferences.Editor editor = securedPreferences.edit();
        for (Map.Entry<String, String> entry : all.entrySet()) {
            // Values are copied as strings under their original keys, and existing entries with
            // the same key are overwritten.
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    private void clearOldEntries() {
        securedPreferencesOld.edit().clear().apply();
    }

    private void setMigrated() {
        migrationPreferences.edit().putBoolean(KEY_IS_MIGRATED, true).apply();
    }

}
