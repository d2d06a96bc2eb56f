/*
 * Runtime-retained scope annotation carried by FlightSearchResultComponent; no provider in
 * FlightSearchResultModule is marked with it.
 */
package com.ixrerex.android.fusion.flightstatus.ui.results.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FlightSearchResultScope {
}
