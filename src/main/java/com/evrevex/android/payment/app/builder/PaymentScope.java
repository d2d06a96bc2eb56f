/*
 * Scope annotation tying bindings to one PaymentComponent; kept only in source.
 */
package com.evrevex.android.payment.app.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface PaymentScope {
}
