/*
 * Marks objects tied to one search-by-route component; its retention keeps it at runtime.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FlightSearchByRouteScope {
}
