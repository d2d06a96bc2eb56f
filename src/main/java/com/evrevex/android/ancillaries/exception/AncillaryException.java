/*
 * Turns any throwable into an unchecked exception with a Type and a numeric code. fromThrowable is
 * the only way to build one.
 */
package com.evrevex.android.ancillaries.exception;

import com.ixrerex.android.boo.api.exception.BooClientException;

public class AncillaryException extends RuntimeException {

    private static final int CLIENT_ERROR = 400;
    private static final int NOT_FOUND = 404;
    private static final int UNEXPECTED_ERROR = 500;

    public enum Type {
        BOOKING_NOT_FOUND, SERVER_ERROR, UNEXPECTED_ERROR
    }

    private final Type type;
    private final int code;

    private AncillaryException(Type type, int code, Throwable e) {
        super(e);
        this.type = type;
        this.code = code;
    }

    /**
     * A BooClientException supplies its status code, and its own cause becomes the new cause.
     * Status 404 maps to BOOKING_NOT_FOUND, and any other status, say 503, maps to SERVER_ERROR
     * with code 503. Anything else becomes UNEXPECTED_ERROR with code 500 and keeps the original
     * throwable.
     */
    public static AncillaryException fromThrowable(Throwable throwable) {
        Type type;
        int code;
        if (throwable instanceof BooClientException) {
            BooClientException e = (BooClientException) throwable;
            code = e.getStatusCode();
            throwable = e.getCause();
            type = Type.SERVER_ERROR;
            if (code == NOT_FOUND) {
                type = Type.BOOKING_NOT_FOUND;
            }
        } else {
            type = Type.UNEXPECTED_ERROR;
            code = UNEXPECTED_ERROR;
        }
        return new AncillaryException(type, code, throwable);
    }

    public Type getType() {
        return type;
    }

    public int getCode() {
        return code;
    }
}
