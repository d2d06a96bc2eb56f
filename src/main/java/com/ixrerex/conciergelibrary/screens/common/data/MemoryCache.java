/*
 * Process-wide key/value store backed by a ConcurrentHashMap, read through Rx. A get with a key
 * that is present emits the stored value once and completes, and a get with an absent key
 * completes without emitting anything.
 */
package com.ixrerex.conciergelibrary.screens.common.data;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;

public class MemoryCache {

    private final Map<String, Object> cache;

    public MemoryCache() {
        cache = new ConcurrentHashMap<>();
    }

    public <T> Observable<T> get(final String key) {
        // defer runs the lookup when someone subscribes, not when get is called, so a put made in
        // between is still seen.
        return Observable.defer(() -> {
            if (cache.containsKey(key)) {
                // Unchecked cast: a caller that asks for the wrong type only fails later, when it
                // uses the value.
                return Observable.just((T) cache.get(key));
            } else {
                return Observable.empty();
            }
        });
    }

    public void put(String key, Object data) {
        cache.put(key, data);
    }
}
