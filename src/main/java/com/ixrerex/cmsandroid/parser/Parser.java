/*
 * Converts a JSON string into an object of type T.
 */
package com.ixrerex.cmsandroid.parser;

public interface Parser<T> {
    T parse(String json);
}
