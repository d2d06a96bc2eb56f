/*
 * Declares a Dagger scope annotation that is kept only in source, where Dagger reads it while
 * compiling.
 */
package com.evrevex.android.payment.ui.form.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface PaymentFormScope {
}
