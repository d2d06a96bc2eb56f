/*
 * Shows hotel and car categories in a two-column grid and opens a browser screen for the one the
 * user taps. onCreate injects the view model through a Dagger component, and the view code relies
 * on that having run first. Categories flow from viewModel.hotelAndCarCategories into the adapter.
 * A tap goes back to viewModel.onCategorySelected, whose (title, link) answer on
 * viewModel.ancillary launches BrowserViewWebActivity.
 */
package com.ixrerex.android.fusion.ui.nativehome.hotelandcar.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.application.FusionApp
import com.ixrerex.android.fusion.core.ui.activity.BrowserViewWebActivity
import com.ixrerex.android.fusion.databinding.FragmentHotelAndCarWidgetBinding
import com.ixrerex.android.fusion.ui.nativehome.hotelandcar.di.DaggerHotelAndCarWidgetComponent
import com.ixrerex.android.fusion.ui.nativehome.hotelandcar.di.HotelAndCarWidgetModule
import com.ixrerex.android.fusion.ui.nativehome.inspireme.widget.InspireMeWidgetItemDecoration
import com.ixrerex.android.fusion.ui.nativehome.models.NativeHomeScreenTabs
import javax.inject.Inject

class HotelAndCarWidgetFragment : Fragment() {

    @Inject
    lateinit var viewModel: HotelAndCarWidgetViewModel
    private lateinit var binding: FragmentHotelAndCarWidgetBinding

    /**
     * Lazy, so one adapter is kept per fragment instance and reused if the view is recreated.
     */
    private val hotelAndCarWidgetAdapter: HotelAndCarWidgetAdapter by lazy {
        HotelAndCarWidgetAdapter(::onCategoryClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads viewModel. The component takes the
        // application's fusion component and a module built with this fragment.
        DaggerHotelAndCarWidgetComponent.builder()
            .fusionComponent(FusionApp.component(requireContext()))
            .hotelAndCarWidgetModule(HotelAndCarWidgetModule(this))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHotelAndCarWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout is data-bound to the view model, and the view lifecycle owner lets its
        // LiveData expressions update while the view exists.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        with(binding.hotelsCarsCategories) {
            // Two columns scrolling vertically, so the two categories the view model supplies
            // share one row.
            layoutManager = GridLayoutManager(requireActivity(), 2, RecyclerView.VERTICAL, false)
            addItemDecoration(
                InspireMeWidgetItemDecoration(
                    resources.getDimension(R.dimen.activity_margin_small).toInt()
                )
            )

            adapter = hotelAndCarWidgetAdapter
        }
        setupObservers()
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view subscribes again without duplicates.
        viewModel.hotelAndCarCategories.observe(viewLifecycleOwner) { categories ->
            hotelAndCarWidgetAdapter.submitList(categories)
        }
        // The pair's first value is used as the toolbar title, and the second as the URL to load.
        viewModel.ancillary.observe(viewLifecycleOwner) { ancillariesDetails ->
            openAncillariesWebView(ancillariesDetails.first, ancillariesDetails.second)
        }
    }

    private fun onCategoryClick(homeScreenTab: NativeHomeScreenTabs) {
        viewModel.onCategorySelected(homeScreenTab)
    }

    private fun openAncillariesWebView(title: String, url: String) {
        val initializer = BrowserViewWebActivity.Initializer.getInitializer(url)
            .withNavigationToolbar(true)
            .withNavigationToolbarTitle(title)
            .withAppCacheEnabled(true)
            .withHardwareAcceleration(true)
            .withOnCloseResult(true)
            .withShouldDisableScreenshots(true)
        startActivity(
            BrowserViewWebActivity.buildIntent(
                requireActivity(),
                initializer
            )
        )
    }
}
