/*
 * Scope annotation that is kept only in source, so annotation processing reads it and it is absent
 * at runtime.
 */
package com.ixrerex.android.booking.app.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface BookingScope {
}
