/*
 * Dagger scope for bindings that live once per TripSharingActivityComponent instance.
 */
package com.ixrerex.conciergelibrary.screens.tripsharing.builder

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class TripSharingActivityScope
