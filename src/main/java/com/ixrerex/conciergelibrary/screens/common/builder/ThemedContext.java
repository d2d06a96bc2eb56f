/*
 * Dagger qualifier that tells a themed Context binding apart from any other Context binding.
 */
package com.ixrerex.conciergelibrary.screens.common.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface ThemedContext {
}
