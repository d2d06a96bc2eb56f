/*
 * Turns the first seat map of a SeatMaps into a flat, row-ordered list of SeatItem cells for a
 * grid, and offers stateless helpers for seat tints, cell sizes, facility icons and comparing
 * booking ancillaries. Construction does all the work: the init block walks each cabin section and
 * reorders and expands its rows, dropping rows marked as not existing and adding exit marker rows
 * and facility rows. It then computes aisle positions from neighbouring aisle-seat columns and
 * emits, per row, an optional price header followed by seat, aisle, exit or facility cells. The
 * public aisleMap, columnSize and cabinSection are side results of that pass and hold the values
 * of the last cabin section processed.
 */
package com.evrevex.android.seatmaps.utils

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.ixrerex.boo.helper.BookingsHelper
import com.ixrerex.boo.helper.SeatHelper
import com.ixrerex.flight.booking.Bookings
import com.ixrerex.flight.booking.LegSummary
import com.ixrerex.flight.booking.Passenger
import com.ixrerex.flight.booking.PassengerSeatSelection
import com.ixrerex.flight.booking.PassengerSelection
import com.ixrerex.flight.booking.SegmentSummary
import com.ixrerex.flight.configurations.seatmaps.CabinSection
import com.ixrerex.flight.configurations.seatmaps.ColumnLayout
import com.ixrerex.flight.configurations.seatmaps.FacilityType
import com.ixrerex.flight.configurations.seatmaps.OccupationStatus
import com.ixrerex.flight.configurations.seatmaps.Row
import com.ixrerex.flight.configurations.seatmaps.RowCharacteristic
import com.ixrerex.flight.configurations.seatmaps.RowFacility
import com.ixrerex.flight.configurations.seatmaps.RowLocation
import com.ixrerex.flight.configurations.seatmaps.Seat
import com.ixrerex.flight.configurations.seatmaps.SeatCharacteristic
import com.ixrerex.flight.configurations.seatmaps.SeatMap
import com.ixrerex.flight.configurations.seatmaps.SeatMaps
import com.ixrerex.flight.configurations.seatmaps.Type
import com.dalsalor.android.compasstheme.CompassThemes
import com.dalsalor.android.compasswidget.image.AutoTintImageView
import com.evrevex.android.seatmaps.model.Price
import com.evrevex.android.seatmaps.model.SeatIconSize
import com.evrevex.android.seatmaps.model.SeatItem
import com.evrevex.android.seatmaps.model.SeatNumber
import com.evrevex.android.seatmaps.model.SeatType
import com.evrevex.android.seatmaps.seatmaps.R
import com.evrevex.android.seatmaps.seatmapview.model.AisleElement
import com.evrevex.android.seatmaps.seatmapview.model.ExitElement
import com.evrevex.android.seatmaps.seatmapview.model.FacilityElement
import com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement
import com.evrevex.android.seatmaps.seatmapview.util.AisleMap
import com.evrevex.android.seatmaps.seatmapview.util.ElementsUtil
import com.evrevex.android.seatmaps.seatmapview.util.RowUtil

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.LinkedList

import rx.Observable

/**
 * Input rows are mutated during construction: each row's seats list is re-sorted in place.
 */
class SeatMapHelper(private val seatMaps: SeatMaps) {

    /**
     * Overwritten for every cabin section, so after init it holds the aisles of the last section.
     */
    var aisleMap: AisleMap? = null
        private set
    /**
     * Reset to 0 before the sections are walked, so it stays 0 when the seat map has no cabin
     * sections.
     */
    var columnSize: Int = 0
        private set
    var cabinSection: CabinSection? = null
        private set
    /**
     * Cells of every cabin section in order, each section contributing its price headers and row
     * cells consecutively.
     */
    val seatMapData: List<SeatItem>

    init {
        seatMapData = extractSeatProperties()
    }

    private fun extractSeatProperties(): List<SeatItem> {
        val extractedSeatMap = LinkedList<SeatItem>()

        // Only the first seat map is used, and an empty list makes first() throw. Observable.just
        // without a scheduler runs map and subscribe synchronously, so the list is full before
        // unsubscribe and the return.
        Observable.just(seatMaps.seatMaps.first())
                .map { seatMap ->
                    extractSeatMap(seatMap)
                }
                .subscribe { extractedSeatMap.addAll(it) }
                .unsubscribe()

        return extractedSeatMap
    }

    private fun extractSeatMap(seatMap: SeatMap): List<SeatItem> {
        val cabin = LinkedList<SeatItem>()
        columnSize = 0
        seatMap.cabinSections.forEach {
            val matrix = getCabinMatrix(it)

            // Plain assignment, not a sum: each section replaces the previous value.
            columnSize = matrix.columnsCount
            cabin.addAll(matrix.items)
        }
        return cabin
    }

    private fun getCabinMatrix(cabinSection: CabinSection): CabinMatrixUtils {
        var cabinColumns = getCabinColumns(cabinSection)
        val cabinRows = getCabinRows(cabinSection)

        val aisleMap = getCabinAisleMap(cabinColumns)
        // Stored on the instance as a side effect, so readers of aisleMap and cabinSection see the
        // last section built.
        this.aisleMap = aisleMap
        cabinSection.let {
            this.cabinSection = it
        }

        // Sized from the expanded row list plus one extra per row that carries facilities, and
        // from the column count; fillCabinMatrix then appends to its items and reads its
        // aisleColumns.
        val cabinMatrixUtils = CabinMatrixUtils(cabinRows.size + getFacilityRowsNumber(cabinRows),
                cabinColumns.size,
                aisleMap)
        fillCabinMatrix(cabinMatrixUtils, cabinSection, cabinRows, cabinColumns)

        return cabinMatrixUtils
    }

    /**
     * Counts over the already expanded list from getCabinRows, not over the raw section rows.
     */
    private fun getFacilityRowsNumber(cabinRows: List<Row>): Int {
        return cabinRows.filter { RowUtil.containsFacility(it) }.size
    }

    /**
     * Builds the display row order. Rows marked ROW_DOES_NOT_EXIST are dropped, a qualifying exit
     * row is preceded by a seatless marker row, and rows with facilities are framed by
     * facility-only rows. Example: exit row 12 with a rear lavatory gives marker 12, row 12, then
     * a facility row.
     */
    private fun getCabinRows(cabinSection: CabinSection): List<Row> {

        val rowsData = cabinSection.rows
        val rows = ArrayList<Row>(rowsData.size)

        for (row in rowsData) {
            // sort seats
            val sortedBy = row.seats.sortedBy { (it.column) }
            // Sorting replaces the contents of the source row's own list, so the seats stay
            // column-ordered in the SeatMaps object as well.
            row.seats.clear()
            row.seats.addAll(sortedBy)

            val rowCharacteristics = row.rowCharacteristics
            // Skipped before the exit and facility checks, so such a row yields no rows at all.
            if (rowCharacteristics != null && rowCharacteristics.contains(RowCharacteristic.ROW_DOES_NOT_EXIST)) {
                continue
            } else if (rowCharacteristics != null) {
                if (isExitRow(row)) {
                    // The marker copies only number, characteristics and properties and has no
                    // seats; its IS_EXIT_ROW property makes getElements render it as one
                    // ExitElement. The original row is still added below.
                    val exitRow = Row()
                    exitRow.number = row.number
                    exitRow.rowCharacteristics = rowCharacteristics
                    // Copying the map keeps the flag off the original row.
                    val properties = LinkedHashMap<String, String>(row.properties)
                    properties[IS_EXIT_ROW] = "true"
                    exitRow.properties = properties
                    rows.add(exitRow)
                }
            }

            if (RowUtil.containsFacility(row)) {
                addFacilityToRow(rows, row)
            } else {
                rows.add(row)
            }
        }
        return rows
    }

    /**
     * True only when the row has EXIT_ROW, has at least one seat, and every seat is an exit-row
     * seat or NO_SEAT_HERE. Example: A and B as EXIT_ROW_SEAT with C as NO_SEAT_HERE gives true; a
     * seatless row gives false because the list stays empty.
     */
    private fun isExitRow(row: Row): Boolean {
        val areSeatsAllExitSeats = ArrayList<Boolean>()
        // Assumes non-null characteristics, which getCabinRows checks before calling.
        if (row.rowCharacteristics.contains(RowCharacteristic.EXIT_ROW)) {
            for (seat in row.seats) {
                areSeatsAllExitSeats.add(seat.seatCharacteristics.contains(SeatCharacteristic.EXIT_ROW_SEAT) || seat.status == OccupationStatus.NO_SEAT_HERE)
            }
        }
        return if (areSeatsAllExitSeats.isNotEmpty()) {
            areSeatsAllExitSeats.all { it }
        } else {
            false
        }
    }

    /**
     * Maps one row to its ordered elements. Seatless facility rows and exit marker rows become a
     * single element in the first column and skip aisle insertion; other rows take their elements
     * from ElementsUtil with aisles spliced in.
     */
    private fun getElements(cabinSection: CabinSection, row: Row, aisleColumns: List<Int>): List<SeatMapElement> {
        var elements: MutableList<SeatMapElement> = mutableListOf()

        if (row.rowCharacteristics != null && row.rowCharacteristics.contains(RowCharacteristic.ROW_DOES_NOT_EXIST)) {
            /*empty rows */
            return elements
        } else if (RowUtil.containsFacility(row) && (row.seats == null || row.seats.isEmpty())) {
            val facility = FacilityElement()
            val cabinColumns = getCabinColumns(cabinSection)
            facility.column = cabinColumns.get(0).getColumn()
            return listOf(facility)
        } else if (row.properties.containsKey(IS_EXIT_ROW)) {
            val exitRow = ExitElement()
            val cabinColumns = getCabinColumns(cabinSection)
            exitRow.column = cabinColumns.get(0).getColumn()
            return listOf(exitRow)
        } else {

            elements = ElementsUtil.getElementsForRow(row).toMutableList()
        }

        // Inserts run in list order and each shifts later elements right, so every index must be a
        // position in the already grown list.
        aisleColumns.forEach { elements.add(it, AisleElement()) }
        return elements
    }

    /**
     * Appends each row's cells to data.items in display order: a price header when the row's price
     * differs from the last header emitted, then one SeatItem per element.
     */
    private fun fillCabinMatrix(data: CabinMatrixUtils, cabinSection: CabinSection, rows: List<Row>,
                                columns: List<ColumnLayout>) {

        // Carries the last emitted header across rows so consecutive rows with equal prices share
        // one header.
        var priceRow: SeatItem? = null
        rows.forEach { row ->
            val newPriceRow = getSeatPriceRow(row, priceRow)
            newPriceRow?.let {
                priceRow = newPriceRow
                data.items.add(it)
            }
            getElements(cabinSection, row, data.aisleColumns.toList()).forEach { element ->
                val layout = getElementColumn(columns, element)

                var seatItem: SeatItem

                // Aisle cells hold no seat; return@forEach moves on to the next element of this
                // row, not to the next row.
                if (SeatMapElement.TYPE_AISLE.id == element.type.id) {
                    seatItem = aisleItem(row.number, columns.indexOf(layout), row.number.toString())

                    data.items.add(seatItem)
                    return@forEach
                }

                // Null when no seat in the row has the layout's column, as for exit or facility
                // elements; seatNumber then gets a null column.
                val seat = getSeatForColumn(row, layout)
                val seatNumber = SeatNumber(row.number, seat?.column)
                // columnIndex is the layout's position in the cabin's columns, not the element's
                // position in the row.
                seatItem = SeatItem(seat = seat,
                        rowIndex = row.number,
                        columnIndex = columns.indexOf(layout),
                        rowNumber = row.number.toString(), cabinClass = null, passengerInitials = null,
                        seatNumber = seatNumber,
                        seatMapElement = element,
                        row = row)

                data.items.add(seatItem)
            }
        }
    }

    /**
     * Summarizes a row from each seat's first charge: one positive amount gives Regular, one zero
     * amount gives Free, several distinct amounts give MinMax, and no amounts gives Free. Example:
     * 25, 25 and 40 give the set of 25.0 and 40.0, hence MinMax(25.0, 40.0). A header is returned
     * only when its price is not equal to priceRow's.
     */
    private fun getSeatPriceRow(row: Row?, priceRow: SeatItem?): SeatItem? {
        val priceSet = row?.seats?.map { it.charges?.firstOrNull()?.amount?.toDouble() }
                ?.filterNotNull()
                ?.toSet()

        // Currency comes from the first seat only and applies to the whole range.
        val currency = row?.seats?.first()?.charges?.firstOrNull()?.currency

        val price = when {
            // Null only when the row or its seats list is null, and then no header is made.
            priceSet == null -> null
            priceSet.size == 1 && priceSet.first() > 0.0 -> Price.Regular(priceSet.first(), currency)
            priceSet.size == 1 && priceSet.first() == 0.0 -> Price.Free
            priceSet.size > 1 -> Price.MinMax(priceSet.minOrNull()!!, priceSet.maxOrNull()!!, currency)
            else -> Price.Free
        }

        if (price != null) {
            val element = SeatMapElement()
            element.type = SeatMapElement.TYPE_SEAT_PRICE_ROW
            val seatItem: SeatItem?
            seatItem = SeatItem(
                    seat = null,
                    rowIndex = 0,
                    columnIndex = 0,
                    rowNumber = null,
                    cabinClass = null, passengerInitials = null,
                    seatMapElement = element,
                    seatNumber = null,
                    row = null,
                    price = price)

            // The first row gets a header whenever its price is non-null, because priceRow starts
            // null.
            return if (priceRow?.price != seatItem.price) {
                seatItem
            } else {
                null
            }
        }

        return null
    }

    /**
     * Returns the first seat whose column equals the layout's column, or null; seats with a null
     * column never match.
     */
    private fun getSeatForColumn(row: Row?, column: ColumnLayout): Seat? {
        row?.seats?.forEach { seat ->
            if (seat.column != null && seat.column == column.column) {
                return seat
            }
        }

        return null
    }

    /**
     * If either the element's or a layout's column is null, that layout is returned at once. When
     * nothing matches, the first layout is the fallback, which throws on an empty list.
     */
    private fun getElementColumn(columns: List<ColumnLayout>, element: SeatMapElement): ColumnLayout {
        for (columnsData in columns) {
            if (columnsData.column != null && element.column != null) {
                if (columnsData.column == element.column) {
                    return columnsData
                }
            } else {
                return columnsData
            }
        }
        return columns[0]
    }


    /**
     * Anything not REAR, including a null location, counts as front. Front facilities become a row
     * before this row, rear ones a row after it; the LinkedHashSets keep source order and drop
     * duplicates.
     */
    private fun addFacilityToRow(rows: MutableList<Row>, row: Row) {
        val rearFacilities = LinkedHashSet<RowFacility>()
        val frontFacilities = LinkedHashSet<RowFacility>()

        for (rowFacility in row.facilities) {
            if (rowFacility.rowLocation == RowLocation.REAR) {
                rearFacilities.add(rowFacility)
            } else {
                frontFacilities.add(rowFacility)
            }
        }
        if (rearFacilities.size > 0 && frontFacilities.size > 0) {
            addFacilityRowsToFrontAndRear(rows, frontFacilities, rearFacilities, row)
        } else if (frontFacilities.size > 0) {
            addFacilityRowToFront(rows, frontFacilities, row)
        } else if (rearFacilities.size > 0) {
            addFacilityRowToRear(rows, rearFacilities, row)
        }
    }

    /**
     * Resulting order: front facility row, this row, rear facility row.
     */
    private fun addFacilityRowsToFrontAndRear(rows: MutableList<Row>, frontFacilities: LinkedHashSet<RowFacility>, rearFacilities: LinkedHashSet<RowFacility>, row: Row) {
        val frontRemoteRow = Row()
        frontRemoteRow.facilities = frontFacilities
        rows.add(frontRemoteRow)
        addFacilityRowToRear(rows, rearFacilities, row)
    }

    private fun addFacilityRowToFront(rows: MutableList<Row>, facilities: LinkedHashSet<RowFacility>, row: Row) {
        val rearRemoteRow = Row()
        rearRemoteRow.facilities = facilities
        rows.add(rearRemoteRow)
        rows.add(row)
    }

    private fun addFacilityRowToRear(rows: MutableList<Row>, facilities: LinkedHashSet<RowFacility>, row: Row) {
        rows.add(row)
        val frontRemoteRow = Row()
        frontRemoteRow.facilities = facilities
        rows.add(frontRemoteRow)
    }

    companion object {
        /**
         * Property key that marks the synthetic exit rows built in getCabinRows.
         */
        private const val IS_EXIT_ROW = "IsExitRow"
        /**
         * Icon thresholds: fewer than 5 columns is large, 5 to 9 medium, 10 or more small.
         */
        private const val GRID_SIZE_SMALL = 5
        private const val GRID_SIZE_MEDIUM = 10
        /**
         * Font thresholds: above 10 columns, above 6, otherwise the widest-cell font.
         */
        private const val GRID_SIZE_SMALL_FONT = 10
        private const val GRID_SIZE_MEDIUM_FONT = 6

        /**
         * Tints a seat icon from status and characteristics; the first matching branch wins and a
         * null seat leaves the tint unchanged. An occupied exit seat is tested before the
         * unavailable check, so it keeps the brand color instead of the not-available color.
         */
        fun setSeatsColor(context: Context, seatImageView: AutoTintImageView, seat: Seat?, isExit: Boolean, seatType: SeatType) {
            seat?.let {
                when {
                    it.status == OccupationStatus.OCCUPIED && isExit -> {
                        seatImageView.setColorFilter(CompassThemes.getColor(context, R.attr.secondaryBrandColor, 0))
                    }
                    isUnavailable(it) || isRestricted(seatType) -> {
                        seatImageView.setColorFilter(ContextCompat.getColor(context, R.color.notAvailableSeat_color))
                    }
                    (SeatHelper.isSeatChargeable(it) && it.status != OccupationStatus.OCCUPIED) ||
                            (isExit && it.seatCharacteristics.contains(SeatCharacteristic.EXTRA_LEGROOM)) -> {
                        seatImageView.setColorFilter(CompassThemes.getColor(context, R.attr.primaryButtonColor, 0))
                    }
                    it.seatCharacteristics.contains(SeatCharacteristic.EXTRA_LEGROOM) -> {
                        seatImageView.setColorFilter(CompassThemes.getColor(context, R.attr.primaryButtonColor, 0))
                    }
                    else -> {
                        seatImageView.setColorFilter(CompassThemes.getColor(context, R.attr.secondaryBrandColor, 0))
                    }
                }
            }
        }

        /**
         * Occupied and blocked both count as unavailable.
         */
        private fun isUnavailable(it: Seat) = it.status == OccupationStatus.OCCUPIED || it.status == OccupationStatus.BLOCKED


        /**
         * Both RESTRICTED_EXIT_ROW and NON_INFANT count as restricted for the per-seat tint.
         */
        fun isRestricted(seatType: SeatType): Boolean {
            return when (seatType) {
                SeatType.RESTRICTED_EXIT_ROW, SeatType.NON_INFANT -> true
                else -> false
            }
        }

        /**
         * Tints from the type alone by matching enum names: available and non-infant get the brand
         * color, chargeable and extra-legroom the button color, every other type the not-available
         * color.
         */
        fun setSeatsColor(context: Context, autoTintImageView: AutoTintImageView, seatType: SeatType) {
            when {
                seatType.name == SeatType.AVAILABLE.name || seatType.name == SeatType.NON_INFANT.name ->
                    autoTintImageView.setColorFilter(CompassThemes.getColor(context, R.attr.secondaryBrandColor, 0))

                seatType.name == SeatType.CHARGEABLE.name || seatType.name == SeatType.EXTRA_LEG_ROOM.name ->
                    autoTintImageView.setColorFilter(CompassThemes.getColor(context, R.attr.primaryButtonColor, 0))

                else -> autoTintImageView.setColorFilter(ContextCompat.getColor(context, R.color.notAvailableSeat_color))
            }
        }

        /**
         * Builds a seatless cell holding a fresh AisleElement at the given row and column index.
         */
        private fun aisleItem(row: Int, horizontalPosition: Int, text: String): SeatItem {
            val aisle = AisleElement()
            return SeatItem(seat = null,
                    rowIndex = row,
                    columnIndex = horizontalPosition,
                    rowNumber = text, cabinClass = null, row = null, passengerInitials = null, seatNumber = null,
                    seatMapElement = aisle)
        }

        /**
         * Adds an aisle wherever two neighbouring columns are both aisle seats, at i plus the
         * aisles already found. Example: for A B C D E F G H J with aisle seats C, D, F and G, the
         * pairs at i=2 and i=5 give aisles 2 and 6.
         */
        private fun getCabinAisleMap(columns: List<ColumnLayout>): AisleMap {
            val aisleMap = AisleMap()

            for (i in 0 until columns.size - 1) {

                // Columns with null types are skipped; the next column's types are read
                // null-safely.
                if (columns[i].types == null) {
                    continue
                }

                val current1 = columns[i].types.contains(Type.AISLE_SEAT)
                val next1 = columns[i + 1].types?.contains(Type.AISLE_SEAT) == true

                if (current1 && next1) {
                    aisleMap.addAisle(AisleMap.Aisle(aisleMap.aisles.size + i))
                }
            }

            return aisleMap
        }

        /**
         * A new list holding the same ColumnLayout objects, so changes to the list do not reach
         * the cabin section.
         */
        private fun getCabinColumns(cabinSection: CabinSection): List<ColumnLayout> {
            val columnsData = cabinSection.columnLayouts
            val columns = ArrayList<ColumnLayout>(columnsData.size)
            columns.addAll(columnsData)
            return columns
        }

        /**
         * Splits totalSize over all columns including aisles after removing a margin on both sides
         * of each. Example: 1080 px, 4 px margin and 9 columns give (1080 - 72) / 9 = 112; integer
         * division drops any remainder.
         */
        fun getItemSize(context: Context, cabin: CabinSection, totalSize: Int): Int {
            val seatMargin = context.resources.getDimension(R.dimen.seat_margin).toInt()
            val numberOfColumns: Int = getColumnsCount(cabin)
            return (totalSize - (2 * seatMargin * numberOfColumns)) / numberOfColumns
        }

        /**
         * Grid width in cells: seat columns plus one per aisle, recomputed from the cabin on each
         * call.
         */
        fun getColumnsCount(cabin: CabinSection): Int {
            val columns = getCabinColumns(cabin)
            val aisleMap = getCabinAisleMap(columns)
            return columns.size + aisleMap.aisles.size
        }

        fun getSeatIconSize(columnCount: Int): SeatIconSize {
            return when {
                columnCount < GRID_SIZE_SMALL -> SeatIconSize.LARGE
                columnCount < GRID_SIZE_MEDIUM -> SeatIconSize.MEDIUM
                else -> SeatIconSize.SMALL
            }
        }

        fun getSeatTextSize(columnCount: Int): Int {
            return when {
                // Example: 9 columns is not above 10 but is above 6, so it gets the more-than-6
                // font.
                columnCount > GRID_SIZE_SMALL_FONT -> R.dimen.font_size_more_9_columns
                columnCount > GRID_SIZE_MEDIUM_FONT -> R.dimen.font_size_more_6_columns
                else -> R.dimen.font_size_less_or_equal_6_columns
            }
        }

        fun hasPassengersToSelect(passengers: List<Passenger>?): Boolean {
            return passengers != null && passengers.size > 0
        }

        /**
         * Replaces the view's layout params with new square params of the same kind, sized by
         * getItemSize with the seat margin on every side; other settings of the old params are not
         * carried over. Views with any other param type keep their params and are only logged.
         */
        fun setSizeToSeatOrAisle(item: View, cabin: CabinSection, totalSize: Int) {
            val context = item.context
            val seatItemSize: Int = getItemSize(context, cabin, totalSize)
            val margin = item.getContext().getResources().getDimension(R.dimen.seat_margin).toInt()
            when (item.layoutParams) {
                is RelativeLayout.LayoutParams -> {
                    val seatLayoutParams = RelativeLayout.LayoutParams(seatItemSize, seatItemSize).apply {
                        setMargins(margin, margin, margin, margin)
                    }
                    item.layoutParams = seatLayoutParams
                }
                is LinearLayout.LayoutParams -> {
                    val linearLayoutParams = LinearLayout.LayoutParams(seatItemSize, seatItemSize).apply {
                        setMargins(margin, margin, margin, margin)
                    }
                    item.layoutParams = linearLayoutParams
                }
                else -> {
                    Log.d("Random LayoutParam", "Unexpected LayoutParam: " + item.layoutParams)
                }
            }
        }

        /**
         * Resolves the icon through the theme for lavatories and galleys; any other facility type
         * gives 0.
         */
        fun getImageId(context: Context, facility: RowFacility): Int {
            return when {
                facility.type == FacilityType.LAVATORY ->
                    CompassThemes.getDrawableResFrom(context, R.attr.smIconToilet)
                facility.type == FacilityType.GALLEY ->
                    CompassThemes.getDrawableResFrom(context, R.attr.smIconCoffee)
                else -> 0
            }
        }

        /**
         * Copies through a Gson JSON round trip, so the result shares no objects with the original
         * and holds only the fields Gson serializes.
         */
        fun makeDeepCopyOfLegSummary(originalLegSummary: LegSummary, gson: Gson): LegSummary {
            return gson.fromJson<LegSummary>(gson.toJson(originalLegSummary, LegSummary::class.java), LegSummary::class.java)
        }

        /**
         * Searches only the first booking, returning the first segment with a leg of the given id.
         */
        private fun getSegmentSummaryByLegId(bookings: Bookings, legId: String): SegmentSummary? {
            val booking = BookingsHelper.getFirstBooking(bookings)
            return booking.bookingSummary.segments.firstOrNull { segmentSummary: SegmentSummary ->
                segmentSummary.legs.any { legSummary: LegSummary ->
                    legSummary.id == legId
                }
            }
        }

        /**
         * Builds a sorted list of passenger-keyed ancillary strings for every leg of the segment
         * holding the first leg id, so two selections compare independent of order. Null when no
         * segment matches; an empty legIds list throws on first().
         */
        fun getComparableAncillariesFromBooking(bookings: Bookings, legIds: List<String>): List<String>? {
            return getSegmentSummaryByLegId(bookings, legIds.first())?.legs?.let { listOfLegs ->
                mutableListOf<String>().apply {
                    listOfLegs.forEach { legSummary ->
                        addAll(getLegComparableAncillaries(legSummary))
                    }
                }.sorted()
            }
        }

        private fun getLegComparableAncillaries(legSummary: LegSummary): List<String> {
            val formattedBagsList = getComparableBagAncillaries(legSummary.passengerSelections)
            val formattedSeatList = getComparableSeatAncillaries(legSummary.passengerSeatSelections)
            // Bag entries come before seat entries, though the caller sorts the combined list.
            return formattedBagsList + formattedSeatList
        }

        /**
         * Each bag ancillary becomes the passenger index followed by its code, so passenger 0 with
         * code X gives "0X".
         */
        private fun getComparableBagAncillaries(passengersBagAncillaries: List<PassengerSelection>): List<String> {
            return mutableListOf<String>().apply {
                passengersBagAncillaries.forEach { passengerSelection ->
                    addAll(passengerSelection.ancillaries.map {
                        "${passengerSelection.passengerIndex}${it.code}"
                    })
                }
            }
        }

        /**
         * Same scheme for seats, with the seat number in place of the code.
         */
        private fun getComparableSeatAncillaries(passengersSeatAncillaries: List<PassengerSeatSelection>): List<String> {
            return mutableListOf<String>().apply {
                passengersSeatAncillaries.forEach { passengerSeatSelection ->
                    addAll(passengerSeatSelection.seats.map {
                        "${passengerSeatSelection.passengerIndex}${it.number}"
                    })
                }
            }
        }
    }
}
