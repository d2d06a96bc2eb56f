/*
 * Scope annotation; bindings marked with it are cached once per DestinationsListComponent
 * instance.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DestinationsListScope
