/*
 * Supplies the seat-selection screen's presenter, interactor, wireframe and view to Dagger, mixing
 * values handed to the module's constructor with bindings from the parent SeatMapComponent graph.
 * The presenter provider takes the other three as parameters, so Dagger builds the wireframe,
 * interactor and view first and passes them in. None of the provider methods carries a scope
 * annotation, so Dagger calls the provider again for every injection request.
 */
package com.evrevex.android.seatmaps.ui.seatselection.builder

import android.content.Context
import com.google.gson.Gson
import com.ixrerex.android.analytics.MttAnalyticsClient
import com.evrevex.android.seatmaps.SeatMapConfig
import com.evrevex.android.seatmaps.SeatMapProvider
import com.evrevex.android.seatmaps.network.airport.AirportRepository
import com.evrevex.android.seatmaps.network.boo.RxBooService
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository
import com.evrevex.android.seatmaps.ui.common.builder.ThemedContext
import com.evrevex.android.seatmaps.ui.seatselection.SeatSelectionActivity
import com.evrevex.android.seatmaps.ui.seatselection.core.interactor.DefaultSeatSelectionInteractor
import com.evrevex.android.seatmaps.ui.seatselection.core.interactor.SeatSelectionInteractor
import com.evrevex.android.seatmaps.ui.seatselection.core.presenter.DefaultSeatSelectionPresenter
import com.evrevex.android.seatmaps.ui.seatselection.core.presenter.SeatSelectionPresenter
import com.evrevex.android.seatmaps.ui.seatselection.core.view.DefaultSeatSelectionView
import com.evrevex.android.seatmaps.ui.seatselection.core.view.SeatSelectionView
import com.evrevex.android.seatmaps.ui.seatselection.wireframe.DefaultSeatSelectionWireframe
import com.evrevex.android.seatmaps.ui.seatselection.wireframe.SeatSelectionWireframe
import com.twistedequations.mvl.rx.AndroidRxSchedulers
import dagger.Module
import dagger.Provides

/**
 * The constructor arguments are routed to single consumers: activity goes to the interactor and
 * wireframe, callback and allowAjaxScripts only to the wireframe, seatMapConfig only to the
 * interactor, and rowsToReorder only to the presenter.
 */
@Module
class SeatSelectionModule(private val activity: SeatSelectionActivity, private val callback: SeatMapProvider.Callback,
                          private val seatMapConfig: SeatMapConfig,private val rowsToReorder: List<Int>,
                          private val allowAjaxScripts: Boolean) {

  @Provides
  fun provideSeatMapPresenter(wireframe: SeatSelectionWireframe,
                              interactor: SeatSelectionInteractor,
                              view: SeatSelectionView,
                              analyticsClient: MttAnalyticsClient,
                              androidSchedulers: AndroidRxSchedulers): SeatSelectionPresenter {
    // The Dagger-provided collaborators are passed in order, with the module's rowsToReorder list
    // appended last.
    return DefaultSeatSelectionPresenter(wireframe, interactor, view, analyticsClient, androidSchedulers,rowsToReorder)
  }

  @Provides
  fun provideSeatMapInteractor(booService: RxBooService,
                               airportRepository: AirportRepository,
                               gson: Gson
  ): SeatSelectionInteractor {
    // Besides the graph-supplied service, repository and Gson, the interactor also receives the
    // activity and the seatMapConfig held by this module.
    return DefaultSeatSelectionInteractor(activity, booService, airportRepository, seatMapConfig, gson)
  }

  @Provides
  fun provideSeatMapWireframe(contactUsLinksRepository: ContactUsLinksRepository): SeatSelectionWireframe {
    // The wireframe gets the activity, the provider callback and the allowAjaxScripts flag from
    // this module, and only the contact-us repository from the graph.
    return DefaultSeatSelectionWireframe(activity, callback, contactUsLinksRepository, allowAjaxScripts)
  }

  @Provides
  fun provideSeatMapBaseView(@ThemedContext context: Context): SeatSelectionView {
    return DefaultSeatSelectionView(context)
  }

}
