/*
 * Marks objects the forgot-password-sent component caches once each; retained in class files only.
 */
package com.ixrerex.registration.modules.forgotpasswordsent.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface ForgotPasswordSentScope {}
