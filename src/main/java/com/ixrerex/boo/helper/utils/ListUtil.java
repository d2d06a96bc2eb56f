/*
 * Null-safe list helper: callers get an immutable empty list in place of null.
 */
package com.ixrerex.boo.helper.utils;

import java.util.Collections;
import java.util.List;

public final class ListUtil {

    private ListUtil() {
    }

    public static <T> List<T> safe(List<T> list) {
        // A non-null list comes back as the same instance, not a copy.
        return list == null ? Collections.<T>emptyList() : list;
    }
}
