/*
 * Marks bindings that exist once per CheckInSummaryComponent; SOURCE retention is enough because
 * Dagger reads it only during annotation processing.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface CheckInSummaryScope {
}
