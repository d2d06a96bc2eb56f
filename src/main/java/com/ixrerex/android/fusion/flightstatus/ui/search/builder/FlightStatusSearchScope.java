/*
 * Scope annotation; bindings marked with it get one instance per FlightStatusSearchComponent.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FlightStatusSearchScope {

}
