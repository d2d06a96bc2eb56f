/*
 * Ties a binding to a single instance per AddBaggageComponent; kept in source only.
 */
package com.evrevex.android.ancillaries.bags.ui.addbaggage.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface AddBaggageScope {
}
