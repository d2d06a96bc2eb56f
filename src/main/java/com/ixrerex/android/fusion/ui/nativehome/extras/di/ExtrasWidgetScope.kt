/*
 * Runtime-retained Dagger scope: bindings marked with it are created once per component instance.
 */
package com.ixrerex.android.fusion.ui.nativehome.extras.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ExtrasWidgetScope
