/*
 * Defines a scope annotation kept only in source, so annotation processing sees it but compiled
 * classes do not.
 */
package com.evrevex.android.payment.ui.paymentselect.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface PaymentSelectScope { }
