/*
 * Creates a value on the first get and returns the same instance afterwards. The creator runs
 * again while no value is held, as after it threw or returned null.
 */
package com.ixrerex.android.encryption.internal;

import com.ixrerex.android.encryption.EncryptionException;

public final class Lazy<T> {

	public static <T> Lazy<T> from(Creator<T> creator){
		return new Lazy<T>(creator);
	}

	public interface Creator<T> {
		T create() throws EncryptionException;
	}

	private T value;
	private final Creator<T> creator;

	private Lazy(Creator<T> creator) {
		this.creator = creator;
	}

	public T get() throws EncryptionException {
		if (value == null) {
			value =  creator.create();
		}
		return value;
	}

}
