/*
 * Dagger component for the book-flight scope; it takes bindings from FusionComponent and
 * BookFlightModule and injects them into a BookFlightFragment.
 */
package com.ixrerex.android.fusion.ui.nativehome.bookflight.di

import com.ixrerex.android.fusion.application.builder.FusionComponent
import com.ixrerex.android.fusion.ui.nativehome.bookflight.BookFlightFragment
import dagger.Component

@BookFlightScope
@Component(dependencies = [FusionComponent::class], modules = [BookFlightModule::class])
interface BookFlightComponent {
    fun inject(fragment: BookFlightFragment)
}
