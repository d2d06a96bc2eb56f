/*
 * Checks the Storages factory methods against one Gson instance and the application context. Disk
 * and encrypted disk storages opened again under the same name read back what an earlier instance
 * wrote. The encrypted store needs TestKeyStore installed before each test. A disk storage opened
 * with a different fourth argument reads nothing back, and an entry whose expiry time has already
 * passed counts as absent.
 */
package com.ixrerex.android.lightcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.ixrerex.android.encryption.TestKeyStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoragesTest {

    /**
     * Gson needs the full generic type to rebuild a List of String, because the element type is
     * erased at runtime.
     */
    private static final TypeToken<List<String>> LIST = new TypeToken<List<String>>() {};
    private final Context context = ApplicationProvider.getApplicationContext();
    private final Gson gson = new Gson();

    @Before
    public void keyStore() {
        // Installed before every test, so the encrypted storage has a key store to use.
        TestKeyStore.install();
    }

    @Test
    public void diskStorageKeepsValuesAcrossInstances() {
        // The key contains a slash and is still read back unchanged by a later instance.
        Storages.disk(context, "trips", gson, 3).put("a/b", Storage.Entry.create(Arrays.asList("AMS", "LHR")));
        Storage again = Storages.disk(context, "trips", gson, 3);
        assertEquals(Arrays.asList("AMS", "LHR"), again.get("a/b", LIST).getData());
        // The reopened storage counts the single entry written under that name.
        assertEquals(1, again.count());
    }

    @Test
    public void encryptedDiskStorageKeepsValuesAcrossInstances() {
        Storages.encryptedDisk(context, "engage", gson, 1).put("token", Storage.Entry.create(Arrays.asList("secret")));
        Storage again = Storages.encryptedDisk(context, "engage", gson, 1);
        assertEquals(Arrays.asList("secret"), again.get("token", LIST).getData());
    }

    @Test
    public void memoryStorageReturnsWhatItKeeps() {
        Storage memory = Storages.memory();
        memory.put("k", Storage.Entry.create(Arrays.asList("v")));
        assertEquals(Arrays.asList("v"), memory.get("k", LIST).getData());
    }

    @Test
    public void anotherBuildVersionAndExpiredEntriesAreDropped() {
        // Written with version 1 and read with version 2 under the same name, the entry comes back
        // null.
        Storages.disk(context, "versions", gson, 1).put("k", Storage.Entry.create(Arrays.asList("old")));
        assertNull(Storages.disk(context, "versions", gson, 2).get("k", LIST));

        Storage disk = Storages.disk(context, "expiry", gson, 1);
        // The expiry time is one millisecond before now, so the entry is already expired when it
        // is put.
        disk.put("k", Storage.Entry.create(Arrays.asList("v"), System.currentTimeMillis() - 1));
        assertFalse(disk.contains("k"));
        // The expired entry is neither contained nor counted.
        assertEquals(0, disk.count());
    }
}
