/*
 * Shows the extras widget with luggage and seat cards, and routes taps to ExtrasWidgetViewModel
 * and to analytics. Dependencies are injected in onCreate, before the view exists, so the view
 * callbacks can rely on them. The view model's showLoading flag shows and hides a ProgressDialog
 * that is built in onViewCreated and released in onDestroy.
 */
package com.ixrerex.android.fusion.ui.nativehome.extras

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.analytics.loggers.chs.ExtrasAnalyticsLogger
import com.ixrerex.android.fusion.application.FusionApp
import com.ixrerex.android.fusion.databinding.FragmentExtrasWidgetBinding
import com.ixrerex.android.fusion.ui.landing.LandingActivity
import com.ixrerex.android.fusion.ui.nativehome.extras.di.DaggerExtrasWidgetComponent
import com.ixrerex.android.fusion.ui.nativehome.extras.di.ExtrasWidgetModule
import com.ixrerex.conciergelibrary.ConciergeItinerary
import com.ixrerex.conciergelibrary.data.utils.TripTriple
import javax.inject.Inject

class ExtrasWidgetFragment : Fragment() {

    companion object {
        const val TAG: String = "EXTRAS_FRAGMENT_TAG"
        const val TRIP_TRIPLE_KEY = "tripTripleKey"

        /**
         * Creates the fragment with the TripTriple stored as a Serializable argument, which the
         * framework keeps when it recreates the fragment.
         */
        fun init(tripTriple: TripTriple): ExtrasWidgetFragment {
            val extrasWidgetFragment = ExtrasWidgetFragment()

            val bundle = Bundle()
            bundle.putSerializable(TRIP_TRIPLE_KEY, tripTriple)
            extrasWidgetFragment.arguments = bundle

            return extrasWidgetFragment
        }
    }

    @Inject
    lateinit var analyticsLogger: ExtrasAnalyticsLogger

    @Inject
    lateinit var viewModel: ExtrasWidgetViewModel

    private var loading: ProgressDialog? = null
    private lateinit var binding: FragmentExtrasWidgetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onViewCreated, which reads both lateinit fields; ExtrasWidgetModule
        // receives this fragment.
        DaggerExtrasWidgetComponent.builder()
            .fusionComponent(FusionApp.component(requireContext()))
            .conciergeItineraryComponent(ConciergeItinerary.component())
            .extrasWidgetModule(ExtrasWidgetModule(this))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExtrasWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assumes the host is LandingActivity, otherwise the cast throws; here the widget view is
        // logged only when the home screen was not accessed before.
        if (!(activity as LandingActivity).wasHomeScreenAlreadyAccessed()) {
            analyticsLogger.trackExtrasWidget()
        }

        loading = ProgressDialog(requireContext()).apply {
            setMessage(resources.getString(R.string.common_loading))
        }


        // The card is disabled only while the synchronous calls run; the booking lookup itself
        // finishes later on its own subscription.
        binding.luggageImageCard.setOnClickListener {
            it.isEnabled = false
            analyticsLogger.trackOnExtraLuggageClickAction()
            viewModel.onBagsClicked()
            it.isEnabled = true
        }

        binding.seatsImageCard.setOnClickListener {
            it.isEnabled = false
            analyticsLogger.trackOnExtraSeatClickAction()
            viewModel.onSeatsClicked()
            it.isEnabled = true
        }

        // Bound to the view lifecycle, so observing stops with the view; the initial false value
        // dismisses a dialog that is not showing.
        viewModel.showLoading.observe(viewLifecycleOwner) {
            if (it) {
                loading?.show()
            } else {
                loading?.dismiss()
            }
        }
    }

    /**
     * Cancels a dialog still on screen and drops the reference so it does not hold the context
     * past the fragment.
     */
    override fun onDestroy() {
        loading?.cancel()
        loading = null
        super.onDestroy()
    }

    /**
     * Logs the widget view when true; false does nothing.
     */
    fun onScreenActive(isActive: Boolean) {
        if (isActive) {
            analyticsLogger.trackExtrasWidget()
        }
    }
}
