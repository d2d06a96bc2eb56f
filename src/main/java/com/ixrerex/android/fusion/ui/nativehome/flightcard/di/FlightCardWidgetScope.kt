/*
 * Scope annotation that ties cached bindings to a single FlightCardWidgetComponent instance.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightcard.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FlightCardWidgetScope
