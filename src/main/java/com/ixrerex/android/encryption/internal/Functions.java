/*
 * Deletes a keystore alias, logging and printing a KeyStoreException instead of throwing it, so
 * callers can clean up inside their own catch blocks.
 */
package com.ixrerex.android.encryption.internal;

import java.security.KeyStore;
import java.security.KeyStoreException;

import timber.log.Timber;

public class Functions {

	public static void deleteAliasQuietly(KeyStore keyStore, String key) {
		try {
			keyStore.deleteEntry(key);
		} catch (KeyStoreException e) {
			Timber.w(e, "error deleting key alias");
			e.printStackTrace();
		}
	}
}
