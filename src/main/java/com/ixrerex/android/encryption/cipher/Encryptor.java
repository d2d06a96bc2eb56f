package com.ixrerex.android.encryption.cipher;

import com.ixrerex.android.encryption.AndroidEncryption;
import com.ixrerex.android.encryption.EncryptionException;
import com.ixrerex.android.encryption.internal.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Util for encryption and decryption.
 */

public abstract class Encryptor {

    /**
     * Creates an {@link OutputStream} which writes encrypted data to the underlying {@code OutputSteam}.
     * Please note: once done, do call {@link OutputStream#close()} , to write any buffered data to the underlying stream.
     *
     * @param os underlying stream to write to
     * @return encrypted OutputStream
     */
    public abstract OutputStream outStream(OutputStream os) throws EncryptionException;

    /**
     * Create an {@link InputStream} for decrypting the underlying {@code InputStream}.
     * It reads decrypted data from the underlying InputSteam.
     *
     * @param is underlying stream to read from
     * @return decrypted InputStream
     */
    public abstract InputStream inStream(InputStream is) throws EncryptionException;

    /**
     * Efficiently encrypt using provided data
     *
     * @param value to encrypt
     * @return encrypted value
     */
    public final byte[] encrypt(byte[] value) throws EncryptionException {
        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream(value.length);
            OutputStream encryptedOutputStream = outStream(os);
            encryptedOutputStream.write(value);
            encryptedOutputStream.flush();
            encryptedOutputStream.close();
            return os.toByteArray();
        } catch (Exception e) {
            throw EncryptionException.from("Error doing encryption", e);
        }
    }

    /**
     * Efficiently decrypt using provided data
     *
     * @param value to decrypt
     * @return decrypted value
     */
    public final byte[] decrypt(byte[] value) throws EncryptionException {
        try {
            InputStream encryptedInputStream = inStream(new ByteArrayInputStream(value));
            ByteArrayOutputStream decryptedOutputStream = new ByteArrayOutputStream(value.length);
            byte[] buffer = new byte[1024];
            int numRead = 0;
            while ((numRead = encryptedInputStream.read(buffer)) > 0) {
                decryptedOutputStream.write(buffer, 0, numRead);
            }
            encryptedInputStream.close();
            decryptedOutputStream.flush();
            decryptedOutputStream.close();
            return decryptedOutputStream.toByteArray();
        } catch (Exception e) {
            throw EncryptionException.from("Error doing decryption", e);
        }
    }


    /**
     * Efficiently encrypt using provided data
     *
     * @param value to encrypt
     * @return encrypted value as a Base64 encoded String
     */
    public final String encrypt(String value) throws EncryptionException {
        return Base64.encodeToString(encrypt(value.getBytes(AndroidEncryption.CHARSET_UTF_8)));
    }

    /**
     * Efficiently decrypt using provided data
     *
     * @param  value to decrypt
     * @return decrypted value as a UTF-8 encoded string.
     */
    public final String decrypt(String value) throws EncryptionException {
        return new String(decrypt(Base64.decode(value)), AndroidEncryption.CHARSET_UTF_8);
    }

}
