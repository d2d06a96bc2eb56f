package com.evrevex.android.seatmaps.ui.common.builder

import javax.inject.Qualifier

/**
 * ThemedContext qualifier refers to a context that applying the theme specific to seatmap UI
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class ThemedContext
