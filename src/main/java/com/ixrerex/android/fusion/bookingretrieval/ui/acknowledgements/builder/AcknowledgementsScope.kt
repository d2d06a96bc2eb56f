/*
 * A Dagger scope: a binding marked with it is created once for each AcknowledgementsComponent
 * instance.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.builder

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AcknowledgementsScope
