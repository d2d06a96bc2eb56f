/*
 * Scope annotation for component-lifetime bindings; with SOURCE retention it is not present at
 * runtime.
 */
package com.evrevex.android.gdpr_client.app.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
@interface GDPRScope {
}
