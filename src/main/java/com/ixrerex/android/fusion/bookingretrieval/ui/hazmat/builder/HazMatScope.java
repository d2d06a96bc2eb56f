/*
 * Marks bindings and components tied to the hazmat screen, and is kept only in source.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface HazMatScope {
}
