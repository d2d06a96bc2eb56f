/*
 * Declares an injection scope annotation whose source-only retention leaves no trace in compiled
 * classes.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface PassengerListScope {  }
