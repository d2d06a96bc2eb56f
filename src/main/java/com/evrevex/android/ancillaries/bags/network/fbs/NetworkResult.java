/*
 * Base for network outcomes that carry either a value or an error, never both; isSuccess records
 * which constructor ran, so a success may still hold a null result.
 */
package com.evrevex.android.ancillaries.bags.network.fbs;

public abstract class NetworkResult<T> {

    private final T result;
    private final Throwable error;
    private final boolean isSuccess;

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
