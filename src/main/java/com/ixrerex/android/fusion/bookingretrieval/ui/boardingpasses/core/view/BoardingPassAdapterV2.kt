/*
 * Builds one ViewPager page for each boarding pass view model. Each page fills its text fields,
 * shows optional sections depending on passenger type and baggage data, and renders the QR payload
 * as a bitmap. Airport and city names come from airportRepository whenever an airport code is
 * present. Each page's shown side (front or back) is stored by position in isFrontViewVisibleMap.
 * instantiateItem reads that map, and the flip and done listeners write to it, so a page rebuilt
 * after being destroyed reopens on the side the user last chose.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.core.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.ixrerex.android.fusion.bookingretrieval.R
import com.ixrerex.android.fusion.bookingretrieval.databinding.ViewBoardingPassV2Binding
import com.ixrerex.android.fusion.bookingretrieval.model.boardingpass.UserBoardingPassViewModel
import com.ixrerex.android.fusion.bookingretrieval.network.CheckInFlowAirportRepository
import com.ixrerex.android.fusion.bookingretrieval.utils.FlipAnimation
import com.ixrerex.android.fusion.bookingretrieval.utils.QRCoder
import com.ixrerex.android.fusion.core.utils.StringUtils
import com.ixrerex.conciergelibrary.screens.common.utils.getStringOrMissingEntry

class BoardingPassAdapterV2(
    private val boardingPasses: List<UserBoardingPassViewModel>,
    private val airportRepository: CheckInFlowAirportRepository,
    private val shouldShowMarketingFlightNumber: Boolean,
) : PagerAdapter() {

    /**
     * Every position starts on the front. Entries are written only by the flip and done click
     * listeners, and read only when a page is built.
     */
    private val isFrontViewVisibleMap = SparseBooleanArray(boardingPasses.size).apply {
        repeat(boardingPasses.size) { index ->
            append(index, true)
        }
    }

    /**
     * Matched case-insensitively against passengerType. infantTypeValue is the label shown for
     * infants instead.
     */
    private val infantTypeKey = "infant"
    private val infantTypeValue = "INF"
    /**
     * Joined with holdBaggage to form a string resource name that is looked up by name at runtime.
     */
    private val checkedBagPrefix = "tripLegDetail_flight_passenger_checkedBags_type_"

    override fun getCount(): Int = boardingPasses.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = (view == obj)

    override fun getPageTitle(position: Int): CharSequence? = boardingPasses[position].passengerName

    /**
     * With two or more passes, each page takes 97% of the width so the next page's edge stays
     * visible. A single pass fills the pager.
     */
    override fun getPageWidth(position: Int): Float = if (boardingPasses.size > 1) 0.97f else 1f

    private fun isPaxInfant(model: UserBoardingPassViewModel): Boolean {
        return model.passengerType.equals(
            infantTypeKey,
            ignoreCase = true
        )
    }

    /**
     * Only detaches the view. The page's flip state stays in isFrontViewVisibleMap for when it is
     * rebuilt.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * The binding is inflated without a parent, added to the container, and its root is returned
     * as the page key, which isViewFromObject matches by equality. Optional sections here are only
     * ever set VISIBLE, never hidden, so their other state comes from the inflated layout.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ViewBoardingPassV2Binding.inflate(LayoutInflater.from(container.context))

        displayFrontOrBack(position, binding)
        showFlipAnimation(position, binding)

        val model: UserBoardingPassViewModel = boardingPasses[position]

        binding.boardingTime.text = model.boardingTime
        binding.departureDate.text = model.departureDate

        // The queue marker appears only for priority passengers who are not infants.
        if (model.isPriority && isPaxInfant(model).not()) {
            binding.queue.visibility = View.VISIBLE
        }

        binding.departureAirportCode.text = model.departureAirportCode
        binding.departureCity.text =
            getCityNameForFlightInfoField(model.departureCity, model.departureAirportCode)
        binding.arrivalAirportCode.text = model.arrivalAirportCode
        binding.arrivalCity.text =
            getCityNameForFlightInfoField(model.arrivalCity, model.arrivalAirportCode)
        binding.flightNumber.text = setFlightNumber(model)
        binding.gateNumber.text = model.gate
        binding.seatNumber.text = model.seat
        binding.paxName.text = model.passengerName
        binding.flightClass.text = model.cabinCLass
        binding.zone.text = model.zone
        binding.pnr.text = model.pnr
        binding.terminal.text = model.terminal
        binding.departureAirport.text =
            getAirportNameForFlightInfoField(model.departureAirport, model.departureAirportCode)
        binding.destinationAirport.text =
            getAirportNameForFlightInfoField(model.arrivalAirport, model.arrivalAirportCode)

        binding.sequenceNumberPnr.text = getSequenceNumberAndPnr(model)

        initCabinBagStatus(binding, model)
        initHoldBaggage(binding, model)
        initPaxType(binding, model)
        addSequenceNumber(binding.sequenceContainer, binding.sequenceNumber, model.sequenceNumber)

        binding.ssrCode.text = model.ssrCodeV2
        initQrCode(binding, model)

        initDepartureTime(binding.departureTime, model)

        container.addView(binding.root)
        return binding.root
    }

    /**
     * Puts time before date. For example, time "T" and date "D" give "T, D". A null part is
     * formatted as the text "null".
     */
    private fun initDepartureTime(view: TextView, model: UserBoardingPassViewModel) {
        val departureDateTime = String.format(
            "%s, %s",
            model.departureTime,
            model.departureDate
        )

        view.text = departureDateTime
    }

    private fun initQrCode(binding: ViewBoardingPassV2Binding, model: UserBoardingPassViewModel) {
        // The returned bitmap is wrapped in a drawable bound to this page's resources before being
        // set on the image view.
        val qrCode = QRCoder.decodeStringToQR(model.qrCode)
        binding.qrCode.setImageDrawable(getBitmapDrawable(binding.root, qrCode))
    }

    private fun getBitmapDrawable(view: View, qrCode: Bitmap): BitmapDrawable {
        val bitmapDrawable = BitmapDrawable(view.resources, qrCode)
        bitmapDrawable.setDither(true)
        // Filtering is off so that scaling does not blur the edges of the code's modules.
        bitmapDrawable.setFilterBitmap(false)
        return bitmapDrawable
    }

    /**
     * A null or blank sequence leaves the container in its layout state.
     */
    private fun addSequenceNumber(container: View, sequenceNumber: TextView, sequence: String?) {
        if (StringUtils.isBlank(sequence).not()) {
            container.visibility = View.VISIBLE
            sequenceNumber.text = sequence
        }
    }

    private fun initCabinBagStatus(
        binding: ViewBoardingPassV2Binding,
        model: UserBoardingPassViewModel
    ) {
        // The cabin bag section appears only when cabinBagGuaranteed is non-null and the passenger
        // is not an infant.
        if (model.cabinBagGuaranteed != null && isPaxInfant(model).not()) {
            binding.cabinBagContainer.visibility = View.VISIBLE

            // The FHLP and FHL codes replace the section label with the FHLP string. Otherwise the
            // layout's label stays.
            if (isHandLuggageAllowance(model)) {
                binding.boardingPassLabelCabinBag.text =
                    binding.root.context.getString(R.string.tripLegDetail_flight_passenger_cabinBags_type_FHLP)
            }

            if (model.passengerType.equals(infantTypeKey, ignoreCase = true).not()) {
                binding.cabinBag.text =
                    getCabinBagFieldText(
                        binding.root.context,
                        model.cabinBagGuaranteed.toBoolean(),
                        isHandLuggageAllowance(model),
                    )
            }
        }
    }

    private fun isHandLuggageAllowance(
        model: UserBoardingPassViewModel
    ): Boolean = listOf("FHLP", "FHL").contains(model.ssrCodeV2)

    /**
     * The hand-luggage allowance takes precedence over the guarantee flag. For example, ssrCodeV2
     * "FHL" yields the default string even when the bag is guaranteed. Without the allowance, a
     * guaranteed bag yields default_v2, and anything else yields the "none" string.
     */
    private fun getCabinBagFieldText(
        context: Context,
        isGuaranteed: Boolean,
        isHlada: Boolean
    ): String {
        return context.getString(
            if (isHlada) {
                R.string.tripLegDetail_flight_passenger_cabinBags_type_default
            } else if (isGuaranteed) {
                R.string.tripLegDetail_flight_passenger_cabinBags_type_default_v2
            } else {
                R.string.tripLegDetail_flight_passenger_holdLuggage_type_none
            }
        )
    }

    /**
     * Shown for every non-infant passenger. For example, holdBaggage "X" looks up the resource
     * named "tripLegDetail_flight_passenger_checkedBags_type_X" through getStringOrMissingEntry.
     */
    private fun initHoldBaggage(
        binding: ViewBoardingPassV2Binding,
        model: UserBoardingPassViewModel
    ) {
        if (isPaxInfant(model).not()) {
            binding.holdBaggageContainer.visibility = View.VISIBLE
            val key = checkedBagPrefix + model.holdBaggage
            val localisedText = binding.root.context.getStringOrMissingEntry(key)
            binding.holdBaggage.text = localisedText
        }
    }

    /**
     * The infant label appears only for infants, mirroring the cabin and hold sections, which
     * appear only for non-infants.
     */
    private fun initPaxType(binding: ViewBoardingPassV2Binding, model: UserBoardingPassViewModel) {
        if (isPaxInfant(model)) {
            binding.paxTypeContainer.visibility = View.VISIBLE
            binding.paxType.text = infantTypeValue
        }
    }

    /**
     * Pads the sequence on the left with zeros to at least three characters. For example, "7"
     * becomes "007", giving "Seq:007 - " followed by the PNR. Values of three or more characters
     * are left unchanged.
     */
    private fun getSequenceNumberAndPnr(model: UserBoardingPassViewModel): String {
        var sequenceNumber = model.sequenceNumber
        // Left-pad the sequence number with zeros to at least three digits
        while (sequenceNumber.length < 3) {
            sequenceNumber = StringBuilder().append("0").append(sequenceNumber).toString()
        }

        return String.format(
            "Seq:%1\$s - %2\$s",
            sequenceNumber,
            model.pnr
        )
    }

    /**
     * When a code is present, the repository lookup replaces the passed name entirely. Without a
     * code, a null or empty name becomes "--", and any other name is returned as given.
     */
    private fun getAirportNameForFlightInfoField(
        name: String?,
        airportCode: String?
    ): String? {
        var name = name
        if (!airportCode.isNullOrEmpty()) {
            name = airportRepository.findLocalisedAirportNameByAirportCode(airportCode)
        } else if (name.isNullOrEmpty() || "--" == name) {
            name = "--"
        }
        return name
    }

    /**
     * The constructor flag chooses between the marketing and operating numbers. If the chosen one
     * is null or empty, the generic flightNumber is used instead.
     */
    private fun setFlightNumber(model: UserBoardingPassViewModel): String? {
        val flightNumber =
            if (shouldShowMarketingFlightNumber) model.marketingFlightNumber else model.operatingFlightNumber
        return if (TextUtils.isEmpty(flightNumber)) model.flightNumber else flightNumber
    }

    /**
     * Same rule as the airport name. A present code always defers to the repository, and without a
     * code, a null or empty city becomes "--".
     */
    private fun getCityNameForFlightInfoField(
        city: String?,
        airportCode: String?
    ): String? {
        var city = city
        if (!airportCode.isNullOrEmpty()) {
            city = airportRepository.findLocalisedCityNameByAirportCode(airportCode)
        } else if (city.isNullOrEmpty() || "--" == city) {
            city = "--"
        }
        return city
    }

    /**
     * Both sides are found by id inside containerLayout and may be null, so every caller checks
     * before use.
     */
    private fun getBoardingPassBackAndFront(viewHolder: ViewBoardingPassV2Binding): Pair<View?, View?> {
        val container = viewHolder.containerLayout
        val boardingPassFront = container.findViewById<View>(R.id.boarding_pass_front)
        val boardingPassBack = container.findViewById<View>(R.id.boarding_pass_back)

        return Pair(boardingPassFront, boardingPassBack)
    }

    /**
     * Exactly one of the two sides is made visible, based on the stored flag for this position.
     */
    private fun displayFrontOrBack(position: Int, viewHolder: ViewBoardingPassV2Binding) {
        val isFront: Boolean = isFrontViewVisibleMap.get(position)
        val (boardingPassFront: View?, boardingPassBack: View?) = getBoardingPassBackAndFront(viewHolder)

        if (boardingPassBack != null) {
            boardingPassBack.visibility = if (isFront.not()) View.VISIBLE else View.GONE
        }
        if (boardingPassFront != null) {
            boardingPassFront.visibility = if (isFront) View.VISIBLE else View.GONE
        }
    }

    /**
     * Each listener captures this page's position and records the new side before starting the
     * animation, so a later rebuild shows that side. The two buttons pass the front and back to
     * FlipAnimation in opposite orders.
     */
    private fun showFlipAnimation(position: Int, viewHolder: ViewBoardingPassV2Binding) {
        val container = viewHolder.containerLayout
        val (boardingPassFront: View?, boardingPassBack: View?) = getBoardingPassBackAndFront(
            viewHolder
        )
        val flipButton = container.findViewById<View>(R.id.boarding_pass_flip_button)
        val doneButton = container.findViewById<View>(R.id.boarding_pass_done_button)

        if (flipButton != null) {
            flipButton.setOnClickListener {
                isFrontViewVisibleMap.put(position, false)
                container.startAnimation(FlipAnimation(boardingPassFront, boardingPassBack))
            }
        }

        if (doneButton != null) {
            doneButton.setOnClickListener {
                isFrontViewVisibleMap.put(position, true)
                container.startAnimation(FlipAnimation(boardingPassBack, boardingPassFront))
            }
        }
    }
}
