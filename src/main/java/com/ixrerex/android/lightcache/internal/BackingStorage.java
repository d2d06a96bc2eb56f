/*
 * Abstract key-addressed store of blocks; each block can report whether it exists, be deleted, and
 * be read or written as a stream.
 */
package com.ixrerex.android.lightcache.internal;

import java.io.InputStream;
import java.io.OutputStream;

public interface BackingStorage {

    Block[] list();
    Block get(String key);
    int count();
    void clear();
    boolean remove(String key);

    interface Block {
        boolean exists();
        boolean notExists();
        boolean delete();
        InputStream in() throws Exception;
        OutputStream out() throws Exception;
    }
}
