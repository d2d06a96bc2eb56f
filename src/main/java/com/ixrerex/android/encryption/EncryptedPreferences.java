/*
 * Wraps another SharedPreferences so that values written through its Editor are stored as
 * encrypted strings under hashed keys, and reads decrypt them back into the requested type. Each
 * typed value is turned into a string (Integer.toString and the like, or CollectionUtils for
 * sets), encrypted into Base64 text and stored with putString, so the delegate holds only strings.
 * Each getter first checks the delegate for the plain key; if found, it treats the entry as
 * unencrypted data, moves it into encrypted form and returns it. Listener registration, commit and
 * apply pass straight through to the delegate.
 */
package com.ixrerex.android.encryption;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.ixrerex.android.encryption.cipher.Encryptor;
import com.ixrerex.android.encryption.hash.HashAlgo;
import com.ixrerex.android.encryption.hash.Hasher;
import com.ixrerex.android.encryption.internal.CollectionUtils;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of {@link SharedPreferences} that uses a certain level of encryption for stored
 * pref values, such as, using a one way hash for key and some sort of reversible encryption for
 * the values. Exposes same API as normal {@link SharedPreferences}
 */
public final class EncryptedPreferences implements SharedPreferences {

    /**
     * Builds the encryptor and hasher through the platform helpers and wraps the given
     * preferences; key or cipher setup failures surface here as EncryptionException or
     * HashingException, both unchecked.
     */
    public static SharedPreferences encrypt(Context context, SharedPreferences delegatePreferences) {
        Encryptor encryptor = AndroidEncryption.encrypter(context);
        Hasher hasher = AndroidEncryption.hasher();
        return new EncryptedPreferences(encryptor, hasher, delegatePreferences);
    }

    private final SharedPreferences delegatePreferences;
    private final Hasher hasher;
    private final Encryptor encryptor;

    private EncryptedPreferences(Encryptor encryptor, Hasher hasher,
                                 SharedPreferences delegatePreferences) {
        this.encryptor = encryptor;
        this.hasher = hasher;
        this.delegatePreferences = delegatePreferences;
    }

    @Override
    public Map<String, ?> getAll() {
        // Always throws: stored keys are hash outputs rather than the caller's key names, so there
        // is no map in the caller's terms to return.
        throw new UnsupportedOperationException("Operation Not Supported!");
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defaultValue) {
        // A plain key in the delegate means data written without encryption: read it, remove the
        // plain entry, store it again through the encrypting editor, and return the plain value so
        // this first read still succeeds.
        if (delegatePreferences.contains(key)) { /**legacy data **/
            String legacyVal = delegatePreferences.getString(key, defaultValue);
            delegatePreferences.edit().remove(key).apply();
            edit().putString(key, legacyVal).apply();
            return legacyVal;
        } else {
            // No plain entry, so the encrypted entry is looked up; a missing entry yields
            // defaultValue.
            String value = getDecryptedData(key);
            return value == null ? defaultValue : value;
        }
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defaultValues) {
        if (delegatePreferences.contains(key)) { /**legacy data **/
            Set<String> legacyVal = delegatePreferences.getStringSet(key, defaultValues);
            delegatePreferences.edit().remove(key).apply();
            edit().putStringSet(key, legacyVal).apply();
            return legacyVal;
        } else {
            String value = getDecryptedData(key);
            // The decrypted text is the CollectionUtils encoding written by putStringSet, turned
            // back into a set.
            return value == null ? defaultValues : CollectionUtils.stringToStringSet(value);
        }
    }

    @Override
    public int getInt(String key, int defaultValue) {
        if (delegatePreferences.contains(key)) { /**legacy data **/
            int legacyVal = delegatePreferences.getInt(key, defaultValue);
            edit().putInt(key,legacyVal).apply();
            delegatePreferences.edit().remove(key).apply();
            return legacyVal;
        } else {
            String value = getDecryptedData(key);
            // Parsing follows the type this getter asks for; an entry written as putString("abc")
            // and read with getInt makes Integer.parseInt throw NumberFormatException.
            return value == null ? defaultValue : Integer.parseInt(value);
        }
    }

    @Override
    public long getLong(String key, long defaultValue) {
        if (delegatePreferences.contains(key)) { /**legacy data **/
            long legacyVal = delegatePreferences.getLong(key, defaultValue);
            edit().putLong(key,legacyVal).apply();
            delegatePreferences.edit().remove(key).apply();
            return legacyVal;
        } else {
            String value = getDecryptedData(key);
            return value == null ? defaultValue : Long.parseLong(value);
        }
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        if (delegatePreferences.contains(key)) { /**legacy data **/
            float legacyVal = delegatePreferences.getFloat(key, defaultValue);
            edit().putFloat(key,legacyVal).apply();
            delegatePreferences.edit().remove(key).apply();
            return legacyVal;
        } else {
            String value = getDecryptedData(key);
            return value == null ? defaultValue : Float.parseFloat(value);
        }
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        if (delegatePreferences.contains(key)) { /**legacy data **/
            boolean legacyVal = delegatePreferences.getBoolean(key, defaultValue);
            edit().putBoolean(key,legacyVal).apply();
            delegatePreferences.edit().remove(key).apply();
            return legacyVal;
        } else {
            String value = getDecryptedData(key);
            // Boolean.parseBoolean never throws: any text other than "true", case ignored, reads
            // as false.
            return value == null ? defaultValue : Boolean.parseBoolean(value);
        }
    }

    @Override
    public boolean contains(String key) {
        // Looks for the hashed key only, so a plain entry under the unhashed key is not reported
        // here.
        return delegatePreferences.contains(hasher.hash(key));
    }

    @Override
    public Editor edit() {
        // A new wrapper around a new delegate editor on each call; changes reach storage only when
        // that wrapper's commit or apply runs.
        return new Editor(encryptor, hasher, delegatePreferences.edit());
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        // Listeners receive the delegate's own key strings, which for entries written through
        // Editor are the hashed keys.
        delegatePreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        delegatePreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    @Nullable
    private String getDecryptedData(String key) {
        // Looks up the entry under the key's SHA-384 hash and decrypts its Base64 ciphertext; a
        // null result means no entry.
        String preferenceKey = hasher.hash(key, HashAlgo.SHA384);
        String encryptVal = delegatePreferences.getString(preferenceKey, null);
        return encryptVal == null ? null : encryptor.decrypt(encryptVal);
    }

    /**
     * Hashes each key and encrypts each value before handing them to the delegate's editor; every
     * value is stored as a string, whatever its put type.
     */
    private final class Editor implements SharedPreferences.Editor {

        private final Encryptor encryptor;
        private final Hasher hasher;
        private final SharedPreferences.Editor editor;

        Editor(Encryptor encryptor, Hasher hasher, SharedPreferences.Editor editor) {
            this.encryptor = encryptor;
            this.hasher = hasher;
            this.editor = editor;
        }

        @Override
        public SharedPreferences.Editor putString(String key, @Nullable String value) {
            // Encryptor.encrypt(String) encodes the text as UTF-8, encrypts the bytes and
            // Base64-encodes the result.
            editor.putString(hasher.hash(key), encryptor.encrypt(value));
            return this;
        }

        @Override
        public SharedPreferences.Editor putStringSet(String key, @Nullable Set<String> values) {
            // A null set is stored as the encoding of an empty set, so a later getStringSet
            // returns an empty set rather than defaultValues.
            String plainText = CollectionUtils
                    .stringSetToString(values == null ? Collections.<String>emptySet() : values);
            String cipherText = encryptor.encrypt(plainText);
            editor.putString(hasher.hash(key), cipherText);
            return this;
        }

        @Override
        public SharedPreferences.Editor putInt(String key, int value) {
            editor.putString(hasher.hash(key), encryptor.encrypt(Integer.toString(value)));
            return this;
        }

        @Override
        public SharedPreferences.Editor putLong(String key, long value) {
            editor.putString(hasher.hash(key), encryptor.encrypt(Long.toString(value)));
            return this;
        }

        @Override
        public SharedPreferences.Editor putFloat(String key, float value) {
            editor.putString(hasher.hash(key), encryptor.encrypt(Float.toString(value)));
            return this;
        }

        @Override
        public SharedPreferences.Editor putBoolean(String key, boolean value) {
            editor.putString(hasher.hash(key), encryptor.encrypt(Boolean.toString(value)));
            return this;
        }

        @Override
        public SharedPreferences.Editor remove(String key) {
            // Removes by hashed key, the same form the put methods store under; a plain entry
            // under the raw key stays in place.
            editor.remove(hasher.hash(key));
            return this;
        }

        @Override
        public SharedPreferences.Editor clear() {
            // Clears the whole delegate, including entries that were not written through this
            // class.
            editor.clear();
            return this;
        }

        @Override
        public boolean commit() {
            return editor.commit();
        }

        @Override
        public void apply() {
            editor.apply();
        }
    }
}
