/*
 * Marks bindings that a forgot-password component creates once; the annotation is kept only in
 * source.
 */
package com.ixrerex.registration.modules.forgotpassword.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface ForgetPasswordScope {
}
