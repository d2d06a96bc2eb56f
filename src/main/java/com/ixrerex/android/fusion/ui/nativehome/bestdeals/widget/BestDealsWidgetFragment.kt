/*
 * Shows a Compose best-deals widget inside a fragment layout, with dependencies injected in
 * onCreate before any view work runs. onViewCreated starts an auth-token request, then passes the
 * widget the view model, the airports helper and three callbacks. The load callback waits for one
 * token, fetches deals without coordinates, then fetches again for each location the geofence
 * provider emits. The click callbacks set the entry point on the host activity, log analytics and
 * open BestDealsActivity with lists read from the view model.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.analytics.fields.EntryPoint
import com.ixrerex.android.fusion.analytics.loggers.chs.BestDealsAnalyticsLogger
import com.ixrerex.android.fusion.application.FusionApp
import com.ixrerex.android.fusion.cms.helper.AirportsHelper
import com.ixrerex.android.fusion.core.ui.compose.theme.AppTheme
import com.ixrerex.android.fusion.databinding.FragmentBestDealsWidgetBinding
import com.ixrerex.android.fusion.ui.landing.LandingActivity
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.BestDealsActivity
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDeal
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.utils.observeOnce
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.compose.BestDealsWidget
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.di.BestDealsWidgetModule
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.di.DaggerBestDealsWidgetComponent
import com.ixrerex.android.fusion.utils.GeofenceProvider
import javax.inject.Inject

class BestDealsWidgetFragment : Fragment() {

    @Inject
    lateinit var airportsHelper: AirportsHelper

    @Inject
    lateinit var viewModel: BestDealsWidgetViewModel

    @Inject
    lateinit var geofenceProvider: GeofenceProvider

    @Inject
    lateinit var analyticsLogger: BestDealsAnalyticsLogger

    private lateinit var binding: FragmentBestDealsWidgetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection happens in onCreate so every @Inject field is set before onCreateView and
        // onViewCreated read it; the module is built around this fragment.
        DaggerBestDealsWidgetComponent.builder()
            .fusionComponent(FusionApp.component(requireActivity()))
            .bestDealsWidgetModule(BestDealsWidgetModule(this))
            .build()
            .inject(this)
    }

    /**
     * The binding is stored so onViewCreated can reach bestDealsList.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentBestDealsWidgetBinding.inflate(layoutInflater, container, false)
        .also { binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This only starts the token request; getBestDeals does no fetching until onTokenReceived
        // emits.
        viewModel.getAuthToken()

        binding.bestDealsList.apply {
            // The composition is tied to the view lifecycle rather than the fragment, because a
            // fragment can outlive its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    BestDealsWidget(
                        viewModel,
                        airportsHelper,
                        ::getBestDeals,
                        ::onViewAllClick,
                        ::onItemClick,
                    )
                }
            }
        }
    }

    /**
     * The position goes only to analytics; the flights passed on are looked up by the deal's from
     * and to.
     */
    private fun onItemClick(deal: BestDeal, position: Int) {
        (activity as LandingActivity).setCurrentEntryPoint(EntryPoint.BEST_DEALS)
        analyticsLogger.trackBestDealCardClickAction(position)
        BestDealsActivity.initFlightsBestDeal(
            requireActivity(),
            viewModel.getListOfBestDealFlights(deal.from, deal.to)
        )
    }

    private fun onViewAllClick() {
        (activity as LandingActivity).setCurrentEntryPoint(EntryPoint.BEST_DEALS)
        analyticsLogger.trackBestDealViewAllClickAction()
        BestDealsActivity.init(
            requireActivity(),
            viewModel.getListOfAllBestDeals(),
            viewModel.getListOfBestDeals()
        )
    }

    private fun getBestDeals() {
        geofenceProvider.initGeofence()

        // Only the first token is handled, and the observer is bound to the view lifecycle.
        viewModel.onTokenReceived.observeOnce(viewLifecycleOwner) { token ->
            val headers = mapOf(
                "x-mtt-tenant-id" to getString(R.string.tenantId),
                "authorization" to "Bearer $token"
            )

            // Null coordinates give a first load that doesn't depend on position.
            viewModel.getBestDeals(headers, null, null)

            // Reload the deals for the user's position whenever a location arrives
            geofenceProvider.location.observe(viewLifecycleOwner) {
                // A null location sends null for both coordinates, which repeats the first load.
                viewModel.getBestDeals(headers, it?.latitude?.toString(), it?.longitude?.toString())
            }
        }
    }
}
