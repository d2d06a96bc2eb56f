/*
 * Scope marker; scoped bindings are cached once per component, retained at runtime.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface BoardingPassScope {
}
