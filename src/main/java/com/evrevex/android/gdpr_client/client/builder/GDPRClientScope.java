/*
 * Scope that ties the wrapper and cache manager to one component instance.
 */
package com.evrevex.android.gdpr_client.client.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
@interface GDPRClientScope {}
