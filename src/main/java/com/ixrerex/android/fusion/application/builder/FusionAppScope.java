/*
 * Declares a scope annotation; Dagger keeps one instance per scoped component for bindings
 * carrying it.
 */
package com.ixrerex.android.fusion.application.builder;

import javax.inject.Scope;

@Scope
public @interface FusionAppScope {
}
