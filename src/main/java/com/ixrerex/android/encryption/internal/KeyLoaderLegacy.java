/*
 * Works without the AndroidKeyStore. Keys are generated in software and kept in private shared
 * preferences, each encrypted with AES-CBC under a key derived by PBKDF2 from the package name and
 * a device identifier. Preference names are Base64 SHA-384 hashes of fixed labels, and values are
 * Base64 ciphertext. The derived key is computed once per instance and cached. No method uses its
 * alias argument, so all aliases share one RSA pair and one AES key, and signing gets the same
 * pair as encryption.
 */
package com.ixrerex.android.encryption.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.ixrerex.android.encryption.AndroidEncryption;
import com.ixrerex.android.encryption.EncryptionException;
import com.ixrerex.android.encryption.HashingException;
import com.ixrerex.android.encryption.hash.HashAlgo;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

public final class KeyLoaderLegacy implements KeyLoader {

	/**
	 * Preferences file name; changing it would leave keys already stored under the old name
	 * unreachable.
	 */
	private static final String SHARED_PREFS = "KeyPairLoaderLegecy";
	/**
	 * Provider used only for the PBKDF2 key factory; the other ciphers and generators use the
	 * default provider.
	 */
	private static final String PROVIDER = "BC";
	private static final String PRIMARY_PBE_KEY_ALG = "PBKDF2WithHmacSHA1";
	private static final String AES_MODE = "AES/CBC/PKCS5Padding";

	private static final String PREFS_PUBLIC_KEY = "LegacyPublicKey";
	private static final String PREFS_PRIVATE_KEY = "LegacyPrivateKey";
	private static final String PREFS_SECRET_KEY = "LegacySecretKey";

	/**
	 * Used both as the AES key size and as the PBKDF2 output length in bits.
	 */
	private static final int KEY_SIZE = 256;
	private static final int ITERATIONS = 1000;

	/**
	 * Every encryptWithPBEKey and decryptWithPBEKey call uses this same 16-byte IV, which is why
	 * stored values can be decrypted without an IV saved beside them.
	 */
	private static final byte[] FIXED_IV = new byte[]{
			0x41, 0x6e, 0x64, 0x72, 0x6f, 0x69, 0x64,
			0x4b, 0x65, 0x79, 0x53, 0x74, 0x21, 0x56,
			0x09, 0x0e
	};

	/**
	 * Derived on first use by generatePBEKey and reused for the life of this instance.
	 */
	private SecretKey cachedPBEKey;

	private final SharedPreferences sharedPrefs;
	private final Context context;

	public static KeyLoader create(Context context) {
		return new KeyLoaderLegacy(context,
				context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE)
		);
	}

	public KeyLoaderLegacy(Context context, SharedPreferences sharedPrefs) {
		this.context = context;
		this.sharedPrefs = sharedPrefs;
	}

	@Override
	public KeyPair loadKeyPair(String alias) throws EncryptionException {

		// Entry names are hashes of fixed labels and do not depend on the alias.
		final String v3PublicKey = hash(PREFS_PUBLIC_KEY);
		final String v3PrivateKey = hash(PREFS_PRIVATE_KEY);

		try {
			// A new pair is generated only when both entries are absent. If either exists, the
			// stored pair is read, and any failure there clears both entries, so the next call
			// generates afresh.
			if (!sharedPrefs.contains(v3PublicKey) && !sharedPrefs.contains(v3PrivateKey)) {

				Calendar expiry = Calendar.getInstance();
				expiry.add(Calendar.YEAR, 99);

				KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
				// 2048-bit RSA with the public exponent F4, which is 65537.
				gen.initialize(new RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4));
				KeyPair keyPair = gen.generateKeyPair();

				// X.509 encoding for the public key and PKCS#8 for the private key let the else
				// branch rebuild both with KeyFactory.
				X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(keyPair.getPublic().getEncoded());
				PKCS8EncodedKeySpec pkcS8EncodedKeySpec = new PKCS8EncodedKeySpec(keyPair.getPrivate().getEncoded());

				String publicEncryptedBase64 = Base64.encodeToString(this.encryptWithPBEKey(x509EncodedKeySpec.getEncoded()));
				String privateEncryptedBase64 = Base64.encodeToString(this.encryptWithPBEKey(pkcS8EncodedKeySpec.getEncoded()));

				// apply saves asynchronously, and the in-memory pair is returned without waiting
				// for the write.
				sharedPrefs.edit()
						.putString(v3PublicKey, publicEncryptedBase64)
						.putString(v3PrivateKey, privateEncryptedBase64)
						.apply();
				return keyPair;

			} else {

				String publicKeyBase64 = sharedPrefs.getString(v3PublicKey, null);
				final byte[] publicBytes = decryptWithPBEKey(Base64.decode(publicKeyBase64));

				String privateKeyBase64 = sharedPrefs.getString(v3PrivateKey, null);
				final byte[] privateBytes = decryptWithPBEKey(Base64.decode(privateKeyBase64));

				final KeyFactory keyFactory = KeyFactory.getInstance("RSA");
				final PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(publicBytes));
				final PrivateKey privateKey = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(privateBytes));
				return new KeyPair(publicKey, privateKey);
			}

		} catch (Exception e) {
			// Clears both entries, so a corrupt or partial pair is replaced by a freshly generated
			// one on the next call.
			sharedPrefs.edit()
					.remove(v3PublicKey)
					.remove(v3PrivateKey)
					.apply();

			Timber.e(e, "Error getting Legacy KeyPair");
			throw EncryptionException.from("Error generating KeyPair", e);
		}
	}

	@Override
	public SecretKey loadSecret(String alias) throws EncryptionException {
		final String prefsKey = hash(PREFS_SECRET_KEY);

		try {
			// The stored value is the raw AES key bytes encrypted with the derived key; decrypting
			// it gives 32 bytes for a 256-bit key.
			if (sharedPrefs.contains(prefsKey)) {
				final byte[] bytes = decryptWithPBEKey(
						Base64.decode(sharedPrefs.getString(prefsKey, null))
				);
				return new SecretKeySpec(bytes, "AES");
			} else {

				KeyGenerator keyGen = KeyGenerator.getInstance("AES");
				keyGen.init(KEY_SIZE);
				SecretKey secret = keyGen.generateKey();

				final byte[] encryptedAes = encryptWithPBEKey(secret.getEncoded());
				final String base64 = Base64.encodeToString(encryptedAes);

				sharedPrefs.edit().putString(prefsKey, base64).apply();
				return secret;
			}
		} catch (Exception e) {
			// After this removal the next call generates a new, different AES key, so anything
			// encrypted under the old key cannot be decrypted with it.
			sharedPrefs.edit().remove(prefsKey).apply();

			Timber.e(e, "Error generating Legacy KeyPair");
			throw EncryptionException.from("Error generating Aes KEY", e);
		}
	}

	@Override
	public KeyPair loadSigningKeyPair(String alias) throws EncryptionException {
		// Signing and encryption share one RSA pair.
		return loadKeyPair(alias);
	}

	private SecretKey generatePBEKey() {
		if (cachedPBEKey != null) return cachedPBEKey;

		try {
			// Password and salt both come from the app and device, so the derived key is the same
			// across runs on one device. If the identifier changes, stored entries no longer
			// decrypt and are cleared by the loaders' catch blocks.
			final char[] password = context.getPackageName().toCharArray();
			// getBytes without a charset uses the platform default.
			final byte[] salt = getDeviceSerialNumber(context).getBytes();

			// 1000 PBKDF2 iterations producing 256 bits of key material.
			PBEKeySpec pbeKeySpec = new PBEKeySpec(password, salt, ITERATIONS, KEY_SIZE);
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(PRIMARY_PBE_KEY_ALG, PROVIDER);
			SecretKey key = keyFactory.generateSecret(pbeKeySpec);

			// The PBKDF2 output bytes are reused as a raw AES key, and the assignment caches them
			// for later calls.
			return cachedPBEKey = new SecretKeySpec(key.getEncoded(), "AES");
		} catch (Exception e) {
			throw EncryptionException.from("Error generating PBEKey", e);
		}
	}


	/**
	 * Same digest as Hasher with SHA384 but without the algorithm prefix, giving a plain Base64
	 * string used as a preference name.
	 */
	private String hash(String text) throws HashingException {
		try {
			MessageDigest md = MessageDigest.getInstance(HashAlgo.SHA384.getValue());
			md.update(text.getBytes(AndroidEncryption.CHARSET_UTF_8));
			return Base64.encodeToString(md.digest());
		} catch (NoSuchAlgorithmException e) {
			throw HashingException.from("Unable to compute hash", e);
		}
	}

	/**
	 * Returns Build.SERIAL when it can be read and is not empty, otherwise the ANDROID_ID.
	 */
	private static String getDeviceSerialNumber(Context context) {
		try {
			// Reads the static SERIAL field reflectively with a null receiver; any exception,
			// including a missing field, falls back to ANDROID_ID.
			String serial = (String) Build.class.getField("SERIAL").get(null);
			return TextUtils.isEmpty(serial) ? Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID) : serial;
		} catch (Exception ignored) {
			return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
	}

	private byte[] encryptWithPBEKey(byte[] clearTextBytes) {
		try {
			SecretKey key = generatePBEKey();
			// AES-CBC with PKCS5 padding always adds padding, rounding up to the next 16-byte
			// block: a 32-byte AES key becomes 48 bytes of ciphertext.
			Cipher encryptCipher = Cipher.getInstance(AES_MODE);
			encryptCipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(FIXED_IV));
			return encryptCipher.doFinal(clearTextBytes);

		} catch (Exception e) {
			throw EncryptionException.from("Error encrypting using PBEKey", e);
		}
	}

	private byte[] decryptWithPBEKey(byte[] cipherBytes) {
		try {
			SecretKey key = generatePBEKey();
			// Must match the mode, key and IV used in encryptWithPBEKey; a mismatch usually shows
			// up as a padding error from doFinal.
			Cipher encryptCipher = Cipher.getInstance(AES_MODE);
			encryptCipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(FIXED_IV));
			return encryptCipher.doFinal(cipherBytes);

		} catch (Exception e) {
			throw EncryptionException.from("Error encrypting using PBEKey", e);
		}
	}

}
