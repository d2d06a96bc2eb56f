/*
 * Dagger qualifier that separates the theme-wrapped Context binding from any other Context binding
 * in the graph.
 */
package com.evrevex.android.ancillaries.bags.ui.common.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface ThemedContext {
}
