/*
 * Maps each supported digest choice to the algorithm name that MessageDigest.getInstance expects.
 */
package com.ixrerex.android.encryption.hash;

public enum HashAlgo {
	SHA512("SHA-512"),
	SHA384("SHA-384"),
	SHA256("SHA-256"),
	;

	private final String value;

	HashAlgo(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
