/*
 * Wraps another BackingStorage so that keys are stored as SHA-384 hashes and block contents pass
 * through an Encryptor's stream wrappers. get and remove hash the caller's key before delegating.
 * list, count and clear delegate directly, and list wraps each underlying block. EncrptyedBlock
 * forwards the existence checks and deletion unchanged and applies the Encryptor only when in or
 * out opens a stream.
 */
package com.ixrerex.android.lightcache.internal;

import com.ixrerex.android.encryption.cipher.Encryptor;
import com.ixrerex.android.encryption.hash.HashAlgo;
import com.ixrerex.android.encryption.hash.Hasher;

import java.io.InputStream;
import java.io.OutputStream;

public class EncrptyedBackingStorage implements BackingStorage {

    private static final HashAlgo HASH_ALGO = HashAlgo.SHA384;

    private final BackingStorage backingStorage;
    private final Hasher hasher;
    private final Encryptor encrypter;

    public EncrptyedBackingStorage(BackingStorage backingStorage, Hasher hasher, Encryptor encrypter) {
        this.backingStorage = backingStorage;
        this.hasher = hasher;
        this.encrypter = encrypter;
    }

    @Override
    public Block get(String key) {
        // drops any entry stored under the plain, unhashed key
        backingStorage.remove(key);
        // The underlying block is looked up under the hashed key, then wrapped so that its streams
        // go through the encrypter.
        return new EncrptyedBlock(backingStorage.get(getHashedKey(key)), encrypter);
    }

    @Override
    public Block[] list() {
        Block[] blocks = backingStorage.list();
        // Every underlying block is wrapped one to one, keeping the same order and array length.
        EncrptyedBlock[] result = new EncrptyedBlock[blocks.length];
        int i = 0;
        for (Block block : blocks) {
            result[i++] = new EncrptyedBlock(block, encrypter);
        }
        return result;
    }

    @Override
    public int count() {
        return backingStorage.count();
    }

    @Override
    public void clear() {
        backingStorage.clear();
    }

    @Override
    public boolean remove(String key) {
        // The key is hashed first, so this removes the same entry that get opens for that key.
        return backingStorage.remove(getHashedKey(key));
    }

    private String getHashedKey(final String key) {
        // A null key is hashed as the text "null", so get(null) and get("null") resolve to the
        // same stored entry.
        String safeKey = (key == null) ? "null" : key;
        return hasher.hash(safeKey, HASH_ALGO);
    }

    private class EncrptyedBlock implements Block {

        private final Block block;

        private final com.ixrerex.android.encryption.cipher.Encryptor encrypter;

        private EncrptyedBlock(Block block, Encryptor encrypter) {
            this.block = block;
            this.encrypter = encrypter;
        }

        @Override
        public boolean exists() {
            return block.exists();
        }

        @Override
        public boolean notExists() {
            return block.notExists();
        }

        @Override
        public boolean delete() {
            return block.delete();
        }

        @Override
        public InputStream in() throws Exception {
            // Each call builds a new stream from the underlying block's input, wrapped by the
            // Encryptor.
            return encrypter.inStream(block.in());
        }

        @Override
        public OutputStream out() throws Exception {
            // Each call wraps the underlying block's output, so bytes written here reach storage
            // only through the Encryptor's stream.
            return encrypter.outStream(block.out());
        }
    }
}
