/*
 * Dagger scope that ties bindings marked with it to one BaggageSummaryComponent instance; source
 * retention is enough because Dagger reads it at compile time.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface BaggageSummaryScope {

}
