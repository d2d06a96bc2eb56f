/*
 * Dagger scope for forgot-password web view bindings; CLASS retention keeps it out of run-time
 * reflection.
 */
package com.ixrerex.registration.modules.forgotpasswordwebview.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface ForgotPasswordWebViewScope {}
