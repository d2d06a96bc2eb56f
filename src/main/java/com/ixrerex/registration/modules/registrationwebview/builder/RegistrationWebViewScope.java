/*
 * Marks bindings kept once per RegistrationWebViewComponent; the annotation is kept in class files
 * but not at runtime.
 */
package com.ixrerex.registration.modules.registrationwebview.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface RegistrationWebViewScope {
}
