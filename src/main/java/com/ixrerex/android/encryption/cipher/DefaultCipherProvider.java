/*
 * Chooses the cipher scheme from the device SDK level and hands out one lazily created Ciphers per
 * version. type() maps the running SDK to a Version for new data, while ciphers(version) returns
 * the holder for any version, so data tagged with an older version can still be decrypted. API18
 * and LEGACY both use the CBC cipher class but with different key loaders; API23 uses the GCM
 * class.
 */
package com.ixrerex.android.encryption.cipher;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.ixrerex.android.encryption.EncryptionException;
import com.ixrerex.android.encryption.internal.KeyLoader;
import com.ixrerex.android.encryption.internal.KeyLoaderApi18;
import com.ixrerex.android.encryption.internal.KeyLoaderApi23;
import com.ixrerex.android.encryption.internal.KeyLoaderLegacy;
import com.ixrerex.android.encryption.internal.Lazy;

/**
 * Default {@link CipherProvider} implementation used
 */
final class DefaultCipherProvider implements CipherProvider {

    /**
     * The creators read context inside create(), not when the holder is built; context is assigned
     * in the constructor, which runs after these field initialisers, so create() sees it only when
     * invoked after construction, as ciphers() does.
     */
    private final Lazy<Ciphers> legacyCiphers = Lazy.from(new Lazy.Creator<Ciphers>() {
        @Override
        public Ciphers create() throws EncryptionException {
            KeyLoader keyLoader = KeyLoaderLegacy.create(context);
            return AndroidLegacyAesCiphers.create(context, keyLoader);
        }
    });

    private final Lazy<Ciphers> api18Ciphers = Lazy.from(new Lazy.Creator<Ciphers>() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        public Ciphers create() throws EncryptionException {
            KeyLoader keyLoader = KeyLoaderApi18.create(context);
            return AndroidLegacyAesCiphers.create(context, keyLoader);
        }
    });

    private final Lazy<Ciphers> teeCiphers = Lazy.from(new Lazy.Creator<Ciphers>() {
        @Override
        @TargetApi(Build.VERSION_CODES.M)
        public Ciphers create() throws EncryptionException {
            KeyLoader keyLoader = KeyLoaderApi23.create(context);
            return AndroidTeeAesCiphers.create(context, keyLoader);
        }
    });
    private final Context context;

    DefaultCipherProvider(Context context) {
        this.context = context;
    }

    @Override
    public Ciphers ciphers(Version version) {
        // A null version throws NullPointerException from the switch itself before any branch
        // runs.
        switch (version) {
            case API23:
                return teeCiphers.get();
            case API18:
                return api18Ciphers.get();
            case LEGACY:
                return legacyCiphers.get();
            default:
                // Reached only if Version gains a constant with no case here.
                throw EncryptionException.from("Unable to to get ciphers for tag - " + version);
        }
    }

    public static Version type() {
        final int sdk = Build.VERSION.SDK_INT;
        // SDK 23 or higher gives API23, 18 to 22 gives API18, and anything older gives LEGACY; for
        // example SDK 21 selects API18.
        if (sdk >= Build.VERSION_CODES.M) {
            return Version.API23;
        } else if (sdk >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return Version.API18;
        } else {
            return Version.LEGACY;
        }
    }
}
