/*
 * Dagger component that fills the fragment's @Inject fields. It combines InfoOverlayModule and
 * ThemedContextModule with bindings exposed by SeatMapComponent, and it caches scoped bindings per
 * component instance.
 */
package com.evrevex.android.seatmaps.ui.infooverlay.builder

import com.evrevex.android.seatmaps.app.builder.SeatMapComponent
import com.evrevex.android.seatmaps.ui.common.builder.ThemedContextModule
import com.evrevex.android.seatmaps.ui.infooverlay.InfoOverlayBottomSheetDialogFragment

import dagger.Component

@InfoOverlayScope
@Component(
        dependencies = [SeatMapComponent::class],
        modules = [(InfoOverlayModule::class), (ThemedContextModule::class)])
interface InfoOverlayComponent {
    fun inject(infoOverlayBottomSheetDialogFragment: InfoOverlayBottomSheetDialogFragment)
}
