/*
 * Supplies the overlay's view, wireframe, interactor and presenter, each created once per
 * InfoOverlayComponent because of InfoOverlayScope. The fragment and config given to the
 * constructor feed the wireframe and interactor, and the presenter is assembled from the other
 * three.
 */
package com.evrevex.android.seatmaps.ui.infooverlay.builder

import android.content.Context

import com.evrevex.android.seatmaps.SeatMapConfig
import com.evrevex.android.seatmaps.ui.common.builder.ThemedContext
import com.evrevex.android.seatmaps.ui.infooverlay.InfoOverlayBottomSheetDialogFragment
import com.evrevex.android.seatmaps.ui.infooverlay.core.interactor.DefaultInfoOverlayInteractor
import com.evrevex.android.seatmaps.ui.infooverlay.core.interactor.InfoOverlayInteractor
import com.evrevex.android.seatmaps.ui.infooverlay.core.presenter.DefaultInfoOverlayPresenter
import com.evrevex.android.seatmaps.ui.infooverlay.core.presenter.InfoOverlayPresenter
import com.evrevex.android.seatmaps.ui.infooverlay.core.view.DefaultInfoOverlayView
import com.evrevex.android.seatmaps.ui.infooverlay.core.view.InfoOverlayView
import com.evrevex.android.seatmaps.ui.infooverlay.wireframe.DefaultInfoOverlayWireframe
import com.evrevex.android.seatmaps.ui.infooverlay.wireframe.InfoOverlayWireframe

import dagger.Module
import dagger.Provides

@Module
class InfoOverlayModule(private val fragment: InfoOverlayBottomSheetDialogFragment, private val seatMapConfig: SeatMapConfig) {
    @InfoOverlayScope
    @Provides
    fun provideView(@ThemedContext context: Context): InfoOverlayView {
        return DefaultInfoOverlayView(context)
    }

    @InfoOverlayScope
    @Provides
    fun provideWireframe(): InfoOverlayWireframe {
        return DefaultInfoOverlayWireframe(fragment)
    }

    @InfoOverlayScope
    @Provides
    fun provideInteractor(): InfoOverlayInteractor {
        return DefaultInfoOverlayInteractor(fragment, seatMapConfig)
    }

    @InfoOverlayScope
    @Provides
    fun providePresenter(view: InfoOverlayView, wireframe: InfoOverlayWireframe,
                              interactor: InfoOverlayInteractor): InfoOverlayPresenter {
        return DefaultInfoOverlayPresenter(view, wireframe, interactor)
    }
}
