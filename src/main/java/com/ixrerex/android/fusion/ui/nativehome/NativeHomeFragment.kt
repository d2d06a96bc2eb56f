/*
 * Runs the native home screen, which injects its view models and helpers, checks location and
 * notification permissions, and shows a set of child widget fragments chosen by the user's
 * upcoming trip. In onCreate a Dagger component fills the injected fields, and the permission
 * manager is built from them. onViewCreated builds the loading dialog, wires the LiveData
 * observers and the custom-message manager, and asks for the first message. When
 * TripHelper.upcomingTrip emits, handleWidgets shows either the no-trip widgets (best deals,
 * inspire me) or the trip widgets (explore or extras, picked by check-in state), and always places
 * the hotel-and-car widget. Other view model events open the dynamic menu screen, open an
 * ancillary web page or toggle the loading dialog, and onScreenActive is called from outside to
 * refresh the message, the header and the child widgets.
 */
package com.ixrerex.android.fusion.ui.nativehome

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.replace
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.analytics.loggers.chs.CustomMessageAnalyticsLogger
import com.ixrerex.android.fusion.analytics.loggers.chs.PermissionAnalyticsLogger
import com.ixrerex.android.fusion.application.FusionApp
import com.ixrerex.android.fusion.core.model.Airport
import com.ixrerex.android.fusion.core.ui.activity.BrowserViewWebActivity
import com.ixrerex.android.fusion.databinding.HomeViewNativeBinding
import com.ixrerex.android.fusion.dynamicmenu.BuildInfo
import com.ixrerex.android.fusion.dynamicmenu.ui.DynamicMenuActivity
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.BestDealsWidgetFragment
import com.ixrerex.android.fusion.ui.nativehome.builder.DaggerNativeHomeComponent
import com.ixrerex.android.fusion.ui.nativehome.builder.NativeHomeModule
import com.ixrerex.android.fusion.ui.nativehome.explore.ExploreWidgetFragment
import com.ixrerex.android.fusion.ui.nativehome.extras.ExtrasWidgetFragment
import com.ixrerex.android.fusion.ui.nativehome.flightcard.FlightCardWidgetFragment
import com.ixrerex.android.fusion.ui.nativehome.flightsearch.compose.SearchWidgetState
import com.ixrerex.android.fusion.ui.nativehome.hotelandcar.widget.HotelAndCarWidgetFragment
import com.ixrerex.android.fusion.ui.nativehome.inspireme.widget.InspireMeWidgetFragment
import com.ixrerex.android.fusion.ui.nativehome.message.CustomMessageManager
import com.ixrerex.android.fusion.ui.nativehome.viewmodels.HeaderViewModel
import com.ixrerex.android.fusion.ui.nativehome.viewmodels.NativeHomeViewModel
import com.ixrerex.android.fusion.utils.GeofenceProvider
import com.ixrerex.android.fusion.utils.isLNotificationGranted
import com.ixrerex.android.fusion.utils.isLocationGranted
import com.ixrerex.android.fusion.utils.permission.PermissionManager
import com.ixrerex.android.fusion.utils.permission.PermissionRationaleDialog
import com.ixrerex.android.fusion.utils.permission.PermissionState
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback
import com.ixrerex.conciergelibrary.data.utils.TripTriple
import com.ixrerex.conciergelibrary.data.utils.trips.SegmentUtils
import com.ixrerex.conciergelibrary.data.utils.trips.TripUtils
import com.ixrerex.conciergelibrary.utils.TripHelper
import javax.inject.Inject

class NativeHomeFragment : Fragment() {

    /**
     * Non-cancelable loading dialog, created in onViewCreated, shown or dismissed by showLoading,
     * and dismissed and cleared in onDestroy.
     */
    private var loading: androidx.appcompat.app.AlertDialog? = null
    private lateinit var viewBinding: HomeViewNativeBinding
    private lateinit var permissionManager: PermissionManager
    /**
     * Built in initIncompleteFieldsDialog with a single OK button that dismisses it; back press
     * cannot close it because it is not cancelable.
     */
    private lateinit var incompleteFieldsDialog: androidx.appcompat.app.AlertDialog
    @Inject
    lateinit var viewModel: NativeHomeViewModel
    @Inject
    lateinit var headerViewModel: HeaderViewModel
    @Inject
    lateinit var fusionPreferences: SharedPreferences
    @Inject
    lateinit var airportsHelperCallback: AirportsHelperCallback
    @Inject
    lateinit var geofenceProvider: GeofenceProvider
    @Inject
    lateinit var permissionAnalyticsLogger: PermissionAnalyticsLogger
    @Inject
    lateinit var customMessageAnalyticsLogger: CustomMessageAnalyticsLogger

    /**
     * Created in onViewCreated, because it needs the binding's shortMessage view, which exists
     * only after inflation.
     */
    private lateinit var customMessageManager: CustomMessageManager

    private var selectedAirport = Airport("", emptyMap(), emptyMap(), emptyMap())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The component combines the application-wide component with a module bound to this
        // fragment; it must run before the next line, which reads the injected fusionPreferences.
        DaggerNativeHomeComponent.builder()
            .fusionComponent(FusionApp.component(requireActivity()))
            .nativeHomeModule(NativeHomeModule(this@NativeHomeFragment))
            .build()
            .inject(this@NativeHomeFragment)

        permissionManager = PermissionManager.from(this, fusionPreferences)
    }

    /**
     * Registered at construction time, which meets the rule that registerForActivityResult is
     * called before the fragment is created; openAncillariesWebView launches it and the returned
     * code is read and discarded.
     */
    private val closeAction =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            // The result is not used.
            activityResult.resultCode
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = HomeViewNativeBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Make sure we check permissions when the screen is launched.
        checkPermissions()

        loading = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setView(R.layout.loading)
            .create()

        // initObservers registers the upcomingTrip observer before initWidgets fills the widget
        // arrays; LiveData delivers only once the view lifecycle is started, so both arrays are
        // set before handleWidgets first runs.
        initTransitionListener()
        initObservers()
        initIncompleteFieldsDialog()
        initWidgets()
        // Uses the activity's fragment manager and writes into the shortMessage view; each message
        // from currentCustomMessage is passed to it, and refreshMessage below triggers the first
        // load.
        customMessageManager =
            CustomMessageManager(fusionPreferences, requireActivity().supportFragmentManager, customMessageAnalyticsLogger, viewBinding.shortMessage)
        viewModel.currentCustomMessage.observe(
            viewLifecycleOwner,
            { customMessageManager.setCurrentMessage(it, customMessageAnalyticsLogger) }
        )
        viewModel.refreshMessage()
    }

    /**
     * Called from outside when this screen becomes active. The explore and extras fragments are
     * looked up by tag in the activity's fragment manager, and the safe cast yields null when they
     * were never added, so those refreshes are skipped on a screen without a trip.
     */
    fun onScreenActive() {
        // Refresh the custom message.
        viewModel.refreshMessage()

        // Notify `HeaderViewModel` that the booking check has finished
        headerViewModel.onCheckBookingFinished()
        // Refresh the status of Flight card widget through the `FlightCardWidgetFragment` in its container
        viewBinding.flightCardWidgetContainer.getFragment<FlightCardWidgetFragment>().onScreenActive()
        // Refresh the status of Explore widget through `ExploreWidgetFragment` identified by its tag
        (requireActivity().supportFragmentManager.findFragmentByTag(EXPLORE_FRAGMENT_TAG) as? ExploreWidgetFragment)?.onScreenActive(
            viewBinding.exploreWidgetFragmentContainer.isVisible
        )
        // Refresh the status of Extras widget through `ExtrasWidgetFragment` identified by its tag
        (requireActivity().supportFragmentManager.findFragmentByTag(EXTRAS_FRAGMENT_TAG) as? ExtrasWidgetFragment)?.onScreenActive(
            viewBinding.extrasWidgetContainer.isVisible
        )

        // Logs a custom-message impression only when the message view is actually on screen.
        if (viewBinding.shortMessage.isVisible) {
            customMessageAnalyticsLogger.trackCustomMessage()
        }
    }

    /**
     * Both per-permission checks run first, so their request and rationale calls are made before
     * permissionManager.check() runs.
     */
    private fun checkPermissions() {
        // Location permission
        checkLocationPermission()

        // Notification setting
        checkNotificationPermission()

        // Request permissions
        permissionManager.check()
    }

    /**
     * If location is already granted, geofencing starts at once. Otherwise the stored ask-again
     * flag decides: when it is set, a previous UNKNOWN, DISMISSED or even GRANTED result (since
     * revoked) leads to a system request, with geofencing on grant, while DENIED shows the
     * rationale dialog under showRationaleOnlyOnce. When the flag is cleared, nothing is asked and
     * the flag is set back to true. Example: with the flag false, this launch asks nothing and the
     * next launch asks again.
     */
    private fun checkLocationPermission() {
        val context: Context = requireContext()

        if (context.isLocationGranted()) {
            geofenceProvider.initGeofence()
        } else {
            val permission = Manifest.permission.ACCESS_FINE_LOCATION
            if (permissionManager.shouldAskPermissionAgain(permission)) {
                when (permissionManager.getPreviousPermissionResult(permission)) {
                    PermissionState.UNKNOWN,
                    PermissionState.GRANTED,
                    PermissionState.DISMISSED -> {
                        permissionManager.request(permission) { permissionResult ->
                            if (permissionResult == PermissionState.GRANTED) {
                                geofenceProvider.initGeofence()
                            }
                        }
                    }
                    PermissionState.DENIED -> {
                        permissionManager.showRationaleOnlyOnce(permission) {
                            val context = requireContext()
                            PermissionRationaleDialog(
                                context = context,
                                title = getString(R.string.fusion_homeScreen_location_permission_rationale_title, requireContext().getAppName()),
                                message = getString(R.string.fusion_homeScreen_location_permission_rationale_message),
                                onPositiveAction = { permissionAnalyticsLogger.trackLocationOptIn() },
                                onNegativeAction = { permissionAnalyticsLogger.trackLocationOptOut() }
                            ).show()
                        }
                    }
                }
            } else {
                permissionManager.setShouldAskPermissionAgain(permission, true)
            }
        }
    }

    /**
     * Follows the same flag and previous-result rules as the location check but returns early when
     * notifications are allowed. The request result is ignored, and the rationale dialog has no
     * analytics callbacks.
     */
    private fun checkNotificationPermission() {
        val context = requireContext()
        if (context.isLNotificationGranted()) return

        val permission = Manifest.permission.POST_NOTIFICATIONS

        if (permissionManager.shouldAskPermissionAgain(permission)) {
            when (permissionManager.getPreviousPermissionResult(permission)) {
                PermissionState.UNKNOWN,
                PermissionState.GRANTED,
                PermissionState.DISMISSED -> {
                    permissionManager.request(permission) { /* do nothing */ }
                }
                PermissionState.DENIED -> {
                    permissionManager.showRationaleOnlyOnce(permission) {
                        val context = requireContext()
                        PermissionRationaleDialog(
                            context = context,
                            title = getString(R.string.onboarding_notifications_screen_title, requireContext().getAppName()),
                            message = getString(R.string.onboarding_notifications_screen_text)
                        ).show()
                    }
                }
            }
        } else {
            permissionManager.setShouldAskPermissionAgain(permission, true)
        }
    }

    /**
     * Reads the launcher label from the application info; it is inserted into the rationale dialog
     * titles.
     */
    fun Context.getAppName(): String =
        applicationInfo.loadLabel(packageManager).toString()

    /**
     * Opens the in-app browser with a toolbar titled with title, app cache, hardware acceleration,
     * a close result and screenshots disabled; it is launched through closeAction, not a plain
     * startActivity.
     */
    private fun openAncillariesWebView(title: String, url: String) {
        val initializer = BrowserViewWebActivity.Initializer
            .getInitializer(url)
            .withNavigationToolbar(true)
            .withNavigationToolbarTitle(title)
            .withAppCacheEnabled(true)
            .withHardwareAcceleration(true)
            .withOnCloseResult(true)
            .withShouldDisableScreenshots(true)

        val intent = BrowserViewWebActivity.buildIntent(activity, initializer)
        closeAction.launch(intent)
    }

    private fun initTransitionListener() {
        // Each value pairs a search widget state with an alpha; for example (Expanded, 0.6) makes
        // the overlay catch clicks at 60 percent opacity, while any other state lets clicks pass
        // through.
        headerViewModel.searchWidgetStateAlpha.observe(viewLifecycleOwner) {
            with(viewBinding.expandedOverlay) {
                isClickable = it.first == SearchWidgetState.Expanded
                alpha = it.second
            }
        }
    }

    private fun initObservers() {
        viewModel.info.observe(viewLifecycleOwner) {
            navigateToDynamicMenuScreen(it)
        }

        // The pair carries the page title first and the URL second.
        viewModel.ancillary.observe(viewLifecycleOwner) {
            openAncillariesWebView(it.first, it.second)
        }

        viewModel.showLoading.observe(viewLifecycleOwner) { shouldShow ->
            if (shouldShow) loading?.show() else loading?.dismiss()
        }

        // Forwards each geofence update to the view model.
        geofenceProvider.fences.observe(viewLifecycleOwner) { geofenceFences ->
            viewModel.onGeofenceProvided(geofenceFences)
        }
        // A null value means no upcoming trip; each emission rebuilds the widgets, replacing their
        // fragments with new instances.
        TripHelper.upcomingTrip.observe(viewLifecycleOwner) { tripTriple ->
            handleWidgets(tripTriple)
        }
    }

    /**
     * Containers shown only when there is no upcoming trip; the next array holds the ones shown
     * only when there is one.
     */
    private lateinit var tripNotPresentWidgets: Array<View>
    private lateinit var tripPresentWidgets: Array<View>
    private fun initWidgets() {
        tripNotPresentWidgets = arrayOf(
            viewBinding.bestDealsWidgetFragmentContainer,
            viewBinding.inspireMeWidgetFragmentContainer,
        )
        tripPresentWidgets = arrayOf(
            viewBinding.exploreWidgetFragmentContainer,
            viewBinding.extrasWidgetContainer,
        )
    }

    /**
     * The visibility loops set the baseline, and initExploreWidget and initExtrasWidget then
     * override their own containers. Example: a trip with check-in open ends with explore visible,
     * extras gone and both no-trip containers gone.
     */
    private fun handleWidgets(tripTriple: TripTriple?) {
        tripNotPresentWidgets.forEach {
            it.visibility = if (tripTriple == null) View.VISIBLE else View.GONE
        }
        tripPresentWidgets.forEach {
            it.visibility = if (tripTriple != null) View.VISIBLE else View.GONE
        }

        initHotelAndCarWidget()

        if (tripTriple == null) {
            initBestDealsWidget()
            initInspireMeWidget()
        } else {
            initExploreWidget(tripTriple)
            initExtrasWidget(tripTriple)
        }
    }

    /**
     * Shown when check-in is open or checkInIsClosed holds for the segment. The fragment goes into
     * the activity's fragment manager under a tag so that onScreenActive can find it.
     */
    private fun initExploreWidget(tripTriple: TripTriple) {
        val isCheckInOpen = SegmentUtils.checkInIsOpen(tripTriple.segment)
        val isCheckedInNotBoarded = SegmentUtils.checkInIsClosed(tripTriple.segment)
        val shouldShowExploreWidget = isCheckInOpen || isCheckedInNotBoarded
        viewBinding.exploreWidgetFragmentContainer.visibility = if (shouldShowExploreWidget) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (shouldShowExploreWidget) {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(
                    R.id.exploreWidgetFragmentContainer,
                    viewModel.createExploreWidget(tripTriple, airportsHelperCallback),
                    EXPLORE_FRAGMENT_TAG,
                )
                .commit()
        }
    }

    /**
     * Shown only when check-in is neither open nor closed and the trip is not a staff trip, so
     * explore and extras never show together. A staff trip with neither check-in state shows
     * neither widget.
     */
    private fun initExtrasWidget(tripTriple: TripTriple) {
        val isCheckInOpen = SegmentUtils.checkInIsOpen(tripTriple.segment)
        val isStaffTrip = TripUtils.isStaffTravelTrip(tripTriple.trip)
        val isCheckedInNotBoarded = SegmentUtils.checkInIsClosed(tripTriple.segment)
        val shouldShowExtrasWidget = !isCheckInOpen && !isStaffTrip && !isCheckedInNotBoarded
        viewBinding.extrasWidgetContainer.visibility = if (shouldShowExtrasWidget) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (shouldShowExtrasWidget) {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(
                    R.id.extrasWidgetContainer,
                    ExtrasWidgetFragment.init(tripTriple),
                    EXTRAS_FRAGMENT_TAG
                )
                .commit()
        }
    }

    /**
     * This and the best-deals and hotel-and-car helpers use parentFragmentManager without a tag,
     * unlike the explore and extras widgets, which use the activity's manager with a tag.
     */
    private fun initInspireMeWidget() {
        parentFragmentManager.beginTransaction()
            .replace<InspireMeWidgetFragment>(R.id.inspireMeWidgetFragmentContainer)
            .commit()
    }

    private fun initIncompleteFieldsDialog() {
        incompleteFieldsDialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.fusion_homeScreen_search_from_incomplete_title)
            .setMessage(R.string.fusion_homeScreen_search_from_incomplete_message)
            .setPositiveButton(R.string.common_ok) { di, _ ->
                di.dismiss()
            }
            .setCancelable(false)
            .create()
    }

    /**
     * Starts the dynamic menu screen with the build info emitted by viewModel.info.
     */
    private fun navigateToDynamicMenuScreen(info: BuildInfo) {
        DynamicMenuActivity.init(activity, info)
    }

    private fun initBestDealsWidget() {
        parentFragmentManager.beginTransaction()
            .replace<BestDealsWidgetFragment>(R.id.bestDealsWidgetFragmentContainer)
            .commit()
    }

    private fun initHotelAndCarWidget() {
        parentFragmentManager.beginTransaction()
            .replace<HotelAndCarWidgetFragment>(R.id.hotelAndCarWidgetFragmentContainer)
            .commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the dialog window from outliving the fragment, and clearing the
        // reference drops the dialog.
        loading?.dismiss()
        loading = null
    }

    companion object {
        /**
         * Each tag is shared by the replace call that adds its widget and the findFragmentByTag
         * lookup in onScreenActive; changing one without the other breaks the refresh.
         */
        private const val EXPLORE_FRAGMENT_TAG = "EXPLORE_FRAGMENT_TAG"
        private const val EXTRAS_FRAGMENT_TAG = "EXTRAS_FRAGMENT_TAG"

        /**
         * Takes no arguments; all state comes from injection and the view models.
         */
        fun newInstance(): NativeHomeFragment = NativeHomeFragment()
    }
}
