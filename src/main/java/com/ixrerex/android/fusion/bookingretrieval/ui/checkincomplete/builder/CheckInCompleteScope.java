/*
 * Marks bindings kept as one instance per check-in complete component, and runtime retention keeps
 * the annotation visible through reflection.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CheckInCompleteScope {
}
