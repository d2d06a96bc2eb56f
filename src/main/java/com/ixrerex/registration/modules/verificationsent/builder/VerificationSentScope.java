/*
 * Scope marker; CLASS retention keeps it out of runtime reflection.
 */
package com.ixrerex.registration.modules.verificationsent.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface VerificationSentScope {}
