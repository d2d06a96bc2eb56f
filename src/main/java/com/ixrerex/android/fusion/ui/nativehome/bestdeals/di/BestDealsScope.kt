/*
 * Scope that makes Dagger keep one instance of each annotated binding per BestDealsComponent.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.di

import javax.inject.Scope

@Scope
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class BestDealsScope
