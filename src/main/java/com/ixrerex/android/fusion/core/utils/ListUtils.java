package com.ixrerex.android.fusion.core.utils;

import java.util.Collections;
import java.util.List;

public final class ListUtils {

    private ListUtils() {
    }

    /**
     * The list itself, or an empty list for null.
     */
    public static <T> List<T> safe(List<T> list) {
        return list == null ? Collections.emptyList() : list;
    }
}
