/*
 * Shows a vertical list of best deals passed in through the fragment's arguments. onCreate injects
 * the adapter, airports helper and analytics logger from a Dagger component built on the app-wide
 * component and the host activity. onViewCreated then logs the screen view, wires the adapter and
 * toolbar, and passes the deals through the activity-scoped view model before showing them.
 * Injection in onCreate has to finish before onViewCreated uses the adapter or analyticsLogger.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.android.fusion.analytics.loggers.chs.BestDealsAnalyticsLogger
import com.ixrerex.android.fusion.application.FusionApp
import com.ixrerex.android.fusion.cms.helper.AirportsHelper
import com.ixrerex.android.fusion.core.utils.applyThemedNavigationIconColorFilter
import com.ixrerex.android.fusion.databinding.FragmentBestDealsListBinding
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.BestDealsActivity
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.BestDealsViewModel
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.di.BestDealsModule
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.di.DaggerBestDealsComponent
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDeal
import javax.inject.Inject

class BestDealsListFragment : Fragment() {

    private lateinit var binding: FragmentBestDealsListBinding

    /**
     * Scoped to the activity, so this fragment shares one view model instance with other fragments
     * of the same activity.
     */
    private val viewModel by activityViewModels<BestDealsViewModel>()

    @Inject
    lateinit var adapter: BestDealsListAdapter

    @Inject
    lateinit var airportsHelper : AirportsHelper

    @Inject
    lateinit var analyticsLogger: BestDealsAnalyticsLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if any activity other than BestDealsActivity hosts
        // this fragment.
        DaggerBestDealsComponent.builder()
            .fusionComponent(FusionApp.component(requireContext()))
            .bestDealsModule(BestDealsModule(requireActivity() as BestDealsActivity))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps an existing binding when the view is recreated, for example when the fragment
        // returns from the back stack, so the same views and adapter stay in place.
        if (!::binding.isInitialized) {
            binding = FragmentBestDealsListBinding.inflate(
                inflater,
                container,
                false
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsLogger.trackBestDealViewAllScreen()
        val bestDeals =
            requireArguments().getParcelableArrayList<BestDeal>("bestDealsKey")
        binding.apply {
            this.bestDeals.adapter = adapter
            this.bestDeals.layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        }

        initToolbar()

        // A null or empty list skips submission and leaves the adapter's current contents
        // unchanged.
        bestDeals?.takeIf { it.isNotEmpty() }?.let {
            adapter.submitList(viewModel.getBestDealsListWithLowestFare(it))
        }
    }

    private fun initToolbar() {
        val toolbar = binding.toolbar
        toolbar.applyThemedNavigationIconColorFilter()
        toolbar.setNavigationOnClickListener {
            // Goes through the dispatcher so registered back callbacks run before the default back
            // handling.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
