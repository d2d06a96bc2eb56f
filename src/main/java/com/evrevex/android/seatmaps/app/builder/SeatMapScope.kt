/*
 * Marks bindings whose lifetime is tied to one SeatMapComponent instance. SOURCE retention
 * suffices because Dagger reads the scope at compile time.
 */
package com.evrevex.android.seatmaps.app.builder

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class SeatMapScope
