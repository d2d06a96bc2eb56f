/*
 * Null-tolerant map helpers: a put that skips any null argument, and a lookup that falls back to a
 * default.
 */
package com.ixrerex.boo.helper.utils;

import java.util.Map;

public final class MapUtils {

    private MapUtils() {
    }

    public static <K, V> void setIfNotNull(Map<K, V> map, K key, V value) {
        if ((map != null) && (key != null) && (value != null)) {
            map.put(key, value);
        }
    }

    public static <T> T getOrDefault(Map<?, T> map, Object key, T defaultValue) {
        if (map != null && key != null) {
            T v = map.get(key);
            // A key mapped to null also yields defaultValue, unlike Map.getOrDefault.
            return v != null ? v : defaultValue;
        }
        return defaultValue;
    }

}
