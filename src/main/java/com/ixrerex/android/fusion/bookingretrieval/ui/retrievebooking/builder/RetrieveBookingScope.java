/*
 * Marks bindings that a component creates once and then reuses; retained at runtime.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@interface RetrieveBookingScope {
}
