/*
 * Turns a set of strings into one comma-separated string and back. Each element is Base64-encoded
 * before joining and Base64-decoded after splitting. The generic map and join helpers do the work.
 */
package com.ixrerex.android.encryption.internal;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class CollectionUtils {

	/**
	 * Identity function used by the two-argument join.
	 */
	private static Predicate<String, String> stringPredicate = new Predicate<String, String>() {
		@Override
		public String call(String input) {
			return input;
		}
	};

	/**
	 * Results go into a HashSet, so inputs that map to equal values collapse into one element and
	 * the input order is lost.
	 */
	public static <T, R> Set<R> map(Iterable<T> data, Predicate<T, R> func){
		Set<R> result = new HashSet<>();
		for(T v : data) result.add(func.call(v));
		return result;
	}

	public static <T, R> Set<R> map(T[] data, Predicate<T, R> func){
		Set<R> result = new HashSet<>();
		for(T v : data) result.add(func.call(v));
		return result;
	}

	public static String stringSetToString(Set<String> data){
		return join(
				map(data, new Predicate<String, String>() {
					@Override
					public String call(String input) {
						return Base64.encodeToString(input);
					}
				}),
				","
		);
	}

	public static Set<String> stringToStringSet(String data){
		// An empty string means an empty set. Without this check, split would yield one empty
		// element, and decoding it would give a set of one.
		if (data.isEmpty()) return new HashSet<>();
		return map(
				data.split(","),
				new Predicate<String, String>() {
					@Override
					public String call(String input) {
						return Base64.decodeToString(input);
					}
				}
		);
	}

	/**
	 * The separator is added only between elements: ["a","b","c"] gives "a,b,c", and an empty
	 * iterable gives "".
	 */
	public static <T> String join(Iterable<T> data, String separator, Predicate<T, String> toString) {
			StringBuilder string = new StringBuilder();
			Iterator<T> it = data.iterator();
			while (it.hasNext()) {
			string.append(toString.call(it.next()));
			if (it.hasNext()) {
				string.append(separator);
			}
		}
		return string.toString();
	}

	public static String join(Iterable<String> data, String separator) {
		return join(data, separator, stringPredicate);
	}

	public interface Predicate<T, R> {
		R call(T input);
	}

}
