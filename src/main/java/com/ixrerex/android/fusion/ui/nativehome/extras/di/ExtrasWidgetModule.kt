/*
 * Supplies the extras widget's dependencies from the fragment passed to the constructor. It reads
 * the trip from the fragment's arguments and takes pnr and surname from the trip's metadata. It
 * builds the bag and seat flow use cases against the fragment's activity and feeds them into a
 * ViewModel factory. Every binding is ExtrasWidgetScope, and requireActivity runs at provision
 * time, so the fragment must already be attached when injecting.
 */
package com.ixrerex.android.fusion.ui.nativehome.extras.di

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixrerex.android.fusion.ui.nativehome.extras.ExtrasWidgetFragment
import com.ixrerex.android.fusion.ui.nativehome.extras.ExtrasWidgetViewModel
import com.ixrerex.android.fusion.ui.nativehome.extras.usecases.StartBagsFlowUseCase
import com.ixrerex.android.fusion.ui.nativehome.extras.usecases.StartSeatsFlowUseCase
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig
import com.ixrerex.conciergelibrary.data.utils.TripTriple
import com.ixrerex.conciergelibrary.network.trip.RxBooService
import com.ixrerex.conciergelibrary.screens.segmentslist.wireframe.DefaultTripSegmentsWireframe
import com.evrevex.android.ancillaries.AncillariesProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ExtrasWidgetModule(private val fragment: ExtrasWidgetFragment) {

    /**
     * Argument injection
     */

    @ExtrasWidgetScope
    @Provides
    fun providesTripTriple(): TripTriple = fragment.arguments?.getSerializable("tripTripleKey") as TripTriple

    /**
     * Falls back to an empty string when the metadata has no pnr entry or it is null, so consumers
     * always get a non-null String.
     */
    @ExtrasWidgetScope
    @Provides
    @Named("pnr")
    fun providesPnr(triple: TripTriple): String = triple.trip.metadata["pnr"] as String? ?: ""

    /**
     * Same fallback as pnr: a missing or null surname becomes an empty string.
     */
    @ExtrasWidgetScope
    @Provides
    @Named("surname")
    fun providesSurname(triple: TripTriple): String = triple.trip.metadata["surname"] as String? ?: ""

    /**
     * Ancillaries use cases
     */

    @ExtrasWidgetScope
    @Provides
    fun providesAncillariesCallback() = object : AncillariesProvider.Callback() {
        // requireActivity throws if the fragment is detached by the time the ancillaries flow
        // calls this.
        override fun onReturnToMyTrips() {
            // Result code reported back when the user returns to My Trips
            fragment.requireActivity().setResult(DefaultTripSegmentsWireframe.LEAVE_MMB_FLOW_RESULT_CODE)
        }
    }

    /**
     * Bags and seats use cases share the same scoped TripTriple and callback instance.
     */
    @ExtrasWidgetScope
    @Provides
    fun providesStartBagsFlowUseCase(tripTriple: TripTriple,
                                     config: ConciergeItineraryConfig,
                                     ancillariesCallback: AncillariesProvider.Callback) =
        StartBagsFlowUseCase(fragment.requireActivity(), tripTriple, config, ancillariesCallback)

    @ExtrasWidgetScope
    @Provides
    fun providesStartSeatsFlowUseCase(tripTriple: TripTriple,
                                      config: ConciergeItineraryConfig,
                                      ancillariesCallback: AncillariesProvider.Callback) =
        StartSeatsFlowUseCase(fragment.requireActivity(), tripTriple, config, ancillariesCallback)

    /**
     * ViewModel
     */

    @ExtrasWidgetScope
    @Provides
    fun providesExtrasWidgetViewModelFactory(
        rxBooService: RxBooService,
        @Named("pnr") pnr: String,
        @Named("surname") surname: String,
        startBagsFlowUseCase: StartBagsFlowUseCase,
        startSeatsFlowUseCase: StartSeatsFlowUseCase
    ): ViewModelProvider.Factory = ExtrasWidgetViewModel.provideViewModelFactory(
        pnr,
        surname,
        rxBooService,
        startBagsFlowUseCase,
        startSeatsFlowUseCase
    )

    /**
     * Reading value resolves the lazy delegate immediately. The factory is only used if the
     * fragment's ViewModel store has no instance yet; otherwise the existing ViewModel is
     * returned.
     */
    @ExtrasWidgetScope
    @Provides
    fun providesExtrasWidgetViewModel(factory: ViewModelProvider.Factory): ExtrasWidgetViewModel =
        fragment.viewModels<ExtrasWidgetViewModel> { factory }.value
}
