/*
 * Unchecked exception for signing failures; both constructors are private, so instances come only
 * from the two from factories.
 */
package com.ixrerex.android.encryption;

/**
 * {@link RuntimeException} when
 * <ul>
 * <li>There is a issue in signing data.</li>
 * </ul>
 */

public final class SigningException extends RuntimeException {

    public static  SigningException from(String message, Throwable throwable) {
            // Passes an existing SigningException through unchanged instead of nesting it as the
            // cause of a new one.
            return (throwable instanceof SigningException) ? (SigningException) throwable :
                new SigningException(message, throwable);
    }

    public static SigningException from(String message) {
        return new SigningException(message);
    }

    private SigningException(String message, Throwable throwable) {
            super(message, throwable);
    }

    private SigningException(String detailMessage) {
            super(detailMessage);
    }

}
