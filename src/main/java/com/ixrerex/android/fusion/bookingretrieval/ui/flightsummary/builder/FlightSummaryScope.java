/*
 * Runtime-retained javax.inject scope, under which Dagger keeps one instance of each marked
 * binding per scoped component.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FlightSummaryScope {
}
