/*
 * Builds AES/CBC/PKCS5Padding ciphers with a secret key fetched from the given KeyLoader under an
 * alias derived from the app's package name. Each call loads the key again and creates a new
 * Cipher, so callers get an independent instance for each stream. DefaultCipherProvider uses this
 * class for both the LEGACY and API18 versions, each with its own KeyLoader.
 */
package com.ixrerex.android.encryption.cipher;

import android.content.Context;

import com.ixrerex.android.encryption.EncryptionException;
import com.ixrerex.android.encryption.internal.KeyLoader;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Class for SDK 23< AndroidKeyStore compatible cipher for encryption and decryption.
 * Uses AES cipher.
 */

final class AndroidLegacyAesCiphers implements Ciphers {

    private static final String AES_MODE = "AES/CBC/PKCS5Padding";
    private static final String KEY_ALIAS_SUFFIX = "AndroidLegacyAesCipherProviderKey";
    /**
     * Sixteen bytes, one AES block, as CBC needs; decryption must use the same IV that encryption
     * used, so both methods share this constant.
     */
    private static final byte[] FIXED_IV =
            {65, 110, 100, 114, 111, 105, 100, 75, 101, 121, 83, 116, 33, 86, 9, 14};

    public static Ciphers create(Context context, KeyLoader loader) {
        return new AndroidLegacyAesCiphers(loader, context.getPackageName());
    }

    private final KeyLoader keyLoader;
    private final String packageName;

    private AndroidLegacyAesCiphers(KeyLoader keyLoader, String packageName) {
        this.keyLoader = keyLoader;
        this.packageName = packageName;
    }

    @Override
    public Cipher encryptionCipher() throws EncryptionException {
        try {
            SecretKey aesKey = keyLoader.loadSecret(keyAlias());
            Cipher cipher = Cipher.getInstance(AES_MODE);
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, new IvParameterSpec(FIXED_IV));
            return cipher;
        } catch (Exception e) {
            // EncryptionException.from keeps a cause that is already an EncryptionException
            // instead of wrapping it again.
            throw EncryptionException.from("Error init cipher", e);
        }
    }

    @Override
    public Cipher decryptionCipher() throws EncryptionException {
        try {
            SecretKey aesKey = keyLoader.loadSecret(keyAlias());
            Cipher cipher = Cipher.getInstance(AES_MODE);
            cipher.init(Cipher.DECRYPT_MODE, aesKey, new IvParameterSpec(FIXED_IV));
            return cipher;
        } catch (Exception e) {
            throw EncryptionException.from("Error init cipher", e);
        }
    }

    private String keyAlias() {
        // For a package named com.example.app this gives
        // "com.example.appAndroidLegacyAesCipherProviderKey", so each app's key has its own entry.
        return this.packageName + KEY_ALIAS_SUFFIX;
    }
}
