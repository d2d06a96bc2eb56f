/*
 * Shows a list of flight best deals as a Compose screen hosted inside a view-binding layout.
 * onCreate builds a Dagger component from the app component and the host activity to inject the
 * analytics logger. onCreateView inflates the binding, and onViewCreated uses it to log the screen
 * view, set up the toolbar and set the Compose content. The content gets a state object that holds
 * the activity-shared view model, the logger, the deals and a callback that navigates to the
 * summary screen for the chosen deal.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.flights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ixrerex.android.fusion.analytics.loggers.chs.BestDealsAnalyticsLogger
import com.ixrerex.android.fusion.application.FusionApp
import com.ixrerex.android.fusion.core.ui.compose.theme.AppTheme
import com.ixrerex.android.fusion.core.utils.applyThemedNavigationIconColorFilter
import com.ixrerex.android.fusion.databinding.FragmentBestDealFlightsListBinding
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.BestDealsActivity
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.BestDealsViewModel
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.di.BestDealsModule
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.di.DaggerBestDealsComponent
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.flights.compose.BestDealFlightListState
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.flights.compose.BestDealFlightScreen
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDeal
import com.ixrerex.android.fusion.utils.navigate
import javax.inject.Inject

class BestDealFlightsListFragment : Fragment() {
    /**
     * Filled by the inject call in onCreate, which runs before onViewCreated reads it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsLogger: BestDealsAnalyticsLogger

    private val args: BestDealFlightsListFragmentArgs by navArgs()

    /**
     * Scoped to the host activity, so every fragment of that activity gets the same
     * BestDealsViewModel instance.
     */
    private val viewModel by activityViewModels<BestDealsViewModel>()

    /**
     * Assigned in onCreateView, which runs before onViewCreated and initToolbar read it.
     */
    private lateinit var binding: FragmentBestDealFlightsListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast makes this fragment throw ClassCastException when hosted by any activity other
        // than BestDealsActivity.
        DaggerBestDealsComponent
            .builder()
            .fusionComponent(FusionApp.component(requireContext()))
            .bestDealsModule(BestDealsModule(requireActivity() as BestDealsActivity))
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsLogger.trackFlightScreen()

        // Deals come from the nav args when present, otherwise from the plain arguments bundle
        val deals = if (args.bestDealFlights != null) {
            args.bestDealFlights?.bestDealArrayList
        } else {
            // When the key is absent this yields null, and the screen state then receives a null
            // deal list.
            requireArguments().getParcelableArrayList<BestDeal>("bestDealsKey")
        }

        initToolbar()

        // The null-safe toList copies the deals into a read-only list, and a null list stays null.
        binding.bestDealListOfFlights.setContent {
            AppTheme {
                // Selecting a deal navigates to the summary fragment with that deal as its
                // argument.
                BestDealFlightScreen(
                    state = initBestDealFlightListState(
                        viewModel = viewModel,
                        analyticsLogger = analyticsLogger,
                        bestDeals = deals?.toList(),
                    ) { bestDeal ->
                        navigate(
                            BestDealFlightsListFragmentDirections
                                .actionBestDealFlightsListFragmentToBestDealFlightSummaryFragment(
                                    bestDeal,
                                )
                        )
                    },
                )
            }
        }
    }

    /**
     * The anonymous object only holds the given values, and it is created inside the Compose
     * content, so a new one is made each time that content recomposes.
     */
    private fun initBestDealFlightListState(
        viewModel: BestDealsViewModel,
        analyticsLogger: BestDealsAnalyticsLogger,
        bestDeals: List<BestDeal>?,
        onBestDealSelected: (BestDeal) -> Unit,
    ) = object : BestDealFlightListState {
        override val viewModel: BestDealsViewModel = viewModel
        override val analyticsLogger: BestDealsAnalyticsLogger = analyticsLogger
        override val bestDeals: List<BestDeal>? = bestDeals
        override val onBestDealSelected: (BestDeal) -> Unit = onBestDealSelected
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            applyThemedNavigationIconColorFilter()
            // Back presses on the toolbar are routed to the activity's own back handling.
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentBestDealFlightsListBinding.inflate(
            layoutInflater, container, false
        )
        return binding.root
    }

    companion object {
        /**
         * Returns a fragment with no arguments bundle set.
         */
        fun newInstance() = BestDealFlightsListFragment()
    }
}
