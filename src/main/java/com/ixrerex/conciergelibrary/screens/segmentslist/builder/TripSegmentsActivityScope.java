/*
 * Scope marker, retained at runtime. A component declaring it keeps one instance per scoped
 * binding.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface TripSegmentsActivityScope {
}
