package com.ixrerex.android.fusion.ui.nativehome.flightsearch.di

import javax.inject.Scope

/**
 * A binding with this scope is cached per component instance, not app-wide.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FlightSearchScope
