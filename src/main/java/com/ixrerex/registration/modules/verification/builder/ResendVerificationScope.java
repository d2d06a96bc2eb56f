package com.ixrerex.registration.modules.verification.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scoping annotation to permit objects to be injected with a
 * {@link com.ixrerex.registration.modules.verification.RegVerificationActivity}
 * specific instance. ({@link VerificationComponent}).
 */
@Scope
@Retention(RetentionPolicy.CLASS)
public @interface ResendVerificationScope {
}
