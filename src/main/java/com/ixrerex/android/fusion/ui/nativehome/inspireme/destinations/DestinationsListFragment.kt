/*
 * Hosts the Inspire Me destination list, a Compose screen inside a view-based fragment. onCreate
 * injects the airports search helper and the analytics logger through a Dagger component built on
 * the app-wide component. onViewCreated then reads the selected category and its position from the
 * hosting activity's intent. It passes them, with the activity-scoped view model, to
 * InspireMeDestinationsFlow through an anonymous screen-state object. Back presses from the
 * composable go to the activity.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ixrerex.android.fusion.analytics.loggers.chs.InspireMeAnalyticsLogger
import com.ixrerex.android.fusion.application.FusionApp
import com.ixrerex.android.fusion.core.ui.compose.theme.AppTheme
import com.ixrerex.android.fusion.databinding.FragmentDestinationsListBinding
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchHelper
import com.ixrerex.android.fusion.ui.nativehome.inspireme.InspireMeViewModel
import com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.compose.InspireMeDestinationListScreenState
import com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.compose.InspireMeDestinationsFlow
import com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.di.DaggerDestinationsListComponent
import com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.di.DestinationsListModule
import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.InspireMeCategory
import javax.inject.Inject

class DestinationsListFragment : Fragment() {
    private lateinit var binding: FragmentDestinationsListBinding
    /**
     * Scoped to the activity, so other fragments of the same activity get this same view model
     * instance instead of a fragment-local one.
     */
    private val viewModel: InspireMeViewModel by activityViewModels()

    @Inject
    lateinit var airportsSearchHelper: AirportsSearchHelper

    @Inject
    lateinit var analyticsLogger: InspireMeAnalyticsLogger
    private lateinit var currentCategory: InspireMeCategory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run here, before onViewCreated reads the injected lateinit fields;
        // reading them first throws UninitializedPropertyAccessException.
        DaggerDestinationsListComponent
            .builder()
            .fusionComponent(FusionApp.component(requireActivity()))
            .destinationsListModule(DestinationsListModule(this))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentDestinationsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! throws NullPointerException if the activity was started without a
        // "selected_category" extra; the category is required for this screen.
        currentCategory =
            requireActivity().intent.getParcelableExtra<InspireMeCategory>("selected_category")!!
        // Falls back to 0 when the activity's intent has no "selected_category_position" extra.
        val categoryPosition =
            requireActivity().intent.getIntExtra("selected_category_position", 0)
        // The Compose content is placed in the layout's destinationList view, so the rest of the
        // screen lives in composables rather than in XML views.
        binding.destinationList.setContent {
            AppTheme {
                InspireMeDestinationsFlow(
                    state = initState(
                        viewModel,
                        currentCategory,
                        airportsSearchHelper,
                        analyticsLogger,
                        categoryPosition,
                    ),
                    onBackPressed = { requireActivity().onBackPressed() }
                )
            }
        }
    }

    /**
     * Bundles the fragment's dependencies into one InspireMeDestinationListScreenState; each
     * property is fixed when the object is created, and the composable reads it.
     */
    private fun initState(
        viewModel: InspireMeViewModel,
        currentCategory: InspireMeCategory,
        airportsSearchHelper: AirportsSearchHelper,
        analyticsLogger: InspireMeAnalyticsLogger,
        categoryPosition: Int
    ) = object : InspireMeDestinationListScreenState {
        override val viewModel: InspireMeViewModel = viewModel
        override val currentCategory: InspireMeCategory = currentCategory
        override val airportsSearchHelper: AirportsSearchHelper = airportsSearchHelper
        override val analyticsLogger: InspireMeAnalyticsLogger = analyticsLogger
        override val categoryPosition: Int = categoryPosition
    }
}
