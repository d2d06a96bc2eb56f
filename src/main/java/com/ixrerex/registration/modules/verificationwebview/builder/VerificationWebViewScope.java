/*
 * Declares a Dagger scope annotation, kept in class files but not at runtime.
 */
package com.ixrerex.registration.modules.verificationwebview.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface VerificationWebViewScope {
}
