package com.ixrerex.registration.modules.terms.builder;

import javax.inject.Scope;

/**
 * The scoping annotation.
 */
@Scope
public @interface TermsScope {}
