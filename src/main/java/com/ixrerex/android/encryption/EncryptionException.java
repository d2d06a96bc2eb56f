package com.ixrerex.android.encryption;

/**
 * {@link RuntimeException} when
 * <ul>
 * <li>There is a issue in encrypting or decrypting data.</li>
 * <li>Typically for protocol/cryptography errors.</li>
 * </ul>
 */

public final class EncryptionException extends RuntimeException {

    public static EncryptionException from(String message, Throwable throwable) {
            return (throwable instanceof EncryptionException) ? (EncryptionException) throwable :
                new EncryptionException(message, throwable);
    }

    public static EncryptionException from(String message) {
        return new EncryptionException(message);
    }

    private EncryptionException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public EncryptionException(String detailMessage) {
        super(detailMessage);
    }

}
