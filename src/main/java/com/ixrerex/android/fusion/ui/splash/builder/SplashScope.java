/*
 * Runtime-retained scope that caches each splash binding once per SplashComponent instance.
 */
package com.ixrerex.android.fusion.ui.splash.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SplashScope {
}
