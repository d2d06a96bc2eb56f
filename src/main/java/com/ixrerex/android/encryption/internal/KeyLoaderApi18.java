/*
 * loadSecret first looks for a stored wrapped AES key. If one exists, it unwraps it with the
 * private key held under the alias. If not, it generates a 256-bit AES key in software, wraps it
 * with the public key and stores the Base64 result. Both paths reach the keystore through
 * rsaKeyEntry, which creates the RSA pair on demand with a 99-year certificate. Signing returns
 * that same RSA pair.
 */
package com.ixrerex.android.encryption.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.KeyPairGeneratorSpec;

import androidx.annotation.RequiresApi;

import com.ixrerex.android.encryption.EncryptionException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

import timber.log.Timber;

/**
 * Stores the AES secret in shared preferences, wrapped with an RSA key pair from the Android keystore.
 */
@RequiresApi(18)
public final class KeyLoaderApi18 implements KeyLoader {

	/**
	 * The entry name does not include the alias, so loadSecret reads or writes this one entry for
	 * every alias; only the RSA key that unwraps it depends on the alias.
	 */
	private static final String KEY_PREFS_KEY = "KeyLoaderApi18RSAKey";
	private static final String PREFS_NAME = "KeyLoaderApi18";
	/**
	 * Shared by rsaEncrypt and rsaDecrypt; wrapping and unwrapping must use the same padding, or
	 * unwrapping fails.
	 */
	private static final String RSA_MODE = "RSA/None/PKCS1Padding";

	private final Context context;
	private final KeyStore keyStore;
	private final SharedPreferences sharedPreferences;

	/**
	 * load(null, null) must run before the AndroidKeyStore can be queried. Any failure here,
	 * including opening the preferences, is wrapped as EncryptionException.
	 */
	public static KeyLoader create(Context context) throws EncryptionException {
		try {
			KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
			keyStore.load(null, null);
			return new KeyLoaderApi18(
					context,
					context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE),
					keyStore);
		} catch (Exception e) {
			throw EncryptionException.from("Error getting keystore", e);
		}
	}

	public KeyLoaderApi18(Context context, SharedPreferences sharedPreferences, KeyStore keyStore) {
		this.context = context;
		this.sharedPreferences = sharedPreferences;
		this.keyStore = keyStore;
	}

	@Override
	public KeyPair loadKeyPair(String alias) throws EncryptionException {
		try {
			// A missing alias triggers generation, which stores the new pair in the keystore under
			// that alias, so later calls take the else branch.
			if (!keyStore.containsAlias(alias)) {
				Calendar end = Calendar.getInstance();
				// The certificate runs from now for 99 years, with a constant serial number and
				// subject CN= followed by the alias.
				end.add(Calendar.YEAR, 99);
				KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
						.setAlias(alias)
						.setSubject(new X500Principal("CN=" + alias))
						.setSerialNumber(BigInteger.TEN)
						.setAlias(alias)
						.setStartDate(new Date())
						.setEndDate(end.getTime())
						.build();

				KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
				gen.initialize(spec);
				return gen.generateKeyPair();

			} else {
				// getKey with a null password returns the keystore-held private key; the public
				// key comes from the certificate created with the pair.
				PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);
				PublicKey publicKey = keyStore.getCertificate(alias).getPublicKey();
				return new KeyPair(publicKey, privateKey);
			}
		} catch (Exception e) {
			// Any failure removes the alias, so the next call generates a new pair instead of
			// reading a broken entry.
			Functions.deleteAliasQuietly(keyStore, alias);
			throw EncryptionException.from("Error generating KeyPair", e);
		}
	}

	@Override
	public SecretKey loadSecret(String alias) throws EncryptionException {
		// The presence of the preferences entry, not of the keystore alias, decides between
		// unwrapping and generating.
		if (sharedPreferences.contains(KEY_PREFS_KEY)) {

			// Errors from Base64 decoding or rsaDecrypt propagate from here without the stored
			// entry being removed.
			final byte[] data = Base64.decode(sharedPreferences.getString(KEY_PREFS_KEY, null));

			final byte[] encoded = rsaDecrypt(data, alias);

			// The decrypted bytes are the raw encoded AES key from generation, so 32 bytes for the
			// 256-bit key.
			return new SecretKeySpec(encoded, "AES");

		} else {
			try {
				KeyGenerator keyGen = KeyGenerator.getInstance("AES");
				keyGen.init(256);
				SecretKey secret = keyGen.generateKey();

				// Wrapping happens before the write, so preferences receive only the encrypted
				// form of the key.
				final byte[] encryptedAes = rsaEncrypt(secret.getEncoded(), alias);
				final String base64 = Base64.encodeToString(encryptedAes);

				sharedPreferences.edit()
						.putString(KEY_PREFS_KEY, base64)
						.apply();
				return secret;
			} catch (Exception e) {
				// Clears the entry so the next call takes the generate path again.
				sharedPreferences.edit()
						.remove(KEY_PREFS_KEY)
						.apply();

				throw EncryptionException.from("Error generating AES Key", e);
			}
		}

	}

	/**
	 * Signing reuses the RSA pair from rsaKeyEntry; unlike loadKeyPair, a failure here leaves the
	 * alias in place.
	 */
	@Override
	public KeyPair loadSigningKeyPair(String alias) throws EncryptionException {
		return rsaKeyEntry(alias);
	}

	/**
	 * Encrypts with the public key. Closing the CipherOutputStream runs doFinal, so the RSA output
	 * only appears in outputStream after close.
	 */
	private byte[] rsaEncrypt(byte[] secret, String alias) throws EncryptionException {
		try {
			final KeyPair keyPair = rsaKeyEntry(alias);

			Cipher inputCipher = Cipher.getInstance(RSA_MODE);
			inputCipher.init(Cipher.ENCRYPT_MODE, keyPair.getPublic());

			ByteArrayOutputStream outputStream = new ByteArrayOutputStream(secret.length);
			CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, inputCipher);

			cipherOutputStream.write(secret);
			cipherOutputStream.close();

			return outputStream.toByteArray();

		} catch (Exception e) {

			throw EncryptionException.from("Error encrypting aes key with rsa", e);
		}
	}

	/**
	 * Mirror of rsaEncrypt using the private key; CipherInputStream emits the plaintext as it
	 * reaches the end of the encrypted bytes.
	 */
	private byte[] rsaDecrypt(byte[] encrypted, String V3alias) throws EncryptionException {
		try {
			Timber.i("cipherText %s ", Arrays.toString(encrypted));

			final KeyPair keyPair = rsaKeyEntry(V3alias);

			Cipher output = Cipher.getInstance(RSA_MODE);
			output.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());

			CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(encrypted), output);
			ByteArrayOutputStream bytes = new ByteArrayOutputStream(encrypted.length);

			int n;
			byte[] buffer = new byte[1024];

			// Copies decrypted chunks of up to 1024 bytes until read returns -1 at end of stream.
			while ((n = cipherInputStream.read(buffer)) > 0) {
				bytes.write(buffer, 0, n);
			}

			bytes.close();
			cipherInputStream.close();
			return bytes.toByteArray();

		} catch (Exception e) {
			Timber.e(e, "Error decrypting aes key with rsa keys");
			throw EncryptionException.from("Error decrypting aes key with rsa", e);
		}
	}

	/**
	 * Same lookup-or-generate logic as loadKeyPair, shared by the wrap, unwrap and signing paths,
	 * but it does not delete the alias on failure.
	 */
	private KeyPair rsaKeyEntry(String alias) throws EncryptionException {

		try {
			Calendar end = Calendar.getInstance();
			end.add(Calendar.YEAR, 99);

			if (!keyStore.containsAlias(alias)) {

				KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
						.setAlias(alias)
						.setSubject(new X500Principal("CN=" + alias))
						.setSerialNumber(BigInteger.TEN)
						.setAlias(alias)
						.setStartDate(new Date())
						.setEndDate(end.getTime())
						.build();

				KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
				gen.initialize(spec);
				return gen.generateKeyPair();

			} else {
				PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, null);
				PublicKey publicKey = keyStore.getCertificate(alias).getPublicKey();
				return new KeyPair(publicKey, privateKey);
			}
		} catch (Exception e) {
			throw EncryptionException.from("Error generating KeyPair", e);
		}
	}
}
