/*
 * Dagger scope that ties book-flight bindings to one BookFlightComponent instance, kept at
 * runtime.
 */
package com.ixrerex.android.fusion.ui.nativehome.bookflight.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BookFlightScope
