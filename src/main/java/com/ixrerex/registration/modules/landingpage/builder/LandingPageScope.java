/*
 * Scope for bindings that a LandingPageComponent creates once and reuses for its lifetime.
 */
package com.ixrerex.registration.modules.landingpage.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface LandingPageScope {}
