/*
 * Runtime-retained scope annotation; Dagger keeps one instance per scoped component for each
 * binding that carries it.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@interface LoyaltyDashboardScope {
}
