/*
 * Qualifier that marks a binding apart from same-typed ones, kept in source only.
 */
package com.ixrerex.registration.dagger.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.SOURCE)
public @interface MemoryAuthQualifer {
}
