/*
 * Dagger component that builds the seat-selection graph from the bindings exposed by
 * SeatMapComponent plus SeatSelectionModule and ThemedContextModule, and injects the result into
 * SeatSelectionActivity.
 */
package com.evrevex.android.seatmaps.ui.seatselection.builder

import com.evrevex.android.seatmaps.app.builder.SeatMapComponent
import com.evrevex.android.seatmaps.ui.common.builder.ThemedContextModule
import com.evrevex.android.seatmaps.ui.seatselection.SeatSelectionActivity
import dagger.Component

@SeatSelectionScope
@Component(dependencies = [(SeatMapComponent::class)], modules = [(SeatSelectionModule::class), (ThemedContextModule::class)])
interface SeatSelectionComponent {
    fun inject(seatSelectionActivity: SeatSelectionActivity)
}
