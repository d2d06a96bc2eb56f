/*
 * Scope annotation marking objects kept once per validation component; CLASS retention keeps it in
 * class files but out of runtime reflection.
 */
package com.ixrerex.registration.modules.validation.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface ValidationScope {
}
