package com.ixrerex.android.encryption.cipher;

import com.ixrerex.android.encryption.EncryptionException;

import javax.crypto.Cipher;

/**
 * Interface to hold the encryption and decryption ciphers of some algorithm
 */
public interface Ciphers {

    /**
     * Method to get encryption {@link Cipher} of some algorithm
     * @return a cipher initialised for encryption
     * @throws EncryptionException when the cipher cannot be initialised
     */
    Cipher encryptionCipher() throws EncryptionException;

    /**
     * Method to get the decryption {@link Cipher} of the same algorithm as encrypted.
     * @return a cipher initialised for decryption
     * @throws EncryptionException when the cipher cannot be initialised
     */
    Cipher decryptionCipher() throws EncryptionException;
}
