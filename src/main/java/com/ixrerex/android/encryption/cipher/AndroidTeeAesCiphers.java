/*
 * Builds AES/GCM/NoPadding ciphers for SDK 23 and up, loading a secret key through the given
 * KeyLoader under a package-based alias. Every call fetches the key and creates a fresh Cipher,
 * initialised with a 128-bit authentication tag length and a constant 12-byte IV. The alias suffix
 * differs from the CBC class, so keys for the two schemes are kept under separate aliases.
 */
package com.ixrerex.android.encryption.cipher;

import android.annotation.TargetApi;
import android.content.Context;

import com.ixrerex.android.encryption.EncryptionException;
import com.ixrerex.android.encryption.internal.KeyLoader;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Class for SDK 23> AndroidKeyStore compatible cipher for encryption and decryption
 * Uses TEE AES/GCM cipher.
 */
@TargetApi(23)
final class AndroidTeeAesCiphers implements Ciphers {

    private static final String AES_MODE = "AES/GCM/NoPadding";
    private static final String KEY_ALIAS_SUFFIX = "AndroidTeeAesCipherProviderKey";
    /**
     * Twelve bytes, the IV length GCM uses directly; encryption and decryption share it so the tag
     * check on decryption can succeed.
     */
    private static final byte[] FIXED_IV =
            {65, 110, 100, 114, 111, 105, 100, 75, 101, 121, 83, 116};

    public static Ciphers create(Context context, KeyLoader loader) {
        return new AndroidTeeAesCiphers(loader, context.getPackageName());
    }

    private final KeyLoader keyLoader;
    private final String packageName;

    private AndroidTeeAesCiphers(KeyLoader keyLoader, String packageName) {
        this.keyLoader = keyLoader;
        this.packageName = packageName;
    }

    @Override
    public Cipher encryptionCipher() throws EncryptionException {
        try {
            SecretKey aesKey = keyLoader.loadSecret(keyAlias());
            Cipher cipher = Cipher.getInstance(AES_MODE);
            // A tag length of 128 bits appends a 16-byte authentication tag to the ciphertext; GCM
            // needs no padding, so output length equals input length plus the tag.
            cipher.init(Cipher.ENCRYPT_MODE,
                    aesKey,
                    new GCMParameterSpec(128, FIXED_IV));
            return cipher;
        } catch (Exception e) {
            throw EncryptionException.from("Error generating KeyPair", e);
        }
    }

    @Override
    public Cipher decryptionCipher() throws EncryptionException {
        try {
            SecretKey key = keyLoader.loadSecret(keyAlias());
            Cipher outCipher = Cipher.getInstance(AES_MODE);
            // Must use the same tag length and IV as encryptionCipher, or tag verification fails
            // on decryption.
            outCipher.init(Cipher.DECRYPT_MODE,
                    key,
                    new GCMParameterSpec(128, FIXED_IV));
            return outCipher;
        } catch (Exception e) {
            throw EncryptionException.from("Error generating KeyPair", e);
        }
    }

    private String keyAlias() {
        // Package name plus this suffix, e.g. "com.example.app" gives
        // "com.example.appAndroidTeeAesCipherProviderKey".
        return this.packageName + KEY_ALIAS_SUFFIX;
    }
}
