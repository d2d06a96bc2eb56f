/*
 * String helpers built on Kotlin's standard library that treat null and whitespace-only text alike
 * as empty.
 */
package com.ixrerex.registration.internal.utils;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public class Strings {

    public static String join(final Collection<?> values, final String delimiter) {
        // There is no prefix, postfix or limit, so [a, b] joined with ", " gives "a, b".
        return CollectionsKt.joinToString(values, delimiter, "", "",
                -1, "", null);
    }

    public static boolean isEmpty(final CharSequence value) {
        return value == null || StringsKt.isBlank(value);
    }

    public static boolean isNotEmpty(final CharSequence value) {
        return !isEmpty(value);
    }
}
