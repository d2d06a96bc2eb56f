/*
 * Pairs a value with a VALID, INVALID or EMPTY verdict, which callers query through the is
 * methods.
 */
package com.ixrerex.registration.internal.utils;

public class ValidationResult<T> {
    public enum Result {
        VALID, INVALID, EMPTY
    }

    private final T data;
    private final Result result;

    /**
     * Without an explicit verdict, the result counts as INVALID.
     */
    public ValidationResult(T data) {
        this.data = data;
        this.result = Result.INVALID;
    }


    public ValidationResult(T data, Result result) {
        this.data = data;
        this.result = result;
    }

    public T getData() {
        return data;
    }

    public Result getResult() {
        return result;
    }

    public boolean isValid() {
        // Calling equals on the constant also gives false, with no exception, when result is null.
        return Result.VALID.equals(result);
    }

    public boolean isEmpty() {
        return Result.EMPTY.equals(result);
    }

    public boolean isInvalid() {
        return Result.INVALID.equals(result);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ValidationResult<?> that = (ValidationResult<?>) o;

        // Equality and hashCode look only at the verdict, so two VALID results with different data
        // are equal.
        return result == that.result;
    }

    @Override
    public int hashCode() {
        return result != null ? result.hashCode() : 0;
    }
}
