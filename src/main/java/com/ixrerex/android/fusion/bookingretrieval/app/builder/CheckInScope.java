/*
 * Declares a Dagger scope annotation; with SOURCE retention it is absent from compiled classes.
 */
package com.ixrerex.android.fusion.bookingretrieval.app.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface CheckInScope {
}
