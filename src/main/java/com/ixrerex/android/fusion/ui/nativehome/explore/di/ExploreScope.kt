/*
 * Scope that makes Dagger keep one instance of each ExploreModule binding per component.
 */
package com.ixrerex.android.fusion.ui.nativehome.explore.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ExploreScope
