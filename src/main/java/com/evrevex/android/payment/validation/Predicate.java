/*
 * Generic single-method check that returns true when the given value passes.
 */
package com.evrevex.android.payment.validation;

public interface Predicate<T> {
    boolean test(T data);
}
