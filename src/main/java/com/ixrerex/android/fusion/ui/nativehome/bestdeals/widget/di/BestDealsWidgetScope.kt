/*
 * Dagger scope that makes each BestDealsWidgetComponent instance cache its annotated bindings.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BestDealsWidgetScope
