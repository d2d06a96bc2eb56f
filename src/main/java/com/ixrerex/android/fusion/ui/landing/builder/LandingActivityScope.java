package com.ixrerex.android.fusion.ui.landing.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Landing Activity will scope to this the module and share the instances of these components.
 * */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface LandingActivityScope {
}
