/*
 * Dagger qualifier that tells the payment-themed Context binding apart from any other Context.
 */
package com.evrevex.android.payment.ui.common.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface ThemedContext {
}
