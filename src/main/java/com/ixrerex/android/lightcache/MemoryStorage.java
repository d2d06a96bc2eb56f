/*
 * Keeps entries in an insertion-ordered map capped at maxSize (default 5) and evicts the oldest
 * insertion when a put goes past the cap. Expired entries stay in the map and count toward count
 * until clearExpired removes them, but contains and get treat them as absent. All methods are
 * synchronized on the instance.
 */
package com.ixrerex.android.lightcache;

import com.google.gson.reflect.TypeToken;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * {@link Storage} implementation uses as back end a memory cache that is cleaned on FIFO basis. When the max size is reached and a new item is added,
 * the oldest one added is removed.
 */
public class MemoryStorage implements Storage {

    private final int maxSize;
    private Map<String, Entry<?>> backingMap;
    private static final int DEFAULT_SIZE = 5;

    public MemoryStorage(final int maxSize) {
        this.maxSize = maxSize;
        this.backingMap = new LinkedHashMap<String, Entry<?>>() {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, Storage.Entry<?>> eldest) {
                // Runs after each insert, so with maxSize 5 the sixth distinct key evicts the
                // first. Putting an existing key again keeps its original position.
                return size() > maxSize;
            }
        };
    }

    public MemoryStorage() {
        this(DEFAULT_SIZE);
    }

    @Override
    public synchronized boolean put(final String key, final Entry<?> data) {
        backingMap.put(key, data);
        return true;
    }

    @Override
    public synchronized boolean contains(final String key) {
        Storage.Entry<?> value = backingMap.get(key);
        return value != null && !value.isExpired();
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> Storage.Entry<T> get(final String key, final TypeToken<T> typeToken) {
        // The TypeToken is not consulted and the cast is unchecked, so a mismatched type fails
        // only where the caller uses the value.
        Storage.Entry<T> typed = (Storage.Entry<T>) backingMap.get(key);
        if(typed != null && !typed.isExpired()){
            return typed;
        }else{
            return null;
        }
    }

    @Override
    public synchronized void clear() {
        backingMap.clear();
    }

    @Override
    public synchronized int count() {
        return backingMap.size();
    }

    @Override
    public synchronized void clearExpired() {
        Iterator<Map.Entry<String, Entry<?>>> iterator = backingMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Entry<?>> next = iterator.next();
            if (next.getValue().isExpired()) {
                iterator.remove();
            }
        }
    }

    @Override
    public synchronized boolean remove(String key) {
        return backingMap.remove(key) != null;
    }
}
