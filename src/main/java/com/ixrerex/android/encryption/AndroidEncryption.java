package com.ixrerex.android.encryption;

import android.content.Context;

import com.ixrerex.android.encryption.cipher.AndroidEncryptor;
import com.ixrerex.android.encryption.cipher.Encryptor;
import com.ixrerex.android.encryption.hash.Hasher;
import com.ixrerex.android.encryption.signature.AndroidSigner;
import com.ixrerex.android.encryption.signature.Signer;

import java.nio.charset.Charset;
import java.security.SignatureException;

/**
 * Holds utility functions for encryption of Data in Android
 */

public final class AndroidEncryption {

    public static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    public static final Charset CHARSET_UTF_8 = Charset.forName("UTF-8");

    private AndroidEncryption() {
        throw new AssertionError("No Instances!!");
    }

    /**
     * Creates a encrypter to encrypt and decrypt data. This uses AES encryption under the hood.
     *
     * @param context  application context.
     * @return Encryptor
     * @throws EncryptionException when there is an error generation.
     */
    public static Encryptor encrypter(Context context) throws EncryptionException {
        return AndroidEncryptor.create(context);
    }

    /**
     * Creates a signer to sign and verify message signatures.
     *
     * @param context  application context.
     * @return Signer
     * @throws SignatureException when there is an error generation.
     */
    public static Signer signer(Context context) throws SignatureException {
        return AndroidSigner.create(context);
    }

    /**
     * Creates a hasher to hash data.
     *
     * @throws HashingException when there is an error generation.
     */
    public static Hasher hasher() throws HashingException {
        return new Hasher();
    }

}
