package com.ixrerex.android.encryption.cipher;

/**
 * Interface to build various {@link Ciphers} implementations
 */
public interface CipherProvider {

    /**
     * Enum class for denoting api versions for Cipher building.
     */
    enum Version {
        API23, API18, LEGACY
    }

    /**
     * Method to get {@link Ciphers} tagged with a specific {@link Version}.
     * @param version the version the ciphers are built for
     * @return the ciphers for that version
     */
    Ciphers ciphers(Version version);

}
