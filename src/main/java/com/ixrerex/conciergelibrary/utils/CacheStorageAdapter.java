/*
 * Wraps a lightcache Storage to save, read, remove and clear typed entries by string key, with
 * optional expiry. A time to live of -1 marks an adapter built without one. On such an adapter the
 * expiry-aware methods throw UnsupportedOperationException, while save, find, remove, contains and
 * the clear methods work either way.
 */
package com.ixrerex.conciergelibrary.utils;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.ixrerex.android.lightcache.Storage;

import java.util.concurrent.TimeUnit;

public class CacheStorageAdapter<T> {

    private Storage storage;
    /**
     * Time to live for expiring entries; -1 means none was given, which also happens when a caller
     * passes -1 explicitly.
     */
    private long dataTimeToLive;
    private TimeUnit timeUnitTimeToLive;

    public CacheStorageAdapter(@NonNull Storage storage) {
        this.storage = storage;
        this.dataTimeToLive = -1;
    }

    /**
     * Uses hours as the unit, so a value of 2 means two hours.
     */
    public CacheStorageAdapter(@NonNull Storage storage, long dataTimeToLive) {
        this(storage, dataTimeToLive, TimeUnit.HOURS);
    }

    public CacheStorageAdapter(@NonNull Storage storage, long dataTimeToLive, TimeUnit timeUnitTimeToLive) {
        this.storage = storage;
        this.dataTimeToLive = dataTimeToLive;
        this.timeUnitTimeToLive = timeUnitTimeToLive;
    }

    public void save(String key, T data) {
        storage.put(key, Storage.Entry.create(data));
    }

    public boolean saveWithExpiry(String key, T data) {
        // expiry operations need a time to live
        if (dataTimeToLive == -1) {
            throw new UnsupportedOperationException();
        }
        return storage.put(key, Storage.Entry.create(data, dataTimeToLive, timeUnitTimeToLive));
    }

    /**
     * Returns the stored data without checking expiry, or null when the storage returns no entry
     * for the key.
     */
    public T find(String key, TypeToken typeToken) {
        Storage.Entry<T> entry = storage.get(key, typeToken);
        return (entry != null) ? entry.getData() : null;
    }

    public T findWithExpiry(String key, TypeToken typeToken) {
        if (dataTimeToLive == -1) {
            throw new UnsupportedOperationException();
        }
        if (storage.contains(key)) {
            Storage.Entry<T> entry = storage.get(key, typeToken);
            if (entry != null && !entry.isExpired()) {
                return entry.getData();
            } else {
                // A missing or expired entry calls clearExpired on the whole storage, not only on
                // this key, before null is returned.
                storage.clearExpired();
            }
        }
        return null;
    }

    public void remove(String key) {
        storage.remove(key);
    }

    public boolean contains(String key) {
        return storage.contains(key);
    }

    public void clearAll() {
        storage.clear();
    }

    public void clearAllExpired() {
        storage.clearExpired();
    }
}
