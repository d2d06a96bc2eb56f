/*
 * Checks EncryptedPreferences, which wraps the plain SharedPreferences file "secure". Values
 * written through one wrapper must read back through a fresh wrapper on the same file, and neither
 * the keys nor the values may appear in the plain file. Values already in the plain file must move
 * into the encrypted form. TestKeyStore is installed before each test, so that the key store
 * provider it registers exists before any wrapper is made.
 */
package com.ixrerex.android.encryption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class EncryptedPreferencesTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * The same file the wrappers use, read directly to see what is actually stored.
     */
    private final SharedPreferences plain = context.getSharedPreferences("secure", Context.MODE_PRIVATE);

    @Before
    public void keyStore() {
        TestKeyStore.install();
    }

    @Test
    public void keepsValuesAcrossInstancesWithoutStoringThemInTheClear() {
        // The comma inside "a,b" checks that set members come back whole, not split at the comma.
        Set<String> airports = new HashSet<>(Arrays.asList("AMS", "a,b"));
        EncryptedPreferences.encrypt(context, plain).edit()
                .putString("token", "abc").putInt("count", 3).putBoolean("guest", true)
                .putStringSet("airports", airports).commit();

        // A second wrapper on the same file must read what the first one committed.
        SharedPreferences again = EncryptedPreferences.encrypt(context, plain);
        assertEquals("abc", again.getString("token", null));
        assertEquals(3, again.getInt("count", 0));
        assertEquals(true, again.getBoolean("guest", false));
        assertEquals(airports, again.getStringSet("airports", null));
        assertFalse(plain.contains("token"));
        // Neither the key name nor the value may appear among the plain entries.
        assertFalse(plain.getAll().values().contains("abc"));
    }

    @Test
    public void plainLegacyValuesMoveToTheEncryptedForm() {
        plain.edit().putString("legacy", "old").commit();
        SharedPreferences encrypted = EncryptedPreferences.encrypt(context, plain);
        assertEquals("old", encrypted.getString("legacy", null));
        // By now the plain entry is gone; the second read below shows the value survives with only
        // the encrypted form left.
        assertFalse(plain.contains("legacy"));
        assertEquals("old", encrypted.getString("legacy", null));
    }
}
