/*
 * Scope annotation: bindings marked with it are created once per AddToMyTripsComponent instance.
 */
package com.ixrerex.android.fusion.itinerary.ui.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AddToMyTripsScope {
}
