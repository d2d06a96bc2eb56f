/*
 * Builds and wraps an encrypted disk cache. The builder resolves a cache directory under a parent,
 * which defaults to the context's cache directory, and creates it. It then stacks a
 * FileBackedStorage, an EncrptyedBackingStorage using a hasher and encryptor from
 * AndroidEncryption, and a GsonDiskStorage holding the serializer and build version. The outer
 * class forwards each call to the wrapped storage. When a put fails or throws, or a get throws, it
 * removes the key so a broken entry is not read again.
 */
package com.ixrerex.android.lightcache;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrerex.android.encryption.AndroidEncryption;
import com.ixrerex.android.encryption.cipher.Encryptor;
import com.ixrerex.android.encryption.hash.Hasher;
import com.ixrerex.android.lightcache.internal.BackingStorage;
import com.ixrerex.android.lightcache.internal.EncrptyedBackingStorage;
import com.ixrerex.android.lightcache.internal.FileBackedStorage;

import java.io.File;

public class EncrypedStorage implements Storage {

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * Uses the context's cache directory as the parent, so a cacheDir of "images" resolves to an
     * "images" folder inside it.
     */
    public static Storage create(Context context, String cacheDir, Gson gson, int version) {
        return create(context, context.getCacheDir(), cacheDir, gson, version);

    }

    public static Storage create(Context context, File cacheParentDir, String cacheDir, Gson gson, int version) {
        return builder(context)
                .cacheDir(cacheDir)
                .gson(gson)
                .cacheParentDir(cacheParentDir)
                .version(version)
                .build();

    }

    public static class Builder {
        private final Context context;
        private String cacheDir;
        /**
         * The -1 default makes build fail unless version is set to a positive number.
         */
        private int version = -1;
        private Gson gson;
        private File cacheParentDir;

        Builder(final Context context) {
            check(context != null, "context");
            this.context = context;
        }

        private static void check(final boolean condition, final String field) {
            if (!condition) {
                throw new IllegalArgumentException(field + "cant be null");
            }
        }

        public final Builder cacheDir(String cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        public final Builder version(int version) {
            this.version = version;
            return this;
        }

        public final Builder gson(Gson gson) {
            this.gson = gson;
            return this;
        }

        public final Builder cacheParentDir(File cacheParentDir) {
            this.cacheParentDir = cacheParentDir;
            return this;
        }

        /**
         * Throws IllegalArgumentException unless cacheDir and gson are set and version is at least
         * 1. The directory is created before any storage object is built.
         */
        public final Storage build() {
            check(cacheDir != null, "cacheDir");
            check(gson != null, "gson");
            check(version > 0, "version");
            if (cacheParentDir == null) {
                cacheParentDir = context.getCacheDir();
            }

            File cache = new File(cacheParentDir, cacheDir);

            if (!cache.exists()) {
                cache.mkdirs();
            }
            Hasher hasher = AndroidEncryption.hasher();
            Encryptor encryptor = AndroidEncryption.encrypter(context);
            BackingStorage backingStorage = new EncrptyedBackingStorage(new FileBackedStorage(cache), hasher, encryptor);
            return new EncrypedStorage(new GsonDiskStorage(backingStorage, gson, version));
        }
    }


    private final Storage storage;

    EncrypedStorage(Storage storage) {
        this.storage = storage;
    }

    @Override
    public boolean put(String key, Storage.Entry<?> data) {
        // A false result and an exception both lead to removing the key, so whatever a
        // half-finished write left behind is deleted and the call returns false.
        try {
            if (storage.put(key, data)) {
                return true;
            }
            remove(key);
        } catch (Exception e) {
            remove(key);
        }
        return false;
    }

    @Override
    public boolean contains(String key) {
        return storage.contains(key);
    }

    @Override
    public <T> Storage.Entry<T> get(String key, TypeToken<T> typeToken) {
        // Any exception while reading drops the entry for this key, and the read is reported as a
        // miss with null.
        try {
            return storage.get(key, typeToken);
        } catch (Exception e) {
            remove(key);
        }
        return null;
    }

    @Override
    public void clear() {
        storage.clear();
    }

    @Override
    public int count() {
        return storage.count();
    }

    @Override
    public void clearExpired() {
        storage.clearExpired();
    }

    @Override
    public boolean remove(String key) {
        return storage.remove(key);
    }

}
