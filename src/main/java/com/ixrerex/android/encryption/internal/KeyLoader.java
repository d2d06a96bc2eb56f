/*
 * Contract for getting, by alias, an encryption key pair, an AES secret key and a signing key
 * pair, with failures reported as EncryptionException.
 */
package com.ixrerex.android.encryption.internal;

import com.ixrerex.android.encryption.EncryptionException;

import java.security.KeyPair;

import javax.crypto.SecretKey;

public interface KeyLoader {

	KeyPair loadKeyPair(String alias) throws EncryptionException;

	SecretKey loadSecret(String alias) throws EncryptionException;

	KeyPair loadSigningKeyPair(String alias) throws EncryptionException;

}
