/*
 * Keeps one string-to-string metadata map per ID in the given Storage, under a key made from a
 * fixed prefix and the ID; an ID with no stored entry reads back as null.
 */
package com.ixrerex.conciergelibrary.network.storage;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.ixrerex.android.lightcache.Storage;

import java.util.Map;

public class MetadataStorage {
    private static final String STORAGE_KEY = "meta_data_storage_key";
    private final static TypeToken<Map<String, String>> MAP_TYPE =
            new TypeToken<Map<String, String>>() {
            };

    private final Storage storage;

    public MetadataStorage(final Storage storage) {
        this.storage = storage;
    }

    @Nullable
    public Map<String, String> metadataForID(final String id) {
        final Storage.Entry<Map<String, String>> entry = storage.get(cacheKey(id), MAP_TYPE);
        if (entry == null) {
            return null;
        }
        return entry.getData();
    }

    public boolean storeMetadataForID(final String id, final Map<String, String> metadata) {
        final Storage.Entry<Map<String, String>> entry = new Storage.Entry<>(metadata);
        // Wraps the map as given in a new Entry and returns whatever Storage.put reports for that
        // write.
        return storage.put(cacheKey(id), entry);
    }

    private String cacheKey(final String id) {
        // Example: id "abc" becomes "meta_data_storage_key_abc", so each ID has its own entry, and
        // reads and writes for the same ID always use the same key.
        return STORAGE_KEY + "_" + id;
    }
}
