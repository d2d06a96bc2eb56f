/*
 * Combines two storages as levels. Writes go to disk and then to memory, while reads try memory
 * first and copy disk hits into memory. clear, clearExpired and remove act on both levels. The
 * builder checks that both levels are set.
 */
package com.ixrerex.android.lightcache;

import androidx.annotation.VisibleForTesting;

import com.google.gson.reflect.TypeToken;
import com.ixrerex.android.lightcache.internal.Functions;

/**
 * Two level storage combining a memory storage in front of a disk storage.
 */
public class LeveledStorage implements Storage {

    private final Storage memoryStorage;
    private final Storage diskStorage;

    public static Builder builder() {
        return new Builder();
    }

    @VisibleForTesting
    LeveledStorage(final Storage memoryStorage, final Storage diskStorage) {
        this.memoryStorage = memoryStorage;
        this.diskStorage = diskStorage;
    }

    @Override
    public boolean put(final String key, final Storage.Entry<?> data) {
        // Memory is written only after the disk write succeeds, so this call never leaves a value
        // in memory that the disk lacks. True means both levels took the value.
        boolean putOnDisk = diskStorage.put(key, data);
        boolean putInMemory = false;
        if (putOnDisk) {
            putInMemory = memoryStorage.put(key, data);
        }
        return putInMemory && putOnDisk;
    }

    @Override
    public boolean contains(final String key) {
        // Memory is checked first, so disk is read only on a memory miss.
        return (memoryStorage.contains(key) || diskStorage.contains(key));
    }

    @Override
    public <T> Storage.Entry<T> get(final String key, final TypeToken<T> typeToken) {
        Storage.Entry<T> value = memoryStorage.get(key, typeToken);
        if (value != null) {
            return value;
        }
        // fall back to disk and keep the hit in memory
        value = diskStorage.get(key, typeToken);
        if (value != null) {
            memoryStorage.put(key, value);
            return value;
        }
        return null;
    }

    @Override
    public void clear() {
        memoryStorage.clear();
        diskStorage.clear();
    }

    @Override
    public int count() {
        int memo = memoryStorage.count();
        int disk = diskStorage.count();
        // Takes the larger count rather than the sum, since put stores the same entry in both
        // levels. For example, memory 5 and disk 12 gives 12.
        return memo > disk ? memo : disk;
    }

    @Override
    public void clearExpired() {
        memoryStorage.clearExpired();
        diskStorage.clearExpired();
    }

    @Override
    public boolean remove(String key) {
        // Both removals always run. The result is true only when the key was removed from both
        // levels, so a key held only on disk yields false even though it was deleted.
        boolean memoRemoved = memoryStorage.remove(key);
        boolean diskRemoved = diskStorage.remove(key);
        return memoRemoved && diskRemoved;
    }


    public static class Builder {
        private Storage diskStorage;
        private Storage memoryStorage;

        private Builder() {

        }

        public Builder diskStorage(final Storage diskStorage) {
            this.diskStorage = diskStorage;
            return this;
        }

        public Builder memoryStorage(final Storage memoryStorage) {
            this.memoryStorage = memoryStorage;
            return this;
        }

        public Storage build() {
            Functions.check(diskStorage != null, "diskStorage");
            Functions.check(memoryStorage != null, "memoryStorage");
            return new LeveledStorage(memoryStorage, diskStorage);
        }
    }
}
