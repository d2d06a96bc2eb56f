package com.ixrerex.android.lightcache;

import androidx.annotation.VisibleForTesting;

import com.google.gson.reflect.TypeToken;

import java.util.concurrent.TimeUnit;

/**
 * Key based storage of cache entries.
 */
public interface Storage {

    /**
     * Marks "no expiry" for expires and "unset" for cachedAtTime. Any other value is an absolute
     * epoch time in milliseconds.
     */
    int NO_EXPIRE = -1;

    /**
     * @param key unique identifier of the object to be cached
     * @param dataToCache the object wrapped up in a cache entry that will be cached
     */
    boolean put(String key, Entry<?> dataToCache);

    /**
     * Check if there is an entry for a given key
     * @param key key the entry is associated with
     * @return true if such exists
     */
    boolean contains(String key);

    /**
     * Get the entry for a given key
     * @param key key the entry is associated with
     * @return the entry if exists and hasn't expired yet, null otherwise
     */
    <T> Entry<T> get(String key, TypeToken<T> typeToken);

    /**
     * Clear all the values from a storage
     */
    void clear();

    /**
     * Count the number of entries for a give storage
     *
     * @return count of stored entries
     */
    int count();

    /**
     * Clears all entries that has expired
     */
    void clearExpired();

    /**
     * Remove the entry associated with the provided key
     * @param key the key associated with the entry
     */
    boolean remove(String key);

    class Entry<T> {

        private long expires = NO_EXPIRE;

        private long cachedAtTime = NO_EXPIRE;

        private final T data;


        public Entry(final T data) {
            this(data, NO_EXPIRE);
        }

        /**
         * expires is an absolute time, not a duration. The cache time is the moment of
         * construction.
         */
        public Entry(final T data, final long expires) {
            this(data, expires, System.currentTimeMillis());
        }

        /**
         * Converts a relative duration to an absolute time: 5 MINUTES at now = 1,000,000 gives
         * expires 1,300,000.
         */
        public Entry(final T data, final long expiration, final TimeUnit unit) {
            this(data, expiresIn(expiration, unit), System.currentTimeMillis());
        }

        /**
         * Takes an explicit cache time, as when an entry is rebuilt from a disk header.
         */
        @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
        Entry(final T data, final long expires, final long cachedAtTime) {
            this.data = data;
            this.expires = expires;
            this.cachedAtTime = cachedAtTime;
        }

        public static <T> Entry<T> create(final T data) {
            return new Entry<>(data);
        }

        /**
         * The value is stored as an absolute time, so passing a duration such as 60000 yields an
         * entry that is already expired.
         */
        public static <T> Entry<T> create(final T data, final long expiresInMs) {
            return new Entry<>(data, expiresInMs);
        }

        public static <T> Entry<T> create(final T data, final long duration, final TimeUnit unit) {
            return new Entry<>(data, duration, unit);
        }

        private static long expiresIn(final long expiration, final TimeUnit unit) {
            return System.currentTimeMillis() + unit.toMillis(expiration);
        }

        public T getData() {
            return data;
        }

        public long getCachedAtTime() {
            return cachedAtTime;
        }

        public long getExpires() {
            return expires;
        }

        public boolean isExpired() {
            // Strictly less than now: an entry whose expires equals the current millisecond is not
            // yet expired.
            return NO_EXPIRE != expires && expires < System.currentTimeMillis();
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            final Entry<?> that = (Entry<?>) o;

            if (expires != that.expires) {
                return false;
            }
            if (cachedAtTime != that.cachedAtTime) {
                return false;
            }
            // Equality also needs the same expires and cachedAtTime, so two entries for equal data
            // made in different milliseconds differ.
            return !(data != null ? !data.equals(that.data) : that.data != null);
        }

        @Override
        public int hashCode() {
            int result = data != null ? data.hashCode() : 0;
            result = 31 * result + (int) (expires ^ (expires >>> 32));
            result = 31 * result + (int) (cachedAtTime ^ (cachedAtTime >>> 32));
            return result;
        }

        @Override
        public String toString() {
            return "StorageEntry{" +
                    ", expires=" + expires +
                    ", cachedAtTime=" + cachedAtTime +
                    "data=" + data +
                    '}';
        }
    }
}
