/*
 * Runtime-retained scope that makes each GDPR binding a one-per-component instance.
 */
package com.ixrerex.android.fusion.ui.gdpr.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@interface GDPRScope {}
