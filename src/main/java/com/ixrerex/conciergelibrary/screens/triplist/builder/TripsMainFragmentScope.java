/*
 * Runtime-retained Dagger scope annotation; bindings marked with it share one instance per scoped
 * component.
 */
package com.ixrerex.conciergelibrary.screens.triplist.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface TripsMainFragmentScope {
}
