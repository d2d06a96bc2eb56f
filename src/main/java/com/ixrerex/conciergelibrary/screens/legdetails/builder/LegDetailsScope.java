/*
 * Scope annotation, retained at run time, for bindings held once per leg-details component.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface LegDetailsScope {
}
