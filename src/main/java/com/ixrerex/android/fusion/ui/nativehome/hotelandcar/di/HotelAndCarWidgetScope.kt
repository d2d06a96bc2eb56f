/*
 * Dagger scope giving HotelAndCarWidgetComponent one instance of each annotated binding.
 */
package com.ixrerex.android.fusion.ui.nativehome.hotelandcar.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HotelAndCarWidgetScope
