/*
 * Declares a scope annotation kept only in source, so it cannot be read by reflection at runtime.
 */
package com.evrevex.android.payment.ui.idealpayment.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(value = RetentionPolicy.SOURCE)
public @interface IdealPaymentScope {
}
