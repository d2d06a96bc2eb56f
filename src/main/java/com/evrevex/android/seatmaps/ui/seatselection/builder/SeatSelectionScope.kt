/*
 * Dagger scope annotation for SeatSelectionComponent, retained only in source.
 */
package com.evrevex.android.seatmaps.ui.seatselection.builder

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class SeatSelectionScope
