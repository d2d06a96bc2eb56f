/*
 * Defines a scope annotation; its SOURCE retention keeps it only in source, so it is absent from
 * class files at run time.
 */
package com.ixrerex.android.fusion.flightstatus.app.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface FlightStatusScope {
}
