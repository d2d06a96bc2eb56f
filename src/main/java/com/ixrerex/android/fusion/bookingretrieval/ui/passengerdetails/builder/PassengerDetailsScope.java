package com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scope that exists only for the PassengerDetails component.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PassengerDetailsScope {
}
