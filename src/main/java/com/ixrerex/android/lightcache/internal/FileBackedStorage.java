/*
 * Implements BackingStorage over one directory, one file per key, the name being the URL-encoded
 * key. list, count and clear work on the directory's current listing, while get and remove work on
 * the key's file. Blocks are handles over a File: creating one touches no disk, and the directory
 * is created only when a block first opens for writing.
 */
package com.ixrerex.android.lightcache.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Keeps each block as one file of a directory; the file name is the URL-encoded key.
 */
public class FileBackedStorage implements BackingStorage {

    private final File directory;

    public FileBackedStorage(File directory) {
        this.directory = directory;
    }

    @Override
    public Block[] list() {
        File[] files = files();
        Block[] blocks = new Block[files.length];
        for (int i = 0; i < files.length; i++) {
            blocks[i] = new FileBlock(files[i]);
        }
        return blocks;
    }

    @Override
    public Block get(String key) {
        // Returns a handle even when no file exists; callers check exists() or notExists().
        return new FileBlock(file(key));
    }

    @Override
    public int count() {
        return files().length;
    }

    @Override
    public void clear() {
        for (File file : files()) {
            // Each result is ignored, so an undeletable entry stays and still counts.
            file.delete();
        }
    }

    @Override
    public boolean remove(String key) {
        // False when no file exists for the key.
        return file(key).delete();
    }

    private File[] files() {
        File[] files = directory.listFiles();
        // listFiles returns null when the directory is missing or unreadable, so that case reads
        // as an empty store.
        return files == null ? new File[0] : files;
    }

    private File file(String key) {
        try {
            // String.valueOf turns a null key into "null", sharing a file with that text. For
            // example, "a/b c" becomes the file name "a%2Fb+c", so a slash never makes a
            // subdirectory.
            return new File(directory, URLEncoder.encode(String.valueOf(key), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform supports.
            throw new IllegalStateException(e);
        }
    }

    private static class FileBlock implements Block {

        private final File file;

        FileBlock(File file) {
            this.file = file;
        }

        @Override
        public boolean exists() {
            return file.exists();
        }

        @Override
        public boolean notExists() {
            return !file.exists();
        }

        @Override
        public boolean delete() {
            return file.delete();
        }

        @Override
        public InputStream in() throws Exception {
            return new FileInputStream(file);
        }

        @Override
        public OutputStream out() throws Exception {
            // Creates the directory on first write; its result is ignored, so a failure shows as
            // an exception from the stream.
            file.getParentFile().mkdirs();
            // Opening truncates an existing file, so a write replaces the whole block.
            return new FileOutputStream(file);
        }

        @Override
        public String toString() {
            return file.getPath();
        }
    }
}
