/*
 * Shows a seat map screen: it inflates the seat map layout, lays the seats out in a RecyclerView
 * grid driven by a SelectSeatsAdapter, and keeps the passenger tabs, the seat legend and the
 * column headers in step with the adapter's selected passenger position. The presenter drives it
 * through SeatSelectionView. initSeatMapAdapter must run before observeSeatSelection,
 * observeNotSelectablePaxSelection and updateTabs, because they dereference the adapter with !!.
 * Most dialogs are built inside Observable.create blocks, so their show methods need the matching
 * observe method to have been subscribed first, and unsubscribing dismisses them. Shared state
 * includes tabs, tabsPassengerSeats, seatLegendItems and the per-passenger flags that shape the
 * legend.
 */
package com.evrevex.android.seatmaps.ui.seatselection.core.view

import android.app.ProgressDialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.core.widget.NestedScrollView
import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding.support.v7.widget.RxToolbar
import com.jakewharton.rxbinding.view.RxView
import com.ixrerex.android.fusion.core.utils.applyThemedNavigationIconColorFilter
import com.ixrerex.boo.helper.PassengerHelper
import com.ixrerex.flight.booking.Passenger
import com.ixrerex.flight.booking.PassengerSeatSelection
import com.ixrerex.flight.booking.PassengerType
import com.ixrerex.flight.configurations.seatmaps.CabinSection
import com.ixrerex.flight.configurations.seatmaps.ColumnLayout
import com.ixrerex.flight.configurations.seatmaps.SeatCharacteristic
import com.ixrerex.flight.configurations.seatmaps.SeatMaps
import com.dalsalor.android.compasstheme.CompassThemes
import com.dalsalor.android.compasswidget.banner.CompassSnackBar
import com.dalsalor.android.compasswidget.button.PercentageBasedStateButton
import com.dalsalor.android.compasswidget.image.AutoTintImageView
import com.dalsalor.android.compasswidget.tab.CustomTabLayout
import com.dalsalor.android.compasswidget.view.ErrorView
import com.evrevex.android.seatmaps.model.SeatIconSize
import com.evrevex.android.seatmaps.model.SeatItem
import com.evrevex.android.seatmaps.model.SeatNumber
import com.evrevex.android.seatmaps.model.SeatType
import com.evrevex.android.seatmaps.model.SelectablePassengerViewModel
import com.evrevex.android.seatmaps.seatmaps.R
import com.evrevex.android.seatmaps.seatmapview.util.AisleMap
import com.evrevex.android.seatmaps.ui.seatselection.core.presenter.DefaultSeatSelectionPresenter
import com.evrevex.android.seatmaps.ui.seatselection.core.view.adapter.SelectSeatsAdapter
import com.evrevex.android.seatmaps.ui.seatselection.core.view.adapter.isChild
import com.evrevex.android.seatmaps.ui.seatselection.core.view.adapter.isWithInfant
import com.evrevex.android.seatmaps.ui.seatselection.core.view.rx.OnSeatSelectionEvent
import com.evrevex.android.seatmaps.ui.seatselection.core.view.widget.CodeShareInfoView
import com.evrevex.android.seatmaps.ui.seatselection.core.view.widget.PassengerTab
import com.evrevex.android.seatmaps.ui.seatselection.core.view.widget.SeatmapTabHeight
import com.evrevex.android.seatmaps.utils.SeatMapHelper
import com.evrevex.android.seatmaps.utils.StringUtils
import com.evrevex.android.seatmaps.utils.first
import rx.Observable
import rx.subscriptions.Subscriptions
import java.util.HashMap

/**
 * The view is its own SeatSelectionView implementation; getView returns this instance, and all
 * child views come from the inflated layout.
 */
class DefaultSeatSelectionView(context: Context) : FrameLayout(context), SeatSelectionView {

    private val appbar: AppBarLayout
    private val cabinHeader: GridLayout
    private val codeShareView: CodeShareInfoView
    private val nextFlightButton: PercentageBasedStateButton
    private val passengersTabLayout: CustomTabLayout
    private val rootContainer: LinearLayout
    private val seatLegendContainer: AppBarLayout
    private val seatMapError: ErrorView
    private val seatMapLegend: GridLayout
    private val seatMapLoader: FrameLayout
    private val seatMapRecyclerView: RecyclerView
    private val toolbar: Toolbar
    private val toolbarCloseButton: Button
    /**
     * Stays null until initSeatMapAdapter runs. Calls made through ?. do nothing before then,
     * while members that use !! throw.
     */
    private var selectSeatAdapter: SelectSeatsAdapter? = null
    /**
     * Holds one formatted seat label per passenger position, with an empty string where a
     * passenger has no seat yet. It is rebuilt by setupTabLayout and resetPreselectedSeats and
     * patched by updateTabs.
     */
    private var tabsPassengerSeats: Array<String>? = null
    private var compassSnackBar: CompassSnackBar? = null
    /**
     * Copied from passengersTabLayout.lastSelectedIndex in selectLastSelectedPassenger and
     * resetPreselectedSeats; moveToLastSelected moves the tabs back to it.
     */
    private var lastSelectedIndex: Int = 0
    /**
     * The largest TextView count found across the tabs, recomputed by setTabHeight; it selects the
     * height given to passengersTabLayout.
     */
    private var maxVisibleLines = 0
    private var isManageBookingFlow = false
    /**
     * Both flags describe the currently selected passenger. They are refreshed on every tab change
     * and by updateSeatLegendBooleans.
     */
    private var childPassengerExists: Boolean = false
    private var hasAssociatedInfant: Boolean = false
    private var seatMapOnChangePaidSeatsNotAllowedDialog: AlertDialog? = null
    private var tabs: MutableList<PassengerTab> = mutableListOf()
    private var seatMapFailureDialog: AlertDialog? = null
    private var seatMapOnChangeSeatsNotAllowedDialog: AlertDialog? = null
    /**
     * Assigned only in buildSeatMapLegend, which runs through the adapter's legend callback.
     * updateViewsForPassengerChange and updateSeatLegendBooleans read it, so they throw
     * UninitializedPropertyAccessException if they run before a non-empty legend has been built.
     */
    private lateinit var seatLegendItems: MutableSet<SeatType>
    private var missingSeatsDialog: AlertDialog? = null
    private var missingSeatsDialogMmbFlow: AlertDialog? = null
    private var allPassengersHavePaidSeatsDialog: AlertDialog? = null
    private var notEnoughSeatsDialog: AlertDialog? = null

    /**
     * Assigned only by setupTabLayout, which runs only when there is more than one passenger.
     * updateSeatLegendBooleans indexes it by the adapter's selected position.
     */
    private lateinit var tempSelectablePassengerViewModels: List<SelectablePassengerViewModel>
    /**
     * Width of one legend cell, set in init to the display width divided by
     * SEAT_LEGEND_COLUMNS_COUNT. For example, 1080 px / 2 gives 540 px.
     */
    private var gridItemWidth: Int = 0
    /**
     * Created once in init and never reassigned, so the null checks in showLoadingDialog and
     * hideLoadingDialog always pass that part of the test.
     */
    private val dialog: ProgressDialog?
    private var seatMapHelper: SeatMapHelper? = null
    /**
     * Both maps are keyed by passenger index with a seat number string as the value.
     * preparePaidAndFreeSeatsMapsForAdapter adds to them with putAll, so entries accumulate, and a
     * repeated index replaces the earlier seat. initSeatMapAdapter hands them to the
     * SelectSeatsAdapter constructor.
     */
    private var mapOfPreselectedFreeSeats: HashMap<Int, String> = HashMap()
    private var mapOfPreselectedPaidSeats: HashMap<Int, String> = HashMap()

    /**
     * Matches any run of two or more whitespace characters. getPassengerFullNameText uses it to
     * collapse "ANNA   MARIA" to "ANNA MARIA".
     */
    private val regexMultipleSpaces = "\\s{2,}".toRegex()

    init {
        // Attaches the layout to this FrameLayout, so the findViewById calls below resolve against
        // the inflated children.
        View.inflate(context, R.layout.activity_seat_map, this)

        this.appbar = findViewById(R.id.appbar)
        this.cabinHeader = findViewById(R.id.cabinHeader)
        this.codeShareView = findViewById(R.id.codeShareView)
        this.nextFlightButton = findViewById(R.id.nextFlightButton)
        this.passengersTabLayout = findViewById(R.id.passengersTabLayout)
        this.rootContainer = findViewById(R.id.rootContainer)
        this.seatLegendContainer = findViewById(R.id.seatLegendContainer)
        this.seatMapError = findViewById(R.id.seatMapError)
        this.seatMapLegend = findViewById(R.id.seatMapLegend)
        this.seatMapLoader = findViewById(R.id.seatMapLoader)
        this.seatMapRecyclerView = findViewById(R.id.seatMapRecyclerView)
        this.toolbar = findViewById(R.id.toolbar)
        this.toolbarCloseButton = findViewById(R.id.toolbarCloseButton)

        val scrollView: NestedScrollView = findViewById(R.id.scroll_container)

        // Posting defers the scroll until the scroll view has been laid out. It then scrolls past
        // the header height plus its top and bottom margins; for example, 120 + 16 + 8 px scrolls
        // to y = 144.
        scrollView.post {
            val scrollHeight = (scrollView.resources.getDimension(R.dimen.seat_map_header_height) +
                    scrollView.resources.getDimension(R.dimen.seat_map_header_top_margin) +
                    scrollView.resources.getDimension(R.dimen.seat_map_header_bottom_margin)).toInt()

            scrollView.scrollTo(0, scrollHeight)
        }

        seatMapError.setButtonText(R.string.seatMap_emptyState_tryAgain)
        seatMapError.setText(R.string.seatMap_emptyState_genericRetrievalError)

        // Both grids are marked with the tag string "sticky".
        seatMapLegend.tag = "sticky"
        cabinHeader.tag = "sticky"

        rootContainer.visibility = View.VISIBLE
        dialog = ProgressDialog(context)

        // Reads the full display width from the WindowManager, not the width of this view, so
        // legend cells are sized before any layout pass.
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        gridItemWidth = displayMetrics.widthPixels / SEAT_LEGEND_COLUMNS_COUNT
    }

    /**
     * If the adapter is null, the argument is never evaluated, so the !! runs only when the
     * adapter exists. The call re-applies the adapter's current passenger position.
     */
    override fun selectCurrentPax() {
        selectSeatAdapter?.selectPassenger(selectSeatAdapter!!.selectedPaxPosition)
    }

    override fun deselectCurrentChargeableSeat() {
        selectSeatAdapter?.deselectCurrentChargeableSeat()
        // Tab height is recomputed because changing a seat can change the text lines shown in a
        // tab.
        setTabHeight()
    }

    override fun deselectFailedPassengerSeats(failedPassengers: List<Int>) {
        selectSeatAdapter?.deselectFailedPassengerSeats(failedPassengers)
    }

    override fun deselectSelectedSeat(paxIndex: Int) {
        selectSeatAdapter?.deselectSeatForCorrespondingPassenger(paxIndex)
        // Reset before setTabHeight, which recomputes it from the current tabs anyway.
        maxVisibleLines = 0
        setTabHeight()
    }

    override fun restoreStatusOfSelectedSeat(seatNumber: SeatNumber) {
        selectSeatAdapter?.clearSelectionByDeselectingSeatItem(seatNumber)
        setTabHeight()
    }

    override fun deselectAllPassengerSeats() {
        selectSeatAdapter?.deselectAllPassengerSeats()
    }

    override fun storeSelection() {
        selectSeatAdapter?.storeSelection()
    }

    override fun addFocusTemporarySeat() {
        selectSeatAdapter?.addFocusOnTemporarySeat()
    }

    /**
     * Builds and shows a new dialog on each call, with the passenger's formatted name in the
     * title. The message depends on whether the owner may select seats, and OK only closes the
     * dialog.
     */
    override fun showSeatNotSelectableMessage(passenger: Passenger?, ownerCanSelectSeats: Boolean) {
        val builder = AlertDialog.Builder(context)
        val name = getPassengerFullNameText(passenger)
        builder.setTitle(context.getString(R.string.seatMap_preassignedChargeableSeat_selectionNotAllowed_title, name))

        if (ownerCanSelectSeats) {
            builder.setMessage(R.string.seatMap_preassignedChargeableSeat_selectionNotAllowed_message)
        } else {
            builder.setMessage(R.string.seatMap_viewSeatsOnly_selectionNotAllowed_message)
        }

        builder.setPositiveButton(R.string.seatMap_preassignedChargeableSeat_selectionNotAllowed_okAction) { _, _ -> }
        builder.show()
    }

    override fun setUpToolbar(origin: String, destination: String, isOwner: Boolean) {
        // Owners get the seat selection title; everyone else gets the view-only title. The
        // subtitle formats the origin and destination into one leg label.
        toolbar.title = if (isOwner) {
            toolbar.context.getString(R.string.seatMap_navigationTitle_seatSelection)
        } else {
            toolbar.context.getString(R.string.seatMap_navigationTitle_viewSeats)
        }
        toolbar.subtitle = toolbar.context.getString(R.string.seatMap_flightLeg_titleFormat, origin, destination)
        toolbar.applyThemedNavigationIconColorFilter()
    }

    override fun changeNextFlightButtonText() {
        // Same visibility change as showDoneButton, but it uses the close label instead of done.
        nextFlightButton.visibility = View.VISIBLE
        nextFlightButton.text = context.getString(R.string.seatMap_seatInfo_close)
    }

    override fun showChangePaidSeatsNotAllowedDialog() {
        // Does nothing until observeOnChangePaidSeatsNotAllowedDialog has been subscribed and has
        // created the dialog.
        seatMapOnChangePaidSeatsNotAllowedDialog?.show()
    }

    override fun showChangeSeatsNotAllowedDialog() {
        // When the dialog has not been created yet, null == false is false, so nothing shows. The
        // check also stops a second show while the dialog is already open.
        if (seatMapOnChangeSeatsNotAllowedDialog?.isShowing == false)
            seatMapOnChangeSeatsNotAllowedDialog?.show()
    }

    /**
     * Each subscription builds a new dialog and stores it in the field, replacing any earlier one.
     * OK emits null, which is the only value of Void. The dialog is not cancelable, so OK is the
     * only way to close it. Unsubscribing dismisses it.
     */
    override fun observeOnChangePaidSeatsNotAllowedDialog() = Observable.create<Void> { subscriber ->

        seatMapOnChangePaidSeatsNotAllowedDialog = AlertDialog.Builder(this.context)
            .setTitle(R.string.seatMap_warning_paidSeatChangeNotAllowed_title)
            .setMessage(R.string.seatMap_warning_paidSeatChangeNotAllowed_message)
            .setPositiveButton(R.string.seatMap_warning_paidSeatChangeNotAllowed_okAction) { _, _ ->
                subscriber.onNext(null)
            }
            .setCancelable(false)
            .create()

        subscriber.add(Subscriptions.create {
            seatMapOnChangePaidSeatsNotAllowedDialog!!.dismiss()
        })
    }

    /**
     * OK has a null listener and only closes the dialog; only the contact-us negative button emits
     * to the subscriber.
     */
    override fun observeOnChangeSeatsNotAllowedDialog() = Observable.create<Void> { subscriber ->

        seatMapOnChangeSeatsNotAllowedDialog = AlertDialog.Builder(this.context)
            .setTitle(R.string.seatMap_warning_assignedSeatChangeNotAllowed_title)
            .setMessage(R.string.seatMap_warning_assignedSeatChangeNotAllowed_message)
            .setPositiveButton(R.string.seatMap_warning_paidSeatChangeNotAllowed_okAction, null)
            .setNegativeButton(R.string.seatMap_warning_notEnoughAvailableSeat_contactUsAction) { _, _ ->
                subscriber.onNext(null)
            }
            .setCancelable(false)
            .create()

        subscriber.add(Subscriptions.create {
            seatMapOnChangeSeatsNotAllowedDialog!!.dismiss()
        })
    }

    override fun showToolbarDoneButton(isVisible: Boolean) {
        toolbarCloseButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * "Skip this flight" emits; "try again" only closes. The dialog keeps the builder's default
     * cancelability, so back or an outside tap closes it without emitting.
     */
    override fun observeSeatMapFailureDialogPositiveButtonClicks() = Observable.create<Void> { subscriber ->

        seatMapFailureDialog = AlertDialog.Builder(context)
            .setMessage(R.string.seatMap_errorMessage_unableToRetrieveSeatmap)
            .setPositiveButton(R.string.seatMap_errorMessage_unableToRetrieveSeatmap_skipThisFlight) { _, _ ->
                subscriber.onNext(null)
            }
            .setNegativeButton(R.string.seatMap_errorMessage_unableToRetrieveSeatmap_tryAgain, null)
            .create()

        subscriber.add(Subscriptions.create {
            seatMapFailureDialog!!.dismiss()
        })
    }

    override fun displayMissingSeatsDialogForMmbFlow(onExit: () -> Unit, onCancel: () -> Unit) {
        // A new dialog is built on every call and replaces the field, so
        // hideMissingSeatsDialogForMmbFlow dismisses only the latest one.
        missingSeatsDialogMmbFlow = AlertDialog.Builder(context)
            .setTitle(R.string.seatMap_warning_incompleteSeatSelection_mmb_title)
            .setMessage(R.string.seatMap_warning_incompleteSeatSelection_mmb_message)
            .setPositiveButton(R.string.common_exit) { _, _ ->
                onExit.invoke()
            }
            .setNegativeButton(R.string.seatMap_warning_incompleteSeatSelection_cancelAction) { _, _ ->
                onCancel()
            }
            .create()

        // A dialog that was just created is not yet showing, so this check passes and the dialog
        // is shown.
        if (missingSeatsDialogMmbFlow?.isShowing == false) missingSeatsDialogMmbFlow!!.show()
    }

    override fun hideMissingSeatsDialogForMmbFlow() {
        missingSeatsDialogMmbFlow?.dismiss()
    }

    override fun hideAllPassengerHavePaidSeatsDialog() {
        allPassengersHavePaidSeatsDialog?.dismiss()
    }

    override fun clearMapOfTemporarySelectedSeatsInAdapter() {
        // Clears both of the adapter's maps: the temporarily selected seats and the paid seats.
        selectSeatAdapter?.clearMapOfTemporarySelectedSeats()
        selectSeatAdapter?.clearMapOfPaidSelectedSeats()
    }

    override fun preparePaidAndFreeSeatsMapsForAdapter(
        mapOfTemporarySelectedSeats: Map<Int, String>,
        mapOfPreselectedPaidSeats: Map<Int, String>
    ) {
        // Adds to the existing entries instead of replacing the maps.
        this.mapOfPreselectedFreeSeats.putAll(mapOfTemporarySelectedSeats)
        this.mapOfPreselectedPaidSeats.putAll(mapOfPreselectedPaidSeats)
    }

    override fun setSeatToDeselectNumber(seatNumber: String) {
        selectSeatAdapter?.setSeatToDeselectNumber(seatNumber)
    }

    override fun displayAllPassengersHavePaidSeatDialog(onOkClick: () -> Unit) {
        // Rebuilt on each call, like the Mmb variant. It is not cancelable, so only OK, which runs
        // onOkClick, closes it.
        allPassengersHavePaidSeatsDialog = AlertDialog.Builder(context)
            .setTitle(R.string.seatMap_warning_all_seats_already_selected_title)
            .setCancelable(false)
            .setMessage(R.string.seatMap_warning_all_seats_already_selected_message)
            .setPositiveButton(R.string.seatMap_warning_notEnoughAvailableSeat_okAction) { _, _ ->
                onOkClick.invoke()
            }.setCancelable(false)
            .create()

        if (allPassengersHavePaidSeatsDialog?.isShowing == false) allPassengersHavePaidSeatsDialog!!.show()
    }

    /**
     * With isEarlyCheckIn true, the dialog uses the check-in message, relabels the negative button
     * with the OK text and adds no positive button, so the Observable never emits. Otherwise
     * "continue" emits null and the negative button only closes the dialog.
     */
    override fun observeMissingSeatsDialogPositiveButtonClicks(isEarlyCheckIn: Boolean) = Observable.create<Void> { subscriber ->

        var messageString = R.string.seatMap_warning_incompleteSeatSelection_message
        var negativeButtonString = R.string.seatMap_warning_incompleteSeatSelection_cancelAction

        val builder = AlertDialog.Builder(context)
            .setTitle(R.string.seatMap_warning_incompleteSeatSelection_title)

        if (isEarlyCheckIn) {
            messageString = R.string.seatMap_warning_incompleteSeatSelection_checkin_message
            negativeButtonString = R.string.seatMap_warning_notEnoughAvailableSeat_okAction
        } else {
            builder.setPositiveButton(R.string.seatMap_warning_incompleteSeatSelection_continueAction) { _, _ ->
                subscriber.onNext(null)
            }
        }

        // The negative button is set in both branches with a null listener, so it only closes the
        // dialog.
        builder.setNegativeButton(negativeButtonString, null)
        builder.setMessage(messageString)

        // Stored for showMissingSeatsAlert, which dereferences it with !!.
        missingSeatsDialog = builder.create()

        subscriber.add(Subscriptions.create {
            missingSeatsDialog!!.dismiss()
        })
    }

    /**
     * Stored for showNotEnoughSeatsAlert. OK only closes the dialog; contact-us emits.
     */
    override fun observeNotEnoughSeatsDialogNegativeButtonClicks() = Observable.create<Void> { subscriber ->

        notEnoughSeatsDialog = AlertDialog.Builder(context)
            .setTitle(R.string.seatMap_warning_notEnoughAvailableSeats_title)
            .setMessage(R.string.seatMap_warning_notEnoughAvailableSeat_message)
            .setPositiveButton(R.string.seatMap_warning_notEnoughAvailableSeat_okAction, null)
            .setNegativeButton(R.string.seatMap_warning_notEnoughAvailableSeat_contactUsAction) { _, _ ->
                subscriber.onNext(null)
            }
            .create()

        subscriber.add(Subscriptions.create {
            notEnoughSeatsDialog!!.dismiss()
        })
    }

    /**
     * These RxBinding streams emit once per click on their view and never complete on their own.
     */
    override fun observeTryAgainButtonClicked(): Observable<Void> = RxView.clicks(seatMapError.tryAgainButton)

    override fun observeUpClicks(): Observable<Void> = RxToolbar.navigationClicks(toolbar)

    override fun observeCloseButtonClicks(): Observable<Void> = RxView.clicks(toolbarCloseButton)

    override fun observeNextButtonClicks(): Observable<Void> = RxView.clicks(nextFlightButton)

    /**
     * The infant flag comes from the first passenger; an empty list gives null and so false. With
     * two or more passengers, the app bar loses its elevation and the tabs are built after a post,
     * once the tab layout has a measured width. With one passenger or none, the tab layout is
     * hidden and setupTabLayout never runs.
     */
    override fun setUpTabBar(selectablePassengerViewModels: List<SelectablePassengerViewModel>) {
        hasAssociatedInfant = checkHasAssociatedInfant(selectablePassengerViewModels.firstOrNull())

        initInitialValueOfChildPassengerExists(selectablePassengerViewModels)

        if (selectablePassengerViewModels.size > 1) {

            appbar.setTargetElevation(0f)

            passengersTabLayout.post {
                setupTabLayout(selectablePassengerViewModels)
            }
        } else {
            passengersTabLayout.visibility = View.GONE
        }
    }

    private fun setupTabLayout(tempSelectablePassengerViewModels: List<SelectablePassengerViewModel>) {

        // Kept so the tab listener and updateSeatLegendBooleans can map a tab index back to its
        // passenger model.
        this.tempSelectablePassengerViewModels = tempSelectablePassengerViewModels

        tabsPassengerSeats = initTabsPassengerSeats(tempSelectablePassengerViewModels)
        val tabsAccompanyingPassengersNames = initTabsAccompanyingPassengersNames(tempSelectablePassengerViewModels)

        // A fresh list replaces any earlier tabs, so a repeated call does not append to the old
        // ones.
        tabs = mutableListOf()

        val tabLayout: CustomTabLayout = passengersTabLayout
        val tabsSize = tempSelectablePassengerViewModels.size

        for (index in 0 until tabsSize) {

            val tab = PassengerTab(tabLayout.context).apply {
                // Uses the tab layout's measured width, which is why setUpTabBar defers this work
                // with post.
                setTabSize(tempSelectablePassengerViewModels.size, tabLayout.width)
            }

            val passenger = tempSelectablePassengerViewModels[index].passenger
            // A tab whose passenger is null keeps no name line set.
            passenger?.let {
                val name = getPassengerFullNameText(it)
                name?.let {
                    tab.setPassengerName(it)
                }
            }

            // An empty label is passed when the passenger has no seat yet.
            tab.setSecondLineText(tabsPassengerSeats!![index])

            // Only passengers travelling with an infant get the second name line, showing the
            // infant's formatted name.
            if (tabsAccompanyingPassengersNames.containsKey(index)) {
                tab.setAccompanyingPassengerNameVisibility(true)
                tab.setAccompanyingPassengerName(tabsAccompanyingPassengersNames[index])
            }
            tabs.add(tab)
        }

        // Sets the height from the new tabs before they are handed to the tab layout.
        setTabHeight()
        tabLayout.setTabs(tabs)

        // On a tab change, the adapter switches first; then both legend flags are recomputed from
        // that passenger's model, and updateViewsForPassengerChange refreshes the grid, legend and
        // tab height.
        tabLayout.setOnTabSelectedListener { index ->

            this@DefaultSeatSelectionView.selectSeatAdapter?.selectPassenger(index)
            this@DefaultSeatSelectionView.hasAssociatedInfant = checkHasAssociatedInfant(tempSelectablePassengerViewModels[index])
            this@DefaultSeatSelectionView.childPassengerExists = checkIfChildPassengerExist(tempSelectablePassengerViewModels[index])

            updateViewsForPassengerChange()
        }
    }

    private fun setTabHeight() {
        // For each tab, this counts the TextView children of the ViewGroup returned by first();
        // visibility is not checked. Counts of 2, 3 and 2 give 3. With no tabs, maxOrNull returns
        // null, so the value falls back to 0.
        maxVisibleLines = tabs.map { (it.first() as ViewGroup).children.filterIsInstance<TextView>().count() }.maxOrNull() ?: 0

        // Replaces the layout params with LinearLayout ones, so this assumes passengersTabLayout
        // sits inside a LinearLayout. The height comes from SeatmapTabHeight for the line count.
        passengersTabLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, maxVisibleLines.getHeightForMaxLines())
    }

    private fun Int.getHeightForMaxLines() = resources.getDimensionPixelSize(SeatmapTabHeight.getFromLineCount(this).heightDimension)

    private fun initInitialValueOfChildPassengerExists(selectablePassengerViewModels: List<SelectablePassengerViewModel>) {
        // An empty list leaves the earlier value in place.
        if (selectablePassengerViewModels.isNotEmpty())
            childPassengerExists = checkIfChildPassengerExist(selectablePassengerViewModels[0])
    }

    private fun updateViewsForPassengerChange() {
        // Redraws every seat so that seat states follow the newly selected passenger.
        selectSeatAdapter?.notifyDataSetChanged()
        updateSeatLegendBooleans()
        updateSeatLegendItems(seatLegendItems)
        // Passes an empty seat number to the adapter on each passenger change.
        setSeatToDeselectNumber("")
        setTabHeight()
    }

    private fun updateSeatLegendBooleans() {
        // Runs only when the adapter exists. Its selected position must be a valid index into
        // tempSelectablePassengerViewModels, and that list must already have been assigned by
        // setupTabLayout.
        selectSeatAdapter?.selectedPaxPosition?.let {
            val selectableViewModel = tempSelectablePassengerViewModels[it]
            childPassengerExists = checkIfChildPassengerExist(selectableViewModel)
            hasAssociatedInfant = checkHasAssociatedInfant(selectableViewModel)
            updateSeatLegendItems(seatLegendItems)
        }
    }

    private fun initTabsPassengerSeats(selectablePassengerViewModels: List<SelectablePassengerViewModel>): Array<String> {

        // Each passenger with a seat gets String.format(format, seatNumber); all others keep the
        // empty string, so the array always has one entry per model.
        val format = this.context.getString(R.string.seatMap_selectedSeatFormat)
        val string = Array(selectablePassengerViewModels.size, { "" })
        val count = selectablePassengerViewModels.size

        for (index in 0 until count) {

            string[index] = ""

            val paxSeatViewModel = selectablePassengerViewModels[index]

            paxSeatViewModel.seatNumber?.let {
                string[index] = String.format(format, it)
            }
        }

        return string
    }

    private fun initTabsAccompanyingPassengersNames(
        selectablePassengerViewModels: List<SelectablePassengerViewModel>
    ): HashMap<Int, String> {
        // Only indexes of passengers with an associatedInfant get an entry, so callers check
        // containsKey before reading.
        val accompanyingPassengerNames = HashMap<Int, String>()
        val count = selectablePassengerViewModels.size
        for (i in 0 until count) {

            val selectablePassengerVM = selectablePassengerViewModels[i]
            selectablePassengerVM.associatedInfant?.let { associatedInfant ->
                accompanyingPassengerNames[i] = getPassengerFullNameText(associatedInfant)
            }
        }
        return accompanyingPassengerNames
    }

    /**
     * A null model counts as having no infant.
     */
    private fun checkHasAssociatedInfant(selectablePassengerViewModel: SelectablePassengerViewModel?): Boolean =
        (selectablePassengerViewModel?.associatedInfant) != null

    /**
     * True only when the passenger's type is CHILD; a null passenger gives false.
     */
    private fun checkIfChildPassengerExist(selectablePassengerViewModel: SelectablePassengerViewModel): Boolean =
        PassengerType.CHILD == selectablePassengerViewModel.passenger?.type

    /**
     * Collapses repeated spaces and trims each part, joins them with one space, lower-cases the
     * result, then applies capitalize with StringUtils in scope. The !! requires that result to be
     * non-null. For example, " JOHN   PAUL " and "SMITH" become "john paul smith" before
     * capitalizing. A null passenger gives a single space before capitalize.
     */
    private fun getPassengerFullNameText(passenger: Passenger?): String {
        val firstName = passenger?.firstName ?: ""
        val lastName = passenger?.lastName ?: ""
        return with(StringUtils) {
            "${firstName.replace(regexMultipleSpaces, " ").trim()} ${lastName.replace(regexMultipleSpaces, " ").trim()}".toLowerCase().capitalize()
        }!!
    }

    override fun showNextFlightButton() {
        nextFlightButton.visibility = View.VISIBLE
        // Posted so the button has a measured height. The list's bottom padding becomes the button
        // height plus twice the screen margin; for example, 48 + 2 × 16 = 80 px.
        nextFlightButton.post {
            val extraPadding = resources.getDimension(R.dimen.activity_screen_top_bottom).toInt()
            val padding = nextFlightButton.height + extraPadding * 2
            seatMapRecyclerView.setPadding(0, 0, 0, padding)
        }
    }

    override fun selectLastSelectedPassenger() {
        // Selects the passenger from the tab layout's own record and stores that index for
        // moveToLastSelected.
        selectSeatAdapter?.selectPassenger(passengersTabLayout.lastSelectedIndex)
        lastSelectedIndex = passengersTabLayout.lastSelectedIndex
    }

    override fun moveToPassenger(index: Int) {
        // Updates the adapter first so updateSeatLegendBooleans reads the new position, then moves
        // the tab strip to match.
        selectSeatAdapter?.updatePaxSelection(index)
        updateSeatLegendBooleans()
        passengersTabLayout.moveTo(index)
    }

    override fun updatePaxSelection(index: Int) {
        selectSeatAdapter?.updatePaxSelection(index)
    }

    override fun showDoneButton() {
        nextFlightButton.visibility = View.VISIBLE
        nextFlightButton.text = context.getString(R.string.common_keyboard_toolbar_done)
    }

    override fun dismissMessage() {
        // Dismisses only the most recent snack bar, because showSnackBar replaces this field on
        // each call.
        compassSnackBar?.let {
            if (it.isShown) it.dismiss()
        }
    }

    override fun selectNextPassenger() {
        // The tab strip moves first, then the adapter advances its own position, and the shared
        // refresh runs last against the new position.
        passengersTabLayout.moveToNextTab()
        selectSeatAdapter?.selectNextPassenger()
        updateViewsForPassengerChange()
    }

    /**
     * For example, with 3 passengers and tab index 2 selected, 2 + 1 == 3, so this returns true.
     */
    override fun isLastPaxTabSelected(size: Int): Boolean = (passengersTabLayout.lastSelectedIndex + 1) == size

    override fun moveToLastSelected() {
        passengersTabLayout.moveTo(lastSelectedIndex)
    }

    /**
     * Both streams come from the adapter, so they can be requested only after initSeatMapAdapter.
     */
    override fun observeNotSelectablePaxSelection(): Observable<Passenger> = selectSeatAdapter!!.observeSeatItemClickWithPassenger()

    override fun observeSeatSelection(): Observable<OnSeatSelectionEvent> = selectSeatAdapter!!.observeSeatItemClick()

    override fun showNotInfantFriendlyMessage() {

        val message = context.getString(R.string.seatMap_seatSelectionWarning_invalidInfantSelection)

        showSnackBar(message)
    }

    override fun showRestrictedExitSeatSelectedMessage() {

        val message = context.getString(R.string.seatMap_seatSelectionWarning_exitRowSelectionWarning)

        showSnackBar(message)
    }

    private fun showSnackBar(message: String) {
        // Shows a warning-type snack bar anchored to rootContainer; each call creates a new one.
        compassSnackBar = CompassSnackBar.make(rootContainer, message, CompassSnackBar.Type.WARN, 0)
        compassSnackBar?.show()
    }

    override fun updateTabs(
        seatNumberAlpha: Char?,
        seatNumberNumeric: Int,
        isSeatNotSelectable: Boolean
    ) {
        // Numeric part first, then the letter; 12 and 'C' give "12C".
        val seatNumber = "$seatNumberNumeric$seatNumberAlpha"

        // The formatted label is always stored in the array. When the seat is not selectable, only
        // the visible tab line is cleared, so the tab and the array can differ. The tabs list must
        // contain the adapter's selected position.
        tabsPassengerSeats?.set(selectSeatAdapter!!.selectedPaxPosition, resources.getString(R.string.seatMap_selectedSeatFormat, seatNumber))
        if (isSeatNotSelectable) {
            tabs[selectSeatAdapter!!.selectedPaxPosition].setSecondLineText(null)
        } else {
            tabs[selectSeatAdapter!!.selectedPaxPosition].setSecondLineText(tabsPassengerSeats!![selectSeatAdapter!!.selectedPaxPosition])
        }
        setTabHeight()
    }

    override fun showLoadingDialog() {
        // Configures the spinner each time it is shown and skips the call while it is already
        // visible; an outside tap does not close it.
        if (dialog != null && !dialog.isShowing) {
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            dialog.setMessage(context.getString(R.string.common_loading))
            dialog.isIndeterminate = true
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    override fun hideLoadingDialog() {
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    override fun resetPreselectedSeats(
        selectablePassengerViewModels: List<SelectablePassengerViewModel>,
        userPassengerSeatSelections: List<PassengerSeatSelection>
    ) {
        // Clears the adapter's selection before the tab text is rebuilt from the passed models.
        selectSeatAdapter?.deselectSeats(userPassengerSeatSelections)
        if (userPassengerSeatSelections.isNotEmpty()) {
            selectSeatAdapter?.deselectSeats(userPassengerSeatSelections)
        } else {
            selectSeatAdapter?.deselectSeats()
        }

        tabsPassengerSeats = initTabsPassengerSeats(selectablePassengerViewModels)
        val tabsAccompanyingPassengersNames = initTabsAccompanyingPassengersNames(selectablePassengerViewModels)

        // As in setUpTabBar, the infant flag is taken from the first passenger; an empty list
        // gives false.
        hasAssociatedInfant = checkHasAssociatedInfant(selectablePassengerViewModels.firstOrNull())

        // Iterates over tabs, so tabsPassengerSeats must have at least as many entries as there
        // are tabs.
        for (index in tabs.indices) {
            tabs[index].setSecondLineText(tabsPassengerSeats!![index])
        }

        for (index in 0 until selectablePassengerViewModels.size) {
            if (tabsAccompanyingPassengersNames.containsKey(index) && tabs.isNotEmpty()) {
                tabs[index].setAccompanyingPassengerNameVisibility(true)
                tabs[index].setAccompanyingPassengerName(tabsAccompanyingPassengersNames[index])
            }
        }

        // Passengers that have a seat number are written into the adapter's bookedSeats under
        // their passenger index; passenger must be non-null for those models.
        // reselectBookingSelection then runs for the tab index captured here.
        lastSelectedIndex = passengersTabLayout.lastSelectedIndex
        for (selectablePassengerViewModel in selectablePassengerViewModels) {
            selectablePassengerViewModel.seatNumber?.let {
                selectSeatAdapter!!.bookedSeats[selectablePassengerViewModel.passenger!!.index.toInt()] = it
            }
        }
        selectSeatAdapter?.reselectBookingSelection(lastSelectedIndex)
    }

    override fun showNotEnoughSeatsAlert() {
        // Throws if observeNotEnoughSeatsDialogNegativeButtonClicks has not yet created the
        // dialog.
        notEnoughSeatsDialog!!.show()
    }

    override fun showLoading() {
        // Loader and error view are shown one at a time.
        seatMapError.visibility = View.GONE
        seatMapLoader.visibility = View.VISIBLE
    }

    override fun showSeatMapFailure() {
        seatMapError.visibility = View.VISIBLE
        seatMapLoader.visibility = View.GONE
    }

    override fun showMissingSeatsAlert() {
        // Throws if observeMissingSeatsDialogPositiveButtonClicks has not yet created the dialog.
        missingSeatsDialog!!.show()
    }

    override fun updateBookedSeats() {
        selectSeatAdapter?.updateBookedSeats()
    }

    override fun showSeatAssignmentFailedMessage() {
        val message = context.getString(R.string.seatMap_seatAssignmentError_message)

        showSnackBar(message)
    }

    override fun showCodeshareInterlineRestrictionMessage() {
        // Swaps the whole seat map content for the codeshare information view and hides the
        // loader.
        rootContainer.visibility = View.GONE
        codeShareView.visibility = View.VISIBLE
        seatMapLoader.visibility = View.GONE
    }

    override fun initSeatMapAdapter(
        seatMapHelper: SeatMapHelper,
        seatMaps: Map<Int, SeatMaps>,
        allPassengers: List<Passenger>,
        selectablePax: List<Passenger>,
        seatAllocationMap: Map<SeatNumber, Passenger>,
        selectorSeatNumber: SeatNumber?,
        hasSelectedPax: Boolean,
        isEarlyCheckIn: Boolean
    ) {

        // Stored for updateSeatLegendItems, which scans its seat data for infant restrictions.
        this.seatMapHelper = seatMapHelper

        seatMapError.visibility = View.GONE
        seatMapLoader.visibility = View.GONE

        // The adapter calls the lambda with a passenger position to rebuild the legend for that
        // passenger. aisleMap and cabinSection must be non-null. The seat list is a new ArrayList
        // holding the same SeatItem objects, so the flags setSelectedSeats sets below are visible
        // through the adapter's list.
        val selectSeatAdapter = SelectSeatsAdapter(
            this.context,
            {
                buildSeatMapLegend(
                    seatMapLegend, seatMapHelper.seatMapData, selectablePax, allPassengers, it
                )
            },
            allPassengers,
            selectablePax,
            seatMapHelper.aisleMap!!,
            seatMapHelper.cabinSection!!,
            ArrayList(seatMapHelper.seatMapData),
            seatAllocationMap,
            selectorSeatNumber,
            hasSelectedPax,
            isManageBookingFlow,
            mapOfPreselectedFreeSeats,
            mapOfPreselectedPaidSeats
        )
        this.selectSeatAdapter = selectSeatAdapter
        // doOnLayout runs right away if the list is already laid out, otherwise after the next
        // layout. It gives the adapter the list width and redraws.
        seatMapRecyclerView.doOnLayout { selectSeatAdapter.setWidth(it.width); selectSeatAdapter.notifyDataSetChanged() }

        // Needs the adapter assigned above, because it writes into the adapter's currentSeats and
        // bookedSeats.
        setSelectedSeats(seatMapHelper.seatMapData, seatAllocationMap)

        // The span count equals the helper's column size; SeatMapSpanSizeLookup decides how many
        // spans each item takes.
        val seatMapManager = GridLayoutManager(this.context, seatMapHelper.columnSize).apply {
            spanSizeLookup = SeatMapSpanSizeLookup(seatMapHelper)
        }

        seatMapRecyclerView.adapter = selectSeatAdapter
        seatMapRecyclerView.layoutManager = seatMapManager
        // No animator, so the notifyDataSetChanged redraws do not animate. Nested scrolling is
        // off, so the enclosing NestedScrollView does the scrolling.
        seatMapRecyclerView.itemAnimator = null
        seatMapRecyclerView.isNestedScrollingEnabled = false

        // Headers are built after layout so that cabinHeader has a measured width.
        seatMapRecyclerView.doOnLayout { buildCabin(seatMapHelper.cabinSection!!, seatMapHelper.aisleMap!!, cabinHeader.measuredWidth) }
    }

    private fun setSelectedSeats(seatsList: List<SeatItem>, seatAllocationMap: Map<SeatNumber, Passenger>) {
        // Each seat that has a number found in the allocation map is marked selected and focused
        // and given its passenger's initials. Its number is also written into the adapter's
        // currentSeats and bookedSeats under that passenger's index; for example, 14B for
        // passenger index 1 sets both maps at key 1.
        for (seatItem in seatsList) {
            seatItem.seatNumber?.let {
                if (seatAllocationMap.containsKey(seatItem.seatNumber)) {
                    seatItem.isSelected = true
                    seatItem.isFocused = true
                    seatItem.passengerInitials = PassengerHelper.getInitials(seatAllocationMap.getValue(it))
                    val paxIndex = seatAllocationMap[seatItem.seatNumber]!!.index.toInt()
                    selectSeatAdapter!!.currentSeats[paxIndex] = seatItem.seatNumber!!
                    selectSeatAdapter!!.bookedSeats[paxIndex] = seatItem.seatNumber!!
                }
            }
        }
    }

    override fun buildCabin(cabin: CabinSection, aisleMap: AisleMap, screenMeasuredWidthPX: Int) {
        // One header slot is made for each aisle and each column layout. A slot gets a blank
        // header when isAisleColumn reports index − 1 as an aisle. Otherwise it takes the next
        // column's letter, until the iterator runs out.
        val columnLayouts = cabin.getColumnLayouts()
        val columnLayoutsIterator = columnLayouts.iterator()
        val headersLength = aisleMap.aisles.size + columnLayouts.size
        for (index in 0 until headersLength) {
            if (DefaultSeatSelectionPresenter.isAisleColumn(aisleMap, index - 1)) {
                addHeader(cabinHeader, cabin, "", screenMeasuredWidthPX)
            } else if (columnLayoutsIterator.hasNext()) {
                val columnLayout: ColumnLayout = columnLayoutsIterator.next()
                addHeader(cabinHeader, cabin, "" + columnLayout.column!!, screenMeasuredWidthPX)
            }
        }
    }

    override fun setUpManageBookingInformation(isManageBookingFlow: Boolean) {
        // Must be set before initSeatMapAdapter, which passes the flag to the adapter constructor.
        this.isManageBookingFlow = isManageBookingFlow
    }

    private fun addHeader(
        grid: GridLayout?, cabin: CabinSection, headerText: String,
        screenMeasuredWidthPX: Int
    ) {

        // Inflated with the grid as parent only to resolve layout params; addView attaches it
        // below. grid must be non-null despite its nullable type.
        val headerTextView = LayoutInflater.from(context)
            .inflate(R.layout.column_header_layout, grid, false) as LinearLayout

        val tv = headerTextView.findViewById<TextView>(R.id.header_column_tv)
        tv.text = headerText

        val params = tv.layoutParams as LinearLayout.LayoutParams

        val margin = context.resources.getDimension(R.dimen.seat_margin).toInt()
        params.setMargins(margin, margin, margin, margin)

        // The header width comes from the same getItemSize call for this cabin and measured width,
        // with seat_margin on every side.
        params.width = SeatMapHelper.getItemSize(context, cabin, screenMeasuredWidthPX)

        tv.layoutParams = params

        grid!!.addView(headerTextView)
    }

    private fun buildSeatMapLegend(
        seatMapLegend: GridLayout?,
        seatItems: List<SeatItem>,
        selectedPax: List<Passenger>,
        allPassengers: List<Passenger>,
        selectedPaxPosition: Int
    ) {
        val seatItemsListCopy = mutableListOf<SeatItem>()
        // Only items whose seat reports isSeat are kept, so other cells in the grid never reach
        // the legend.
        seatItems.forEach { if (it.seat?.isSeat == true) {seatItemsListCopy.add(it)} }

        val seatLegendItemsSet: MutableSet<SeatType> = mutableSetOf()

        // Maps each seat to a SeatType for the passenger at selectedPaxPosition, taking that
        // passenger's infant and child status into account. The set collapses duplicates.
        // selectedPaxPosition must be a valid index into selectedPax.
        seatLegendItemsSet.addAll(seatItemsListCopy.map {
            val pax = selectedPax[selectedPaxPosition]
            SeatTypeProvider.getSeatType(
                it.seat,
                pax.isWithInfant(selectedPax, allPassengers),
                pax.isChild(selectedPax, allPassengers)
            )
        })

        // With no types, the legend container is hidden and seatLegendItems keeps its previous
        // value or stays unassigned.
        if (seatLegendItemsSet.isEmpty()) {
            seatLegendContainer.visibility = View.GONE
            return
        }

        seatMapLegend?.run {
            alignmentMode = GridLayout.ALIGN_BOUNDS
            columnCount = SEAT_LEGEND_COLUMNS_COUNT
            // Has one more row than full pairs need; for example, 5 types give 5 / 2 + 1 = 3 rows,
            // and 4 types also give 3.
            rowCount = seatLegendItemsSet.size / columnCount + 1
        }

        seatLegendItems = seatLegendItemsSet
        updateSeatLegendItems(seatLegendItemsSet)
    }

    /**
     * True only when the set holds exactly one type, NOT_AVAILABLE.
     */
    private fun isAllSeatsBlocked(seatLegend: Set<SeatType>) = seatLegend.isNotEmpty() && seatLegend.size == 1 && SeatType.NOT_AVAILABLE == seatLegend.first()

    private fun updateSeatLegendItems(seatLegendItemsSet: MutableSet<SeatType>) {
        seatMapLegend.removeAllViews()

        // True when any seat in the helper's data carries SEAT_NOT_ALLOWED_FOR_INFANT; with no
        // helper or no data, the result is false.
        val hasRestricted = seatMapHelper?.seatMapData?.map { it.seat?.seatCharacteristics.orEmpty() }

            ?.flatten()?.contains(SeatCharacteristic.SEAT_NOT_ALLOWED_FOR_INFANT) ?: false

        // Changes the caller's set in place, and that set is usually seatLegendItems itself.
        // mutableSetOf keeps insertion order, so a newly added NON_INFANT appears as the last
        // legend cell.
        if (!isAllSeatsBlocked(seatLegendItemsSet) && hasRestricted) {
            seatLegendItemsSet.add(SeatType.NON_INFANT)
        } else {
            seatLegendItemsSet.remove(SeatType.NON_INFANT)
        }

        seatLegendItemsSet.forEachIndexed { index, seatType ->
            val legendItem = LayoutInflater.from(context).inflate(R.layout.legend_item, seatMapLegend, false)
            val seatImageProvider = SeatImageProvider(context)
            val seatIcon = legendItem.findViewById<AutoTintImageView>(R.id.seatLegendItemSeatImage)

            seatIcon.setImageResource(CompassThemes.getDrawableResFrom(context, R.attr.smIconSelectableSeat))
            // Uses the small icon for the seat type, and setSeatsColor then applies that type's
            // color.
            seatIcon.setImageResource(seatImageProvider.getImage(seatType, SeatIconSize.SMALL, true, false, false, false))
            SeatMapHelper.setSeatsColor(context, seatIcon, seatType)
            legendItem.findViewById<TextView>(R.id.seatLegendItemText).text = context.getText(seatType.seatName)

            // Cells fill row by row: index 3 lands at column 3 % 2 = 1, row 3 / 2 = 1, with the
            // width computed in init.
            val params = GridLayout.LayoutParams().apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = gridItemWidth
                columnSpec = GridLayout.spec(index % SEAT_LEGEND_COLUMNS_COUNT, 1)
                rowSpec = GridLayout.spec(index / SEAT_LEGEND_COLUMNS_COUNT, 1)
            }

            legendItem.layoutParams = params
            seatMapLegend.addView(legendItem)
        }
    }

    override fun removePreselectedSeatByPaxIndex(paxIndex: Int) {
        selectSeatAdapter?.removePreselectedSeatByPaxIndex(paxIndex)
    }

    override fun showBackActionConfirmDialog(isEarlyCheckInAvailable: Boolean): Observable<Void> {
        // The early check-in case uses the navigate-back-to-extras wording; otherwise the plain
        // navigate-back wording is used.
        val dialogTitleMessagePair = if (isEarlyCheckInAvailable)
            Pair(R.string.mmb_navigate_back_to_extras_warning_dialog_title, R.string.mmb_navigate_back_to_extras_warning_dialog_content)
        else
            Pair(R.string.mmb_navigate_back_warning_dialog_title, R.string.mmb_navigate_back_warning_dialog_content)

        return showBackActionConfirmDialog(dialogTitleMessagePair.first, dialogTitleMessagePair.second)
    }

    override fun showBackActionConfirmDialog(@StringRes dialogTitle: Int, @StringRes dialogMessage: Int): Observable<Void> {
        // A new dialog is built per subscription. Cancel unsubscribes the subscriber, so no value
        // follows; OK emits null. Like the other dialogs here, unsubscribing dismisses
        // it.
        return Observable.create<Void> { subscriber ->
            val backDialog = AlertDialog.Builder(context)
                .setTitle(dialogTitle)
                .setMessage(dialogMessage)
                .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                    subscriber.unsubscribe()
                    dialog.cancel()
                }
                .setPositiveButton(R.string.common_ok) { _, _ ->
                    subscriber.onNext(null)
                }
                .show()

            subscriber.add(Subscriptions.create {
                backDialog.dismiss()
            })
        }
    }

    override fun updatePreselectedSeatByPaxIndexInAdapter(paxIndex: Int, seatNumber: String) {
        selectSeatAdapter?.updatePreselectedSeatByPaxIndex(paxIndex, seatNumber)
    }

    /**
     * Returns this instance, so the caller attaches the seat map view itself.
     */
    override fun getView(): View {
        return this
    }

    companion object {
        const val INDEX_OF_FIRST_PASSENGER = 0
        /**
         * Sets the legend's column count, its cell width in init and each cell's grid position.
         */
        const val SEAT_LEGEND_COLUMNS_COUNT = 2
    }
}
