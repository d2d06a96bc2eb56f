/*
 * Computes digests with MessageDigest and formats each as the enum constant name, a dollar sign,
 * then the Base64 digest. verify splits that format apart, uses the prefix to pick the algorithm,
 * re-digests the input and compares the Base64 text. String inputs are UTF-8 encoded first, and
 * the overloads without an algorithm use SHA384.
 */
package com.ixrerex.android.encryption.hash;

import com.ixrerex.android.encryption.AndroidEncryption;
import com.ixrerex.android.encryption.HashingException;
import com.ixrerex.android.encryption.internal.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Hasher {

	public final String hash(String text) throws HashingException {
		return hash(text.getBytes(AndroidEncryption.CHARSET_UTF_8), HashAlgo.SHA384);
	}

	public final String hash(String text, HashAlgo algo) throws HashingException {
		return hash(text.getBytes(AndroidEncryption.CHARSET_UTF_8), algo);
	}

	public final String hash(byte[] bytes) throws HashingException {
		return hash(bytes, HashAlgo.SHA384);
	}

	public final String hash(byte[] bytes, HashAlgo algo) throws HashingException {
		try {
			MessageDigest md = MessageDigest.getInstance(algo.getValue());
			md.update(bytes);
			// The prefix is the enum name, such as SHA384, not the MessageDigest name such as
			// SHA-384, because verify resolves it with HashAlgo.valueOf.
			return algo + "$" + Base64.encodeToString(md.digest());
		} catch (NoSuchAlgorithmException e) {
			throw HashingException.from("Unable to compute hash", e);
		}
	}

	public boolean verify(byte[] bytes, String text) throws HashingException {
		try {
			// For "SHA256$abc=", hashed[0] is "SHA256" and hashed[1] is "abc=". An unknown prefix
			// makes valueOf throw IllegalArgumentException, and text without a dollar makes
			// hashed[1] throw ArrayIndexOutOfBoundsException; neither is wrapped in
			// HashingException.
			String[] hashed = text.split("\\$");
			MessageDigest md = MessageDigest.getInstance(HashAlgo.valueOf(hashed[0]).getValue());
			md.update(bytes);
			final String hash = Base64.encodeToString(md.digest());
			return hashed[1].equals(hash);
		} catch (NoSuchAlgorithmException e) {
			throw HashingException.from("Unable to compute hash", e);
		}
	}

	public boolean verify(String bytes, String text) throws HashingException {
		return verify(bytes.getBytes(AndroidEncryption.CHARSET_UTF_8), text);
	}

}
