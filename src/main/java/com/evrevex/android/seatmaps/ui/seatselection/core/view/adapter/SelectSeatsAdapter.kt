/*
 * Drives a RecyclerView seat map: getItemViewType maps each SeatItem to an aisle, space, facility,
 * exit, price-row, plain seat or passenger-seat cell, and onBindViewHolder draws it. currentSeats
 * holds each passenger's seat by passenger index, while selectedPaxPosition, a position in
 * selectablePassengers, decides whose seat is focused and whose infant or child status shapes seat
 * types. All holders report clicks to one subscriber whose shared stream feeds three observe
 * methods. An accepted click records temporarySeatNumber; addFocusOnTemporarySeat then
 * storeSelection move it into currentSeats, and the deselect methods change item flags and notify
 * the changed cells.
 */
package com.evrevex.android.seatmaps.ui.seatselection.core.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.ixrerex.boo.helper.PassengerHelper
import com.ixrerex.boo.helper.SeatHelper
import com.ixrerex.flight.booking.Passenger
import com.ixrerex.flight.booking.PassengerType
import com.ixrerex.flight.configurations.seatmaps.CabinSection
import com.ixrerex.flight.configurations.seatmaps.LocationQualifier
import com.ixrerex.flight.configurations.seatmaps.OccupationStatus
import com.ixrerex.flight.configurations.seatmaps.RowFacility
import com.ixrerex.flight.configurations.seatmaps.Seat
import com.ixrerex.flight.configurations.seatmaps.SeatCharacteristic
import com.evrevex.android.seatmaps.model.Price
import com.evrevex.android.seatmaps.model.SeatItem
import com.evrevex.android.seatmaps.model.SeatNumber
import com.evrevex.android.seatmaps.model.SeatType
import com.evrevex.android.seatmaps.seatmaps.R
import com.evrevex.android.seatmaps.seatmapview.util.AisleMap
import com.evrevex.android.seatmaps.ui.seatselection.core.view.SeatImageProvider
import com.evrevex.android.seatmaps.ui.seatselection.core.view.SeatTypeProvider
import com.evrevex.android.seatmaps.ui.seatselection.core.view.rx.OnSeatSelectionEvent
import com.evrevex.android.seatmaps.utils.SeatMapHelper
import com.evrevex.android.seatmaps.utils.StringUtils

import rx.Observable
import rx.Subscriber

/**
 * Holds the seat list and the per-passenger selection state. The map arguments are stored as
 * given, so clearing or updating them here also changes the caller's maps. The constructor calls
 * buildSeatMapLegend, so that callback must already be usable while the adapter is being built.
 */
class SelectSeatsAdapter(context: Context,
                         private val buildSeatMapLegend: (Int) -> Unit,
                         private val allPassengers: List<Passenger>,
                         private val selectablePassengers: List<Passenger>,
                         private val aisleMap: AisleMap,
                         private val cabinSection: CabinSection,
                         private val seatMapData: ArrayList<SeatItem>,
                         private val seatsAllocation: Map<SeatNumber, Passenger>,
                         private var temporarySeatNumber: SeatNumber?,
                         private var isSelectSeatEnabled: Boolean, private var isManageBookingFlow: Boolean,
                         private var mapOfPreselectedSeats: MutableMap<Int, String> = HashMap(),
                         private var mapOfPreselectedPaidSeats: MutableMap<Int, String> = HashMap()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Available width handed to SeatMapHelper when sizing cells; it stays 0 until setWidth is
     * called and only affects cells bound after that.
     */
    private var width: Int = 0
    /**
     * Position in selectablePassengers, not a passenger index; code that reads the maps converts
     * it, so position 1 in a list of passengers with indexes 2 and 5 gives key 5. Every read
     * through selectablePassengers needs it in range, so those reads fail on an empty list.
     */
    var selectedPaxPosition: Int = 0
        private set
    /**
     * One shared stream of clicked SeatItems; publish().autoConnect() subscribes to the click
     * source only once, for the first observer, so the single subscriber stored by
     * AncillaryItemClickSubscriber feeds all three observe methods.
     */
    private val seatItemClickObservable: Observable<SeatItem>
    /**
     * Seat each passenger holds, keyed by passenger index; focusing, storing and deselecting all
     * read it, and changing it does not repaint the grid by itself.
     */
    val currentSeats = HashMap<Int, SeatNumber>()
    /**
     * Blank means no seat; bindSeatView compares each bound seat against it to choose the
     * preselected look.
     */
    private var seatNumberToDeselect = ""
    private val seatItemClickSubscriber = AncillaryItemClickSubscriber()
    private val seatImageProvider: SeatImageProvider
    /**
     * Snapshot of the preselected seats at construction, filled by copying entries in init, so the
     * clear, remove and update methods below leave it as it was.
     */
    private var initialMapOfPreselectedSeats: MutableMap<Int, String> = HashMap()

    /**
     * Saved copy of currentSeats that reselectBookingSelection writes back.
     */
    var bookedSeats: MutableMap<Int, SeatNumber> = HashMap()

    init {
        seatItemClickObservable = Observable.create(seatItemClickSubscriber).publish().autoConnect()
        seatImageProvider = SeatImageProvider(context)
        initialMapOfPreselectedSeats.putAll(mapOfPreselectedSeats)
        // Draws the legend for the first passenger, since selectedPaxPosition starts at 0.
        buildSeatMapLegend(selectedPaxPosition)
    }

    /**
     * Only the preselected-seat map is emptied; the snapshot and currentSeats keep their entries,
     * and no cell is rebound.
     */
    fun clearMapOfTemporarySelectedSeats() {
        mapOfPreselectedSeats.clear()
    }

    fun removePreselectedSeatByPaxIndex(index: Int) {
        mapOfPreselectedSeats.remove(index)
    }

    /**
     * Keyed by passenger index; the click filter sees the new value at once, but cells only show
     * it when they are rebound.
     */
    fun updatePreselectedSeatByPaxIndex(paxIndex: Int, seatNumber: String) {
        mapOfPreselectedSeats[paxIndex] = seatNumber
    }

    fun clearMapOfPaidSelectedSeats() {
        mapOfPreselectedPaidSeats.clear()
    }


    /**
     * Whether the current passenger travels with an infant; it is evaluated on every read, so it
     * follows selectedPaxPosition.
     */
    private val isCurrentPassengerWithInfant: Boolean
        get() = selectablePassengers[selectedPaxPosition].isWithInfant(selectablePassengers, allPassengers)

    private val isCurrentPassengerChild: Boolean
        get() = selectablePassengers[selectedPaxPosition].isChild(selectablePassengers, allPassengers)

    /**
     * Element types such as aisle or exit are checked first; a plain seat then becomes the focused
     * passenger seat when isFocused is set, a passenger seat when only isSelected is set, and an
     * ordinary seat otherwise. A seat with isFocused set maps to the focused type whatever
     * isSelected holds.
     */
    override fun getItemViewType(position: Int): Int {
        val item = seatMapData[position]
        val type = if (item.seatMapElement != null) item.seatMapElement!!.type else null

        return when {
            com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement.TYPE_AISLE == type -> com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement.TYPE_AISLE.id
            com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement.TYPE_SPACE == type -> com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement.TYPE_SPACE.id
            com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement.TYPE_FACILITY == type -> com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement.TYPE_FACILITY.id
            com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement.TYPE_EXIT == type -> com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement.TYPE_EXIT.id
            com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement.TYPE_SEAT_PRICE_ROW == type -> com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement.TYPE_SEAT_PRICE_ROW.id
            item.isFocused -> com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement.TYPE_PASSENGER_SEAT_SELECTED.id
            item.isSelected -> com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement.TYPE_PASSENGER_SEAT.id
            else -> com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement.TYPE_SEAT.id
        }
    }

    /**
     * Both passenger-seat types share one layout and holder class, and bindPassengerSeat tells
     * them apart by view type. Every holder gets the same click subscriber.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View
        return if (viewType == com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement.TYPE_AISLE.id) {
            view = inflater.inflate(com.evrevex.android.seatmaps.seatmaps.R.layout.seat_map_aisle, parent, false)
            com.evrevex.android.seatmaps.ui.seatselection.core.view.holders.AisleViewHolder(view, seatItemClickSubscriber)
        } else if (viewType == com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement.TYPE_SPACE.id) {
            view = inflater.inflate(com.evrevex.android.seatmaps.seatmaps.R.layout.seat, parent, false)
            com.evrevex.android.seatmaps.ui.seatselection.core.view.holders.SeatViewHolder(view, seatItemClickSubscriber)
        } else if (viewType == com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement.TYPE_EXIT.id) {
            view = inflater.inflate(com.evrevex.android.seatmaps.seatmaps.R.layout.view_exit_row, parent, false)
            com.evrevex.android.seatmaps.ui.seatselection.core.view.holders.ExitRowViewHolder(view, seatItemClickSubscriber)
        } else if (viewType == com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement.TYPE_FACILITY.id) {
            view = inflater.inflate(com.evrevex.android.seatmaps.seatmaps.R.layout.view_facility_row, parent, false)
            com.evrevex.android.seatmaps.ui.seatselection.core.view.holders.FacilityViewHolder(view, seatItemClickSubscriber)
        } else if (viewType == com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement.TYPE_SEAT_PRICE_ROW.id) {
            view = inflater.inflate(com.evrevex.android.seatmaps.seatmaps.R.layout.view_seat_price_row, parent, false)
            com.evrevex.android.seatmaps.ui.seatselection.core.view.holders.SeatPriceRowViewHolder(view, seatItemClickSubscriber)
        } else if (viewType == com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement.TYPE_PASSENGER_SEAT.id) {
            view = inflater.inflate(com.evrevex.android.seatmaps.seatmaps.R.layout.passenger_seat, parent, false)
            com.evrevex.android.seatmaps.ui.seatselection.core.view.holders.PassengerSeatViewHolder(view, seatItemClickSubscriber)
        } else if (viewType == com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement.TYPE_PASSENGER_SEAT_SELECTED.id) {
            view = inflater.inflate(com.evrevex.android.seatmaps.seatmaps.R.layout.passenger_seat, parent, false)
            com.evrevex.android.seatmaps.ui.seatselection.core.view.holders.PassengerSeatViewHolder(view, seatItemClickSubscriber)
        } else {
            view = inflater.inflate(com.evrevex.android.seatmaps.seatmaps.R.layout.passenger_seat, parent, false)
            com.evrevex.android.seatmaps.ui.seatselection.core.view.holders.SeatViewHolder(view, seatItemClickSubscriber)
        }
    }

    /**
     * Dispatches on the holder class rather than the view type. Exit-row holders have no branch
     * and keep their inflated layout, facility rows are bound only when they have a row, and price
     * rows only when they have a price.
     */
    override fun onBindViewHolder(rowViewHolder: RecyclerView.ViewHolder, position: Int) {
        val seatMapItem = seatMapData[position]
        val viewType = rowViewHolder.getItemViewType()
        if (rowViewHolder is com.evrevex.android.seatmaps.ui.seatselection.core.view.holders.FacilityViewHolder && seatMapItem.row != null) {
            val facilityIterator = seatMapItem.row?.facilities?.iterator()
            if (facilityIterator != null) {
                initFacilityView(rowViewHolder, facilityIterator)
            }
        } else if (rowViewHolder is com.evrevex.android.seatmaps.ui.seatselection.core.view.holders.AisleViewHolder) {
            bindAisleView(rowViewHolder, seatMapItem.rowNumber)
        } else if (rowViewHolder is com.evrevex.android.seatmaps.ui.seatselection.core.view.holders.SeatViewHolder) {
            bindSeatView(rowViewHolder, viewType, seatMapItem.seat, seatMapItem.seatNumber?.seatNumber)
        } else if (rowViewHolder is com.evrevex.android.seatmaps.ui.seatselection.core.view.holders.PassengerSeatViewHolder) {
            bindPassengerSeat(rowViewHolder, viewType, seatMapItem.passengerInitials)
        } else if (rowViewHolder is com.evrevex.android.seatmaps.ui.seatselection.core.view.holders.SeatPriceRowViewHolder) {
            seatMapItem.price?.let { bindSeatPriceRowView(rowViewHolder, it) }
        }
    }

    /**
     * Formats the price through StringUtils, passing it the localized free-seat text.
     */
    private fun bindSeatPriceRowView(holder: com.evrevex.android.seatmaps.ui.seatselection.core.view.holders.SeatPriceRowViewHolder, price: Price) {
        val textView = holder.priceTextView
        val context = textView.getContext()
        val freeSeatText = context.getResources().getString(R.string.seatMap_seatInfo_free)
        textView.setText(with(StringUtils) { price.getFormattedPrice(freeSeatText) })
    }

    /**
     * Sizes the aisle cell with the same helper and stored width used for seats.
     */
    private fun bindAisleView(holder: com.evrevex.android.seatmaps.ui.seatselection.core.view.holders.AisleViewHolder, rowNumber: String?) {
        holder.aisleTextView.text = rowNumber.toString()
        com.evrevex.android.seatmaps.utils.SeatMapHelper.setSizeToSeatOrAisle(holder.aisleTextView, cabinSection,
                width)
    }

    /**
     * True only when the current passenger's entry, looked up by passenger index rather than list
     * position, equals the given seat number.
     */
    private fun isSeatOccupiedByCurrentPassenger(seatNumber: String): Boolean {
        val paxIndex = selectablePassengers[selectedPaxPosition].index.toInt()
        return mapOfPreselectedSeats.containsValue(seatNumber) && mapOfPreselectedSeats.containsKey(paxIndex)
                && mapOfPreselectedSeats[paxIndex] == seatNumber
    }

    /**
     * Same test against the paid-seat map, so a seat the current passenger already paid for counts
     * as theirs.
     */
    private fun isSeatPaidAndOccupiedByCurrentPassenger(seatNumber: String): Boolean {
        val paxIndex = selectablePassengers[selectedPaxPosition].index.toInt()
        return mapOfPreselectedPaidSeats.containsValue(seatNumber) && mapOfPreselectedPaidSeats.containsKey(paxIndex)
                && mapOfPreselectedPaidSeats[paxIndex] == seatNumber
    }

    /**
     * Same test against the construction-time snapshot, so a seat held when the adapter was made
     * still counts after the live map changes.
     */
    private fun isSeatInitiallyOccupiedByCurrentPassenger(seatNumber: String): Boolean {
        val paxIndex = selectablePassengers[selectedPaxPosition].index.toInt()
        return initialMapOfPreselectedSeats.containsValue(seatNumber) && initialMapOfPreselectedSeats.containsKey(paxIndex)
                && initialMapOfPreselectedSeats[paxIndex] == seatNumber
    }

    @SuppressLint("ResourceType")
    private fun bindSeatView(holder: com.evrevex.android.seatmaps.ui.seatselection.core.view.holders.SeatViewHolder, viewType: Int, seat: Seat?, seatNumber: String?) {
        // Uses the item view's measured width, which is 0 until the view has been laid out, unlike
        // the adapter's stored width used below.
        SeatMapHelper.setSizeToSeatOrAisle(holder.seatImageView, cabinSection, holder.itemView.width)

        val isPassengerSeat = viewType == com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement.TYPE_PASSENGER_SEAT.id
        // Icon size depends on how many columns the cabin has, counting seat columns and aisles
        // together.
        val seatIconSize = SeatMapHelper.getSeatIconSize(cabinSection.columnLayouts.size + aisleMap.aisles.size)
        // The type accounts for the current passenger, so the same seat can map to a different
        // type after another passenger is selected.
        val seatType = SeatTypeProvider.getSeatType(seat, isCurrentPassengerWithInfant, isCurrentPassengerChild)

        val context = holder.itemView.context

        // This is true only for the seat being bound when its number equals seatNumberToDeselect
        // and the current passenger's preselected seat equals that number.
        val isPreSelectedSeat = seat != null && !com.ixrerex.boo.helper.utils.StringUtils.isBlank(seatNumberToDeselect) && seatNumber == seatNumberToDeselect && isSeatOccupiedByCurrentPassenger(seatNumberToDeselect)

        // Null when the seat or its characteristics are missing; the image provider receives that
        // null as is.
        val isExtraLegroom = seat?.seatCharacteristics?.contains(SeatCharacteristic.EXTRA_LEGROOM)
        // Drops any colour filter left from an earlier item bound to this recycled view; only an
        // enabled selection sets a new one below.
        holder.seatImageView.clearColorFilter()
        holder.seatImageView.setImageResource(seatImageProvider.getImage(SeatType.INITIAL_SEAT_TYPE, seatIconSize, isSelectSeatEnabled, isManageBookingFlow, isExtraLegroom, isPreSelectedSeat))
        var seatSize = SeatMapHelper.getItemSize(context, cabinSection, width)
        if (!isPassengerSeat) {
            holder.seatImageView.setImageResource(com.dalsalor.android.compasstheme.CompassThemes.getDrawableResFrom(context, R.attr.smIconSelectableSeat))
            seatSize += (context.resources.getDimension(R.dimen.seat_margin) * 2).toInt()
        }

        // Final icon comes from the seat type together with the legroom and preselected flags.
        holder.seatImageView.setImageResource(seatImageProvider.getImage(seatType, seatIconSize, isSelectSeatEnabled, isManageBookingFlow, isExtraLegroom, isPreSelectedSeat))

        // Seats are coloured only when selection is enabled; otherwise the image stays without a
        // filter after the clear above.
        if (isSelectSeatEnabled) {
            SeatMapHelper.setSeatsColor(holder.itemView.context, holder.seatImageView, seat, isPreSelectedSeat, seatType)
        }

        // Makes the seat image a square of seatSize, reassigning the layout params so the view
        // requests a new layout.
        val layoutParams = holder.seatImageView.layoutParams
        layoutParams.height = seatSize
        layoutParams.width = seatSize
        holder.seatImageView.layoutParams = layoutParams
    }

    /**
     * Draws a passenger-held seat with the passenger's initials. A focused seat grows by a margin
     * on each side and gets zero margins, while an unfocused one keeps the item size and gets a
     * margin all round. With an item size of 40 px and a 4 px margin, both take 48 px, so the grid
     * stays aligned.
     */
    private fun bindPassengerSeat(holder: com.evrevex.android.seatmaps.ui.seatselection.core.view.holders.PassengerSeatViewHolder, viewType: Int, passengerInitials: String?) {
        val isSelected = viewType == com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement.TYPE_PASSENGER_SEAT_SELECTED.id
        val isPassengerSeat = viewType == com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement.TYPE_PASSENGER_SEAT.id

        val context = holder.itemView.context
        val resources = context.resources

        // Text size resource is chosen from the cabin's column count.
        val textSize = resources.getDimension(SeatMapHelper.getSeatTextSize(SeatMapHelper.getColumnsCount(cabinSection)))
        var seatSize = SeatMapHelper.getItemSize(context, cabinSection, width)
        if (!isPassengerSeat) {
            holder.seatImageView.setImageResource(com.dalsalor.android.compasstheme.CompassThemes.getDrawableResFrom(context, R.attr.smIconSelectableSeat))
            seatSize += (context.resources.getDimension(R.dimen.seat_margin) * 2).toInt()
        }

        holder.passengerInitials.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        holder.passengerInitials.text = passengerInitials

        // Tints the seat with the theme's primary button colour.
        holder.seatImageView.setColorFilter(com.dalsalor.android.compasstheme.CompassThemes.getColor(context, R.attr.primaryButtonColor, 0))

        setSelectionMargin(seatSize, isSelected, holder, context)

        val layoutParams = holder.seatImageView.layoutParams
        layoutParams.height = seatSize
        layoutParams.width = seatSize
        holder.seatImageView.layoutParams = layoutParams
    }

    /**
     * Replaces the item view's layout params with square LinearLayout params: zero margins for a
     * focused seat and seat_margin on every side otherwise.
     */
    private fun setSelectionMargin(seatSize: Int, isSelected: Boolean, holder: com.evrevex.android.seatmaps.ui.seatselection.core.view.holders.PassengerSeatViewHolder, context: Context) {
        val lp = LinearLayout.LayoutParams(seatSize, seatSize)
        val margin = if (isSelected) 0 else context.resources.getDimension(R.dimen.seat_margin).toInt()
        lp.setMargins(margin, margin, margin, margin)
        holder.itemView.layoutParams = lp
    }


    override fun getItemCount(): Int {
        return seatMapData.size
    }

    /**
     * Places each facility's image in the slot for its location qualifier. An image id of 0 means
     * no image and is skipped, a qualifier outside the five sections is ignored, and a later
     * facility in the same section replaces an earlier one.
     */
    private fun initFacilityView(holder: com.evrevex.android.seatmaps.ui.seatselection.core.view.holders.FacilityViewHolder, input: Iterator<RowFacility>) {
        while (input.hasNext()) {
            val facility = input.next()
            val res = SeatMapHelper.getImageId(holder.itemView.context, facility)

            if (res != 0) {
                when (facility.locationQualifier) {
                    LocationQualifier.LEFT_SIDE_SECTION -> holder.leftFacility.setImageResource(res)
                    LocationQualifier.LEFT_CENTRE_SECTION -> holder.centerLeftFacility.setImageResource(res)
                    LocationQualifier.CENTRE_SECTION -> holder.centerFacility.setImageResource(res)
                    LocationQualifier.RIGHT_CENTRE_SECTION -> holder.centerRightFacility.setImageResource(res)
                    LocationQualifier.RIGHT_SIDE_SECTION -> holder.rightFacility.setImageResource(res)
                }
            }
        }
    }

    /**
     * Switches passenger without focusing the new passenger's seat, unlike selectPassenger. Seats
     * are unfocused before the position changes, and the legend is rebuilt for the new position.
     */
    fun updatePaxSelection(position: Int) {
        deselectAllSeats()
        selectedPaxPosition = position
        buildSeatMapLegend(position)
    }

    /**
     * Order matters: the old focus is cleared, then the position moves, then the new passenger's
     * stored seat is focused with their initials, and the legend is rebuilt last for that
     * position.
     */
    fun selectPassenger(position: Int) {
        deselectAllSeats()
        selectedPaxPosition = position
        setFocusOnSelectedSeat()
        buildSeatMapLegend(selectedPaxPosition)
    }

    fun setWidth(width: Int) {
        this.width = width
    }

    /**
     * Clears only the focus flag of each seat that a selectable passenger holds in currentSeats,
     * so those seats keep their initials and still render as passenger seats. Each change is
     * notified so the cell rebinds.
     */
    private fun deselectAllSeats() {
        for (pax in selectablePassengers) {
            val paxIndex = pax.index.toInt()

            if (currentSeats.containsKey(paxIndex)) {
                val seatNumber = currentSeats[paxIndex]
                for (seatItem in seatMapData) {
                    if (seatItem.seatNumber != null && seatItem.seatNumber == seatNumber) {
                        seatItem.isFocused = false
                        notifyItemChanged(seatMapData.indexOf(seatItem))
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the current passenger has no seat in currentSeats.
     */
    private fun setFocusOnSelectedSeat() {
        val paxIndex = selectablePassengers[selectedPaxPosition].index.toInt()
        if (currentSeats.containsKey(paxIndex)) {
            addFocus(currentSeats[paxIndex], selectedPaxPosition)
        }
    }

    /**
     * Stays on the last passenger when there is no next one.
     */
    fun selectNextPassenger() {
        if (selectedPaxPosition + 1 < selectablePassengers.size) {
            selectPassenger(selectedPaxPosition + 1)
        }
    }

    /**
     * Emits a signal carrying null for each click on an item whose seat type, for the current
     * passenger, is a restricted exit row.
     */
    fun observeSeatItemClickWithRestrictedExitSeat(): Observable<Void> {
        return seatItemClickObservable.map { seatItem ->
            SeatTypeProvider.getSeatType(seatItem.seat, isCurrentPassengerWithInfant, isCurrentPassengerChild)
        }.filter { seatType ->
            seatType == SeatType.RESTRICTED_EXIT_ROW
        }.map<Void>{
            null
        }
    }

    /**
     * Emits the allocated passenger for each click on a seat allocated to someone outside
     * selectablePassengers.
     */
    fun observeSeatItemClickWithPassenger(): Observable<Passenger> {
        return seatItemClickObservable.filter { seatItem ->
            isSeatAllocatedAndHasNoSelectablePassenger(seatItem.seatNumber)
        }.map<Passenger> { seatItem ->
            seatsAllocation[seatItem.seatNumber]
        }
    }

    /**
     * False when the seat has no allocation, including for a null seat number. Otherwise true only
     * if no selectable passenger shares the allocated passenger's index: a seat allocated to index
     * 4, with selectable indexes 1 and 2, gives true.
     */
    private fun isSeatAllocatedAndHasNoSelectablePassenger(seatNumber: SeatNumber?): Boolean {
        val seatAllocationPax = seatsAllocation[seatNumber] ?: return false
        val paxIndex = seatAllocationPax.index.toInt()
        var containsAllocationPassenger = false
        for (selectablePax in selectablePassengers) {
            if (selectablePax.index != null && paxIndex == selectablePax.index.toInt()) {
                containsAllocationPassenger = true
            }
        }
        return !containsAllocationPassenger
    }


    /**
     * Turns a click into a selection event for the current passenger. A clicked plain seat passes
     * when it is available or is already the current passenger's in the live, paid or initial map,
     * and a passenger-seat element passes as it is. Either way, a seat type that SeatMapHelper
     * marks as restricted for this passenger rejects the click. An occupied seat that the current
     * passenger preselected still passes, because canSelectSeat is true.
     */
    fun observeSeatItemClick(): Observable<OnSeatSelectionEvent> {
        return seatItemClickObservable
                .filter { seatItem ->
                    var isSeatOccupiedByUser = false
                    var isSeatPaid = false
                    var isSeatAlreadySelectedByCurrentUs = false
                    if (seatItem != null && seatItem.seatMapElement?.type?.id == com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement.TYPE_SEAT.id
                            && seatItem.seatNumber?.seatNumber != null) {
                        seatItem.seatNumber?.seatNumber?.let { isSeatOccupiedByUser = isSeatOccupiedByCurrentPassenger(it) }
                        seatItem.seatNumber?.seatNumber?.let { isSeatPaid = isSeatPaidAndOccupiedByCurrentPassenger(it) }
                        seatItem.seatNumber?.seatNumber?.let { isSeatAlreadySelectedByCurrentUs = isSeatInitiallyOccupiedByCurrentPassenger(it) }
                    }
                    // Records the clicked seat number for every click that reaches the filter,
                    // before acceptance is decided; storeSelection, addFocusOnTemporarySeat and
                    // deselectCurrentChargeableSeat read it later.
                    temporarySeatNumber = seatItem.seatNumber

                    val isSeatClicked = seatItem.seatMapElement?.type?.id == com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement.TYPE_SEAT.id
                    val isSeatAvailable = SeatHelper.isSeatAvailable(seatItem.seat?.status)
                    val canSelectSeat = isSeatOccupiedByUser || isSeatPaid || isSeatAlreadySelectedByCurrentUs
                    val isSelectableSeat = seatItem.seatMapElement?.type?.id == com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement.TYPE_PASSENGER_SEAT.id
                    // A valid seat click or a passenger-seat element makes the click valid;
                    // anything else, such as an aisle or facility click, is invalid.
                    val isInvalidSeat = !(isSeatClicked && (isSeatAvailable || canSelectSeat) || isSelectableSeat)
                    val isRestricted = SeatMapHelper.isRestricted(SeatTypeProvider.getSeatType(seatItem.seat, isCurrentPassengerWithInfant, isCurrentPassengerChild))
                    !(isInvalidSeat || isRestricted)
                }
                .map { seatItem ->
                    val seat = seatItem.seat
                    val seatNumber = seatItem.seatNumber
                    if (seat != null && seatNumber != null) {
                        OnSeatSelectionEvent(seat, seatItem.rowIndex, selectablePassengers[selectedPaxPosition].index.toInt(), seatNumber)
                    } else null

                }
    }

    /**
     * Snapshot taken for reselectBookingSelection to restore.
     */
    fun updateBookedSeats() {
        // This copies the map, so later changes to currentSeats do not show in bookedSeats.
        bookedSeats = HashMap(currentSeats)
    }

    /**
     * Clears the cells of seats held by the listed passengers but leaves their entries in
     * currentSeats; passengers with no entry are skipped.
     */
    fun deselectSeats(userPassengerSeatSelections: List<com.ixrerex.flight.booking.PassengerSeatSelection>) {
        for (seat in userPassengerSeatSelections) {
            val paxIndex = seat.passengerIndex.toInt()

            if (currentSeats.containsKey(paxIndex)) {
                clearSelection(currentSeats[paxIndex])
            }
        }
    }

    /**
     * Unlike deselectSeats, this also resets the seat's occupation status and removes the
     * passenger's entry; an index that no selectable passenger has does nothing.
     */
    fun deselectSeatForCorrespondingPassenger(paxIndex: Int) {
        for (pax in selectablePassengers) {
            val index = pax.index.toInt()

            if (index == paxIndex && currentSeats.containsKey(index)) {
                clearSelectionByDeselectingSeatItem(currentSeats[index])
                currentSeats.remove(paxIndex)
            }
        }
    }

    /**
     * Clears the cells of all selectable passengers' seats while currentSeats keeps its entries,
     * so setFocusOnSelectedSeat or addFocus can show them again.
     */
    fun deselectSeats() {
        for (pax in selectablePassengers) {
            val paxIndex = pax.index.toInt()

            if (currentSeats.containsKey(paxIndex)) {
                clearSelection(currentSeats[paxIndex])
            }
        }
    }

    /**
     * Moves to the given passenger without rebuilding the legend and writes every booked seat back
     * into currentSeats, over any newer choice. It also unfocuses every cell, but only when there
     * is at least one booked seat. Entries missing from bookedSeats stay in currentSeats.
     */
    fun reselectBookingSelection(paxPosition: Int) {
        selectedPaxPosition = paxPosition
        for (seatNumber in bookedSeats.entries) {
            val paxIndex = seatNumber.key
            currentSeats[paxIndex] = seatNumber.value
            for (seatItem in seatMapData) {
                seatItem.isFocused = false
                notifyItemChanged(seatMapData.indexOf(seatItem))
            }
        }
    }

    /**
     * Clears the cell of the last clicked seat and forgets it, so a following storeSelection
     * leaves the current passenger with no seat.
     */
    fun deselectCurrentChargeableSeat() {
        clearSelection(temporarySeatNumber)
        temporarySeatNumber = null
    }

    /**
     * Resets the initials, focus and selection of the matching cell and rebinds it. Unknown or
     * null seat numbers do nothing, and currentSeats is left untouched.
     */
    private fun clearSelection(seatNumber: SeatNumber?) {
        val index = getSeatMapIndex(seatNumber)
        if (index != -1) {
            seatMapData[index].passengerInitials = null
            seatMapData[index].isFocused = false
            seatMapData[index].isSelected = false
            notifyItemChanged(index)
        }
    }

    /**
     * Besides the visual reset, sets the seat back to chargeable when it has any non-zero charge,
     * and to available otherwise.
     */
    fun clearSelectionByDeselectingSeatItem(seatNumber: SeatNumber?) {
        val index = getSeatMapIndex(seatNumber)

        if (index != -1) {
            val seatItem = seatMapData[index]
            seatItem.passengerInitials = null
            seatItem.isFocused = false
            seatItem.isSelected = false

            seatItem.seat?.let {
                seatItem.seatStatus = if (SeatTypeProvider.hasAnyNonZeroCharges(it)) OccupationStatus.CHARGEABLE else OccupationStatus.AVAILABLE
            }
            notifyItemChanged(index)
        }
    }

    /**
     * Linear scan that returns the position of the first item with an equal, non-null seat number,
     * or -1.
     */
    private fun getSeatMapIndex(seatNumber: SeatNumber?): Int {
        for (seat in seatMapData) {
            if (seat.seatNumber != null && seat.seatNumber == seatNumber) {
                return seatMapData.indexOf(seat)
            }
        }
        return -1
    }

    /**
     * Drops the stored seats of the listed passengers who are selectable, without repainting their
     * cells; indexes of other passengers are ignored.
     */
    fun deselectFailedPassengerSeats(failedPassengers: List<Int>) {
        for (paxIndex in failedPassengers) {
            for (pax in selectablePassengers) {
                if (pax.index != null && pax.index.toInt() == paxIndex) {
                    currentSeats.remove(paxIndex)
                }
            }
        }
    }

    /**
     * Forgets every stored seat, including those of non-selectable passengers, without repainting.
     */
    fun deselectAllPassengerSeats() {
        currentSeats.clear()
    }

    /**
     * Replaces the current passenger's stored seat with the last clicked one. The old seat's cell
     * is cleared first, then the entry is rewritten: passenger index 3 holding 12A, with 14C
     * clicked, ends with 3 mapped to 14C. With no clicked seat, the passenger ends with none. Call
     * addFocusOnTemporarySeat before this, because the recorded seat is cleared here.
     */
    fun storeSelection() {
        val paxIndex = selectablePassengers[selectedPaxPosition].index.toInt()
        clearSelection(currentSeats[paxIndex])
        currentSeats.remove(paxIndex)

        if (temporarySeatNumber != null) {
            currentSeats[paxIndex] = temporarySeatNumber!!
        }
        temporarySeatNumber = null
    }

    /**
     * Shows the last clicked seat as the current passenger's focused seat without storing it.
     */
    fun addFocusOnTemporarySeat() {
        addFocus(temporarySeatNumber, selectedPaxPosition)
    }

    /**
     * Marks the cell both focused and selected and writes the initials of the passenger at the
     * given list position; the parameter hides the property of the same name.
     */
    private fun addFocus(seatNumber: SeatNumber?, selectedPaxPosition: Int) {
        val index = getSeatMapIndex(seatNumber)
        if (index != -1) {
            val seatMapItem = seatMapData[index]
            seatMapItem.isFocused = true
            seatMapItem.isSelected = true
            seatMapItem.passengerInitials = PassengerHelper.getInitials(selectablePassengers[selectedPaxPosition])
            notifyItemChanged(index)
        }
    }

    /**
     * Seat items take their id from the seat's hash code, and other items from their position.
     */
    override fun getItemId(position: Int): Long {
        val item = seatMapData[position]
        return if (item.seat != null) item.seat!!.hashCode().toLong() else position.toLong()
    }

    /**
     * Takes effect only when cells are rebound, since nothing is notified here.
     */
    fun setSeatToDeselectNumber(seatNumber: String) {
        this.seatNumberToDeselect = seatNumber
    }

    /**
     * Bridges view clicks into Rx: it is the OnSubscribe behind seatItemClickObservable and the
     * click listener of every holder. Only the latest subscriber is kept, and clicks that arrive
     * before any subscription, or after it unsubscribes, are dropped.
     */
    inner class AncillaryItemClickSubscriber : Observable.OnSubscribe<SeatItem>, AdapterItemClickListener {
        private var subscriber: Subscriber<in SeatItem>? = null

        override fun onClick(caller: View, itemPosition: Int) {
            if (subscriber != null && !subscriber!!.isUnsubscribed) {
                subscriber!!.onNext(seatMapData[itemPosition])
            }
        }

        override fun call(subscriber: Subscriber<in SeatItem>) {
            this.subscriber = subscriber
        }
    }
}

/**
 * Infant check for this passenger, by its index in allPassengers; false whenever SeatMapHelper
 * reports nothing to select.
 */
fun Passenger.isWithInfant(selectablePassengers: List<Passenger>,
                           allPassengers: List<Passenger>): Boolean {

    return if (SeatMapHelper.hasPassengersToSelect(selectablePassengers)) {
        PassengerHelper.isWithInfant(allPassengers, index.toInt())
    } else {
        false
    }
}

/**
 * Child check that finds the passenger with the same index in allPassengers; false when none
 * matches or when there is nothing to select.
 */
fun Passenger.isChild(selectablePassengers: List<Passenger>,
                      allPassengers: List<Passenger>): Boolean {

    return if (SeatMapHelper.hasPassengersToSelect(selectablePassengers)) {
        allPassengers.firstOrNull { it.index == this.index }?.type == PassengerType.CHILD
    } else {
        false
    }
}
