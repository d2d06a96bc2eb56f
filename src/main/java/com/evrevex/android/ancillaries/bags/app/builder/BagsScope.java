/*
 * Declares a Dagger scope annotation that is kept only in source, not in compiled classes.
 */
package com.evrevex.android.ancillaries.bags.app.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface BagsScope {
}
