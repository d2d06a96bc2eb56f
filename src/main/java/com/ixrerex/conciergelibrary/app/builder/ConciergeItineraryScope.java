/*
 * Marks bindings that hold one instance per component.
 */
package com.ixrerex.conciergelibrary.app.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface ConciergeItineraryScope {
}
