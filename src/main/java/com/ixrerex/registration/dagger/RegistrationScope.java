package com.ixrerex.registration.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scoping annotation to permit objects whose lifetime should
 * conform to the life of the registration library.
 */
@Scope
@Retention(RetentionPolicy.CLASS)
public @interface RegistrationScope {
}
