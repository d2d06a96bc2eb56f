/*
 * Holds either a result or an error, with the success flag fixed by which protected constructor a
 * subclass calls.
 */
package com.evrevex.android.payment.network;

public abstract class NetworkResult<T> {

    private final T result;
    private final Throwable error;
    private final boolean isSuccess;

    /**
     * A null result still counts as success, so callers should test isSuccess rather than check
     * the result for null.
     */
    protected NetworkResult(T result) {
        this.error = null;
        this.isSuccess = true;
        this.result = result;
    }

    protected NetworkResult(Throwable error) {
        this.error = error;
        this.isSuccess = false;
        this.result = null;
    }

    public T getResult() {
        return result;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public Throwable getError() {
        return error;
    }
}
