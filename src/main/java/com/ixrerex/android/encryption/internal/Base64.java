package com.ixrerex.android.encryption.internal;

import com.ixrerex.android.encryption.AndroidEncryption;

/**
 * Base64 text for the encryption library's bytes and strings (standard alphabet, padded, no line
 * breaks). Strings are read and written as UTF-8.
 */
public final class Base64 {

	private static final int FLAGS = android.util.Base64.NO_WRAP;

	private Base64() {
	}

	public static String encodeToString(byte[] data) {
		return android.util.Base64.encodeToString(data, FLAGS);
	}

	public static String encodeToString(String text) {
		return encodeToString(text.getBytes(AndroidEncryption.CHARSET_UTF_8));
	}

	public static byte[] decode(String base64) {
		return android.util.Base64.decode(base64, FLAGS);
	}

	public static String decodeToString(String base64) {
		return new String(decode(base64), AndroidEncryption.CHARSET_UTF_8);
	}
}
