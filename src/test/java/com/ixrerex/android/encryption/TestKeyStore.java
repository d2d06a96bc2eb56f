/*
 * Registers a JCA provider under the name AndroidEncryption.ANDROID_KEY_STORE that supplies a
 * KeyStore and an AES KeyGenerator. Both read and write one static map from alias to key.
 * Generating a key after an init with a KeyGenParameterSpec creates a 256-bit AES key through
 * SunJCE and stores it under the spec's alias. The KeyStore then finds, lists and deletes keys in
 * that same map. Because the map is static, keys outlive each provider, store and generator
 * instance. install adds the provider only when none with that name is registered yet, so calling
 * it before every test is harmless.
 */
package com.ixrerex.android.encryption;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Test stand-in for the device's "AndroidKeyStore" (Robolectric has none): AES keys made by the
 * platform's own KeyGenerator, kept in memory under their alias for the whole test run.
 */
public final class TestKeyStore extends Provider {

    /**
     * Static, so a key generated by one AesGenerator is visible to every Store instance.
     */
    private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    public static void install() {
        if (Security.getProvider(AndroidEncryption.ANDROID_KEY_STORE) == null) {
            Security.addProvider(new TestKeyStore());
        }
    }

    private TestKeyStore() {
        super(AndroidEncryption.ANDROID_KEY_STORE, "1.0", "test key store");
        // Services are registered as "Type.algorithm" mapped to a class name that JCA instantiates
        // by reflection, so Store and AesGenerator must stay public with no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
    }

    public static final class Store extends KeyStoreSpi {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter p) {
            Key key = KEYS.get(alias);
            // The entry is built by casting the stored key to SecretKey, so only secret keys are
            // expected in the map.
            return key == null ? null : new KeyStore.SecretKeyEntry((SecretKey) key);
        }
        /**
         * No certificates or creation dates are kept, so these three methods answer null.
         */
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        /**
         * Ignores the password and chain, and replaces any key already under the alias.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        /**
         * Raw key bytes and certificate entries are not supported.
         */
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        /**
         * Every entry is a key entry, so this matches engineContainsAlias.
         */
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Nothing persists: store writes nothing and load reads nothing, so KeyStore.load, which
         * callers must invoke before use, leaves the map as it is.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        /**
         * Set only by the spec form of engineInit, so an init with a KeyGenParameterSpec has to
         * come before engineGenerateKey.
         */
        private String alias;

        /**
         * The key size and random source are ignored; every key is 256 bits.
         */
        @Override protected void engineInit(SecureRandom random) { }
        @Override protected void engineInit(int keySize, SecureRandom random) { }
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any parameter spec other than KeyGenParameterSpec fails here with a
            // ClassCastException.
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override protected SecretKey engineGenerateKey() {
            try {
                // Asks for the SunJCE provider by name, so the request does not resolve back to
                // this provider's own AES generator. This needs a JVM that has SunJCE, and any
                // failure is rethrown unchecked.
                KeyGenerator platform = KeyGenerator.getInstance("AES", "SunJCE");
                platform.init(256);
                SecretKey key = platform.generateKey();
                // Each call makes a fresh key and replaces any key already under the same alias.
                KEYS.put(alias, key);
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
