/*
 * A scope annotation tying bindings to one OAuthLoginComponent instance, retained in class files
 * only.
 */
package com.ixrerex.registration.modules.oauth.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface OAuthLoginScope {
}
