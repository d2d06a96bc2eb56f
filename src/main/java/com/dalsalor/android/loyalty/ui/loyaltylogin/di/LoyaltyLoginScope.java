/*
 * Dagger scope: each binding marked with it is created once per LoyaltyLoginComponent instance.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface LoyaltyLoginScope {
}
