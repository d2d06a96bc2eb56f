/*
 * Shows an explore card for one city: the companion's init packs the IATA code, city name and
 * image URL into arguments, and onViewCreated reads them back, fills the card and asks the
 * injected view model for a search URL. The view model's searchUrlState drives the card: an error
 * hides it, and success shows it and sets a click that opens the URL in WebViewActivity. Injection
 * in onCreate must run before the view is set up, since both the view model and the analytics
 * logger are used there.
 */
package com.ixrerex.android.fusion.ui.nativehome.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.analytics.loggers.chs.ExploreAnalyticsLogger
import com.ixrerex.android.fusion.application.FusionApp
import com.ixrerex.android.fusion.core.ui.activity.WebViewActivity
import com.ixrerex.android.fusion.databinding.FragmentExploreWidgetBinding
import com.ixrerex.android.fusion.ui.landing.LandingActivity
import com.ixrerex.android.fusion.ui.nativehome.explore.data.SearchUrlState
import com.ixrerex.android.fusion.ui.nativehome.explore.di.DaggerExploreComponent
import com.ixrerex.android.fusion.ui.nativehome.explore.di.ExploreModule
import androidx.fragment.app.Fragment
import javax.inject.Inject

class ExploreWidgetFragment : Fragment() {

    private lateinit var binding: FragmentExploreWidgetBinding

    private val IATA_CODE_KEY = "iataCodeKey"
    private val CITY_NAME_KEY = "cityNameKey"
    private val TENANT_ID_HEADER = "x-mtt-tenant-id"

    private val IMAGE_URL_KEY = "imageUrlKey"

    @Inject
    lateinit var viewModel: ExploreWidgetViewModel

    @Inject
    lateinit var analyticsLogger: ExploreAnalyticsLogger


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the explore component from the app-wide FusionApp component and fills the two
        // @Inject fields; until this runs they are uninitialised lateinit properties.
        DaggerExploreComponent.builder()
            .fusionComponent(FusionApp.component(requireContext()))
            .exploreModule(ExploreModule(this))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentExploreWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host must be a LandingActivity, or this cast throws ClassCastException.
        val activity = activity as LandingActivity
        val arguments = arguments ?: Bundle()
        // A missing key yields the "" default, so an absent code is passed to fetchSearchUrl as an
        // empty string.
        val iataCode = arguments.getString(IATA_CODE_KEY, "")
        val cityName = arguments.getString(CITY_NAME_KEY, "")
        val cityImageUrl = arguments.getString(IMAGE_URL_KEY, "")
        binding.root.visibility =
            if (iataCode != null && cityName != null && cityImageUrl != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // setupCard runs before any search result, so the image and title are in place even while
        // the state is loading.
        setupCard(cityImageUrl, cityName)
        viewModel.searchUrlState.observe(viewLifecycleOwner) { searchUrlState ->
            when (searchUrlState) {
                is SearchUrlState.Error -> {
                    binding.root.visibility = View.GONE
                }
                is SearchUrlState.Loading -> {
                    // Nothing to show while loading
                }
                is SearchUrlState.Success -> {
                    binding.root.visibility = View.VISIBLE
                    // The impression is logged here only on the first home-screen visit; later
                    // visits are logged through onScreenActive.
                    if (!activity.wasHomeScreenAlreadyAccessed()) {
                        analyticsLogger.trackExploreCardWidget()
                    }
                    // Each Success emission replaces the previous listener, so a click always
                    // opens the URL from the latest successful state.
                    binding.exploreCardContainer.setOnClickListener { view ->
                        analyticsLogger.trackExploreCardClickAction()
                        // The card is disabled only while WebViewActivity.init runs and is enabled
                        // again right after it returns.
                        view.isEnabled = false
                        WebViewActivity.init(
                            requireActivity(),
                            searchUrlState.searchUrl.searchUrl,
                            false,
                            true,
                            cityName
                        )
                        view.isEnabled = true
                    }
                }
            }
        }
        // Results come back through the observer above, which is registered with
        // viewLifecycleOwner and so stops when the view is destroyed.
        viewModel.fetchSearchUrl(iataCode)
    }

    /**
     * Logs a card impression when active is true; false does nothing.
     */
    fun onScreenActive(active: Boolean) {
        if (active) {
            analyticsLogger.trackExploreCardWidget()
        }
    }

    private fun setupCard(imageUrl: String?, cityName: String) {
        // A null or blank URL makes no network request and shows the default trip drawable.
        if (imageUrl == null || imageUrl.isBlank()) {
            binding.exploreImage.setImageDrawable(
                requireContext().getDrawable(R.drawable.con_ic_default_trip)
            )
        } else {
            // Sends the tenant id from resources as a request header with the image download.
            val glideUrl = GlideUrl(imageUrl, LazyHeaders.Builder()
                .addHeader(TENANT_ID_HEADER, getString(R.string.tenantId))
                .build())

            // The default drawable shows until the download finishes, and DiskCacheStrategy.ALL
            // keeps both the original and the resized image on disk.
            Glide.with(requireContext())
                .load(glideUrl)
                .placeholder(R.drawable.con_ic_default_trip)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.exploreImage)
        }

        binding.exploreCardTitle.text = getString(R.string.chs_explore_destination_card_title, cityName)
    }

    companion object {
        const val TAG = "EXPLORE_FRAGMENT_TAG"
        fun init(iataCode: String, cityName: String, imageUrl: String?): Fragment {
            val args = Bundle()
            // These literal keys must match IATA_CODE_KEY, CITY_NAME_KEY and IMAGE_URL_KEY,
            // because onViewCreated reads the arguments through those fields.
            args.putString("iataCodeKey", iataCode)
            args.putString("cityNameKey", cityName)
            args.putString("imageUrlKey", imageUrl)
            val fragment = ExploreWidgetFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
