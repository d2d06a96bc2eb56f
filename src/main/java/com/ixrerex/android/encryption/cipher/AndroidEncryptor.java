/*
 * Encrypts and decrypts streams by prefixing the ciphertext with the name of the cipher version
 * used, then reading that name back to pick matching ciphers. The version for new data comes from
 * the device SDK level, while decryption trusts the stored tag, so data written as API18 is still
 * decrypted with API18 ciphers after the device moves to a newer SDK.
 */
package com.ixrerex.android.encryption.cipher;

import android.content.Context;

import com.ixrerex.android.encryption.EncryptionException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

/**
 * Android-safe default Encryptor
 */
public final class AndroidEncryptor extends Encryptor {

    private CipherProvider cipherProvider;

    public static Encryptor create(Context context) {
        return new AndroidEncryptor(new DefaultCipherProvider(context));
    }

    AndroidEncryptor(CipherProvider cipherProvider) {
        this.cipherProvider = cipherProvider;
    }

    @Override
    public OutputStream outStream(final OutputStream os) throws EncryptionException {
        CipherProvider.Version tag = DefaultCipherProvider.type();
        Cipher encryptionCipher = cipherProvider.ciphers(tag).encryptionCipher();
        try {
            DataOutputStream dos = new DataOutputStream(os);
            // writeUTF writes a two-byte length and the enum name straight into os before any
            // ciphertext; the cipher stream then wraps os itself, so the header stays unencrypted.
            dos.writeUTF(tag.name()); //used during decryption
            return new CipherOutputStream(os, encryptionCipher);
        } catch (Exception e) {
            throw EncryptionException.from("Error doing encrption with cipher algo - " + tag, e);
        }
    }

    @Override
    public InputStream inStream(final InputStream is) throws EncryptionException {
        CipherProvider.Version version;
        DataInputStream dis = new DataInputStream(is);
        try {
            // Consumes exactly the header written by outStream; an unknown name makes valueOf
            // throw IllegalArgumentException, which is rethrown as EncryptionException.
            version = CipherProvider.Version.valueOf(dis.readUTF());
            Cipher decryptionCipher = cipherProvider.ciphers(version).decryptionCipher();
            // The cipher stream wraps the same underlying stream, now positioned just past the
            // header.
            return new CipherInputStream(is, decryptionCipher);
        } catch (Exception e) {
            throw EncryptionException.from("Error doing decryption", e);
        }
    }
}
