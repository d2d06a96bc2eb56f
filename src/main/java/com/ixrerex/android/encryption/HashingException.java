/*
 * Unchecked exception for hashing failures, created through factories that avoid wrapping one
 * HashingException inside another.
 */
package com.ixrerex.android.encryption;

/**
 * {@link RuntimeException} when
 * <ul>
 * <li>There is a issue in hashing data.</li>
 * </ul>
 */

public final class HashingException extends RuntimeException {

    public static HashingException from(String message, Throwable throwable) {
            // Returns the cause unchanged when it is already a HashingException, so repeated
            // rethrowing through from keeps a single exception rather than a nested chain.
            return (throwable instanceof HashingException) ? (HashingException) throwable :
                    new HashingException(message, throwable);
    }

    public static HashingException from(String message) {
        return new HashingException(message);
    }

    private HashingException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public HashingException(String detailMessage) {
        super(detailMessage);
    }

}
