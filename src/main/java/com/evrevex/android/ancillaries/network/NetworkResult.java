/*
 * Holds one network outcome. The result constructor marks success with a null error, and the error
 * constructor marks failure with a null result. A success may still carry a null result.
 */
package com.evrevex.android.ancillaries.network;

public abstract class NetworkResult<T> {

    private final T result;

    private final Throwable error;

    private final boolean isSuccess;


    protected NetworkResult(T result) {
        this.error = null;
        isSuccess = true;
        this.result = result;
    }

    protected NetworkResult(Throwable error) {
        this.error = error;
        isSuccess = false;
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
