/*
 * Marks bindings that are created once per ThreeDSOneComponent instance.
 */
package com.evrevex.android.payment.ui.psdtwo.threedsone.builder

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ThreeDSOneScope
