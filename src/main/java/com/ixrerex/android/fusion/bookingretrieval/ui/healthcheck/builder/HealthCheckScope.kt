/*
 * Dagger scope for bindings that live as long as one HealthCheckComponent.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.builder

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class HealthCheckScope
