/*
 * Scope annotation keeping one instance of each marked binding per component.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class InspireMeWidgetScope
