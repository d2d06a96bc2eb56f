/*
 * Stores each entry as one gzip-compressed block of a BackingStorage: a fixed header (format
 * version, expiry time, cache time, build version) followed by the value as JSON written with the
 * given Gson. contains and get read the header first and delete a block that has expired or was
 * written under another build version, and clearExpired deletes expired blocks, so stale data is
 * dropped lazily. Every public operation is synchronized on the instance, so reads and writes on
 * one storage do not interleave. I/O and parse errors in put, contains, get and clearExpired are
 * logged and turned into false, null or a skipped block.
 */
package com.ixrerex.android.lightcache;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;
import com.ixrerex.android.lightcache.internal.BackingStorage;
import com.ixrerex.android.lightcache.internal.BackingStorage.Block;
import com.ixrerex.android.lightcache.internal.FileBackedStorage;
import com.ixrerex.android.lightcache.internal.Functions;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.GzipSink;
import okio.GzipSource;
import okio.Okio;

import timber.log.Timber;

/**
 * File backed storage implementation using gson as serialization/deserialization format.
 */
public class GsonDiskStorage implements Storage {

    /**
     * Format version written into each header; read accepts older formats, but the header carries
     * a build version only from format 2 on.
     */
    private static final long CACHE_HEADER_VERSION = 3L;
    private static final String TAG = "Storage";
    private final Gson gson;
    private final int buildVersion;
    private final BackingStorage backingStorage;


    GsonDiskStorage(BackingStorage backingStorage, Gson gson, int buildVersion) {
        this.backingStorage = backingStorage;
        this.gson = gson;
        this.buildVersion = buildVersion;
    }

    /**
     * @deprecated Use {@link #builder(Context)}
     */
    @Deprecated
    public GsonDiskStorage(final Gson gson, final File cacheDir, final int buildVersion) {
        this(new FileBackedStorage(cacheDir), gson, buildVersion);
    }

    public static Builder builder(final Context context) {
        return new Builder(context);
    }

    /**
     * Logs and swallows close failures, so cleanup in finally blocks cannot replace the real
     * result.
     */
    private static void close(final Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                Timber.e(TAG, "close quietly error- " + e.getMessage());
            }
        }
    }

    @Override
    public synchronized boolean put(final String key, final Storage.Entry<?> data) {
        BufferedSink sink = null;
        try {
            Block cache = backingStorage.get(key);
            // The header and the JSON both pass through the gzip sink, so the header is compressed
            // along with the value.
            sink = Okio.buffer(new GzipSink(Okio.sink(cache.out())));
            final FileHeader currentHeader = new FileHeader(CACHE_HEADER_VERSION, data.getExpires(), data.getCachedAtTime(), buildVersion);
            currentHeader.write(sink);
            final OutputStreamWriter outputStreamWriter = new OutputStreamWriter(sink.outputStream());
            final JsonWriter jsonWriter = new JsonWriter(outputStreamWriter);
            // Serializes with the value's runtime class, so a null value throws here and put
            // returns false. Readers must supply a TypeToken that matches that class.
            gson.toJson(data.getData(), data.getData().getClass(), jsonWriter);
            // Flushing the writer pushes buffered characters into the sink before closing finishes
            // the gzip stream.
            jsonWriter.flush();
            close(sink);
        } catch (Exception e) {
            Timber.w(TAG, "Cache out error - " + e.getMessage());
            return false;
        } finally {
            close(sink);
        }
        return true;
    }

    @Override
    public synchronized boolean contains(final String key) {
        BufferedSource source = null;
        // Only the header is read, not the JSON body, so an entry whose body cannot be parsed
        // still counts as contained.
        try {
            Block cache = backingStorage.get(key);
            if (cache.notExists()) {
                return false;
            }
            source = Okio.buffer(new GzipSource(Okio.source(cache.in())));
            final FileHeader header = FileHeader.read(source);
            source.close();
            // Expired and wrong-version entries are deleted as a side effect, so a call to
            // contains can lower count.
            if (header.isExpired()) {
                cache.delete();
                return false;
            }
            if (!header.correctVersion(buildVersion)) {
                cache.delete();
                Timber.w(TAG, "Cache version mismatch current[" + buildVersion + "], entry[" + header.version + "]");
                Timber.w(TAG, "Cache delete entry " + cache);
                return false;
            }
            return true;
        } catch (Exception e) {
            Timber.w(TAG, "Cache contains miss - " + e.getMessage());
            return false;
        } finally {
            close(source);
        }
    }

    @Override
    public synchronized <T> Storage.Entry<T> get(final String key, final TypeToken<T> typeToken) {
        return get(key, typeToken, false);
    }

    /**
     * ignoreExpiry lets an expired entry be returned, but a build-version mismatch still deletes
     * the entry and returns null.
     */
    public synchronized <T> Storage.Entry<T> get(final String key, final TypeToken<T> typeToken, final boolean ignoreExpiry) {
        BufferedSource source = null;
        try {
            Block cache = backingStorage.get(key);
            if (cache.notExists()) {
                return null;
            }
            source = Okio.buffer(new GzipSource(Okio.source(cache.in())));
            final FileHeader header = FileHeader.read(source);
            if (header.isExpired() && !ignoreExpiry) {
                close(source);
                cache.delete();
                return null;
            }
            if (!header.correctVersion(buildVersion)) {
                source.close();
                cache.delete();
                Timber.i(TAG, "Cache version mismatch: current version[" + this.buildVersion + "], entry version[" + header.version + "]");
                return null;
            }

            final InputStreamReader inputStreamReader = new InputStreamReader(source.inputStream());
            final T value = gson.fromJson(inputStreamReader, typeToken.getType());
            // The returned entry keeps the stored expiry and cache time rather than taking new
            // ones.
            final Storage.Entry<T> entry = new Storage.Entry<>(value, header.expires, header.cacheTime);
            return entry;
        } catch (Exception e) {
            Timber.w(TAG, "Cache in error - " + e.getMessage());
            return null;
        } finally {
            close(source);
        }
    }

    @Override
    public synchronized void clear() {
        backingStorage.clear();
    }

    @Override
    public synchronized int count() {
        return backingStorage.count();
    }

    @Override
    public synchronized void clearExpired() {

        // A block that fails to read is logged and skipped without being deleted, and the loop
        // moves on to the next one.
        Block[] ls = backingStorage.list();
        for (Block block : ls) {
            BufferedSource source = null;
            try {
                source = Okio.buffer(new GzipSource(Okio.source(block.in())));
                final FileHeader header = FileHeader.read(source);
                source.close();
                if (header.isExpired()) {
                    block.delete();
                }
            } catch (Exception e) {
                Timber.w(TAG, "Cache clearExpired error - " + e.getMessage());
            } finally {
                close(source);
            }
        }
    }

    @Override
    public synchronized boolean remove(String key) {
        Block block = backingStorage.get(key);
        // Deletes only when the block exists, so a missing key gives false.
        return block.exists() && block.delete();
    }

    @VisibleForTesting
    static class FileHeader {
        final long version;
        final long expires;
        final long cacheTime;
        final int buildVersion;

        public FileHeader(long version, long expires, long cacheTime, int buildVersion) {
            this.expires = expires;
            this.cacheTime = cacheTime;
            this.version = version;
            this.buildVersion = buildVersion;
        }

        public static FileHeader read(final BufferedSource source) throws IOException {
            final long version = source.readLong();
            final long expires = source.readLong();
            final long cacheTime = source.readLong();
            int buildVersion;
            // Headers older than format 2 get -1, which correctVersion rejects, so such entries
            // are deleted when read.
            if (version >= 2L) {
                // we only have build versions from version 2 onwards
                buildVersion = source.readInt();
            } else {
                buildVersion = -1;
            }

            return new FileHeader(version, expires, cacheTime, buildVersion);
        }

        public void write(final BufferedSink sink) throws IOException {
            sink.writeLong(version);
            sink.writeLong(expires);
            sink.writeLong(cacheTime);
            sink.writeInt(buildVersion);
        }

        /**
         * NO_EXPIRE (-1) never expires. Otherwise, expires 1000 with the clock at 2000 is expired,
         * while expires equal to the current time is not yet expired.
         */
        public boolean isExpired() {
            return expires != NO_EXPIRE && expires < System.currentTimeMillis();
        }

        /**
         * True only for an exact match: an entry written with build 4 and read by a storage built
         * with 5 fails, and the caller deletes it.
         */
        public boolean correctVersion(final int currentVersion) {
            return buildVersion != -1 && currentVersion == this.buildVersion;
        }
    }

    public static class Builder {
        private final Context context;
        private String cacheDir;
        private int version = -1;
        private Gson gson;
        private File parentCacheDir;

        Builder(final Context context) {
            Functions.check(context != null, "context");
            this.context = context;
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

        public final Builder parentCacheDir(File parentCacheDir) {
            this.parentCacheDir = parentCacheDir;
            return this;
        }


        /**
         * Checks through Functions.check that cacheDir and gson are set and version is at least 1.
         * The parent defaults to the context's cache directory, and data goes to plain files with
         * no encryption layer.
         */
        public final Storage build() {
            Functions.check(cacheDir != null, "cacheDir");
            Functions.check(gson != null, "gson");
            Functions.check(version > 0, "version");
            if (parentCacheDir == null) {
                parentCacheDir = context.getCacheDir();
            }
            File cache = new File(parentCacheDir, cacheDir);
            cache.mkdirs();
            final FileBackedStorage backingStorage = new FileBackedStorage(cache);
            return new GsonDiskStorage(backingStorage, gson, version);
        }
    }
}
