/*
 * Scope annotation marking bindings that are kept once per search booking component instance.
 */
package com.evrevex.android.ancillaries.ui.searchbooking.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SearchBookingScope {}
