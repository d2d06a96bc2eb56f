/*
 * Pairs a validated value with one of three states. Each is-method compares the stored state, so a
 * null state makes all three return false.
 */
package com.evrevex.android.payment.validation;

public class ValidationResult<T> {

    private final T data;
    private final Result result;

    public ValidationResult(T data, Result result) {
        this.data = data;
        this.result = result;
    }

    public T getData() {
        return data;
    }

    public boolean isValid() {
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

        ValidationResult that = (ValidationResult) o;

        // Equality and hashCode use only the state, so results with different data but the same
        // state are equal.
        return result == that.result;
    }

    @Override
    public int hashCode() {
        return result != null ? result.hashCode() : 0;
    }

    public enum Result {
        VALID, INVALID, EMPTY
    }
}
