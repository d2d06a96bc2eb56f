package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.builder

import javax.inject.Scope

/**
 * A [javax.inject.Scope] annotation to denote that the annotated type should have only a single instance
 * within the given scope.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RefusalFragmentScope
