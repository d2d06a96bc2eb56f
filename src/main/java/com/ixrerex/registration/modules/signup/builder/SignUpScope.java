package com.ixrerex.registration.modules.signup.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scoping annotation to permit objects whose lifetime should conform to the life of the
 * sign up process to be memoized for the duration of that process.
 */
@Scope @Retention(RetentionPolicy.CLASS) public @interface SignUpScope {}
