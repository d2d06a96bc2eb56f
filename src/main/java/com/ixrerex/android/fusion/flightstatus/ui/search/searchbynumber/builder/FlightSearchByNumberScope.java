/*
 * Runtime-retained scope annotation carried by FlightSearchByNumberComponent to mark the lifetime
 * of its bindings.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FlightSearchByNumberScope {
}
