/*
 * Runtime-retained Dagger scope for bindings kept once per PaxSelectorComponent.
 */
package com.ixrerex.android.fusion.ui.nativehome.paxselector.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PaxSelectorScope
