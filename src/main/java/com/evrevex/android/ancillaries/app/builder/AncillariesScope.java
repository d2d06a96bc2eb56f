/*
 * Declares a Dagger scope annotation that is retained only in source.
 */
package com.evrevex.android.ancillaries.app.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface AncillariesScope {
}
