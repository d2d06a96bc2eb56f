/*
 * Keeps every key inside the AndroidKeyStore: an RSA pair for encryption, an AES-GCM secret, and
 * an EC P-256 pair for signing. Each is generated under its alias on first request and read back
 * from the keystore afterwards. On any failure the alias is deleted, so the next call regenerates
 * the key.
 */
package com.ixrerex.android.encryption.internal;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.RequiresApi;

import com.ixrerex.android.encryption.EncryptionException;
import com.ixrerex.android.encryption.SigningException;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.ECGenParameterSpec;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Full support API
 * support secrets (aes) and key pairs (rsa for encryption, ec for signing)
 */
@RequiresApi(23)
public final class KeyLoaderApi23 implements KeyLoader {

	private final KeyStore keyStore;
	private final Context context;

	/**
	 * Loading with null parameters initialises the AndroidKeyStore before any lookup; failures
	 * surface as EncryptionException.
	 */
	public static KeyLoader create(Context context) throws EncryptionException {
		try {
			KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
			keyStore.load(null, null);
			return new KeyLoaderApi23(context, keyStore);
		} catch (Exception e) {
			throw EncryptionException.from("Error getting keystore", e);
		}
	}

	public KeyLoaderApi23(Context context, KeyStore keyStore) {
		this.context = context;
		this.keyStore = keyStore;
	}

	@Override
	public KeyPair loadKeyPair(String alias) throws EncryptionException {
		try {
			if (keyStore.containsAlias(alias)) {
				// The private key is a handle into the keystore; the public key is taken from the
				// certificate stored with the pair.
				PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);
				PublicKey publicKey = keyStore.getCertificate(alias).getPublicKey();
				return new KeyPair(publicKey, privateKey);
			} else {
				KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
				// Both OAEP and PKCS1 padding and three digests are authorised, so callers may use
				// any of these combinations with this key; the key is not authorised for others.
				keyPairGenerator.initialize(
						new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
								.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP, KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
								.setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA384, KeyProperties.DIGEST_SHA512)
								.setUserAuthenticationRequired(false)
								.build()
				);
				return keyPairGenerator.generateKeyPair();
			}
		} catch (Exception e) {
			Functions.deleteAliasQuietly(keyStore, alias);
			throw SigningException.from("Cant get PURPOSE_ENCRYPT keypair from keystore", e);
		}
	}

	@Override
	public SecretKey loadSecret(String alias) throws EncryptionException {
		try {
			if (!keyStore.containsAlias(alias)) {
				KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
				// GCM with no padding. Turning off randomized encryption lets callers supply their
				// own IV instead of one chosen by the keystore.
				keyGenerator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
						.setBlockModes(KeyProperties.BLOCK_MODE_GCM)
						.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
						.setRandomizedEncryptionRequired(false)
						.build());

				return keyGenerator.generateKey();
			} else {
				// The alias must hold a secret key entry. An entry of another type makes the cast
				// throw; the catch then deletes the alias, and the next call creates a new key.
				return ((KeyStore.SecretKeyEntry) keyStore.getEntry(alias, null)).getSecretKey();
			}
		} catch (Exception e) {
			Functions.deleteAliasQuietly(keyStore, alias);
			throw EncryptionException.from("Error generating AES Key", e);
		}
	}

	@Override
	public KeyPair loadSigningKeyPair(String alias) throws EncryptionException {
		try {
			if (keyStore.containsAlias(alias)) {
				PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);
				PublicKey publicKey = keyStore.getCertificate(alias).getPublicKey();
				return new KeyPair(publicKey, privateKey);
			} else {
				KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
				keyPairGenerator.initialize(
						new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
								.setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
								.setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA384, KeyProperties.DIGEST_SHA512)
								.setUserAuthenticationRequired(false)
								.build()
				);
				return keyPairGenerator.generateKeyPair();
			}
		} catch (Exception e) {
			Functions.deleteAliasQuietly(keyStore, alias);
			throw SigningException.from("Cant get Signing key from keystore", e);
		}
	}

}
