/*
 * Lets the user pick a departure date, or a departure and return date, on a calendar that runs
 * from now to one year and one day ahead, then hands the chosen TravelDates back to the caller.
 * The incoming dates come from the "travelDatesKey" extra into selectedDates, and the toolbar,
 * tabs, bottom buttons, back handling and calendar are set up in turn. As the user taps, the
 * calendar listeners build currentSelectedDates, and only the OK button copies it into
 * selectedDates. Every exit goes through closeCalendar, which returns selectedDates, so cancel,
 * back and the navigation icon send back the incoming dates unchanged.
 */
package com.ixrerex.android.fusion.ui.traveldate

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.core.utils.applyThemedNavigationIconColorFilter
import com.ixrerex.android.fusion.databinding.ActivitySelectTravelDateBinding
import com.ixrerex.android.fusion.ui.traveldate.listeners.OnRangeDatesSelectedListener
import com.ixrerex.android.fusion.ui.traveldate.listeners.OnSingleDateSelectedListener
import com.ixrerex.android.fusion.ui.traveldate.model.TravelDates
import com.squareup.timessquare.CalendarPickerView
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Days

class SelectTravelDatesActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySelectTravelDateBinding
    /**
     * The committed dates: the intent's value (or a default TravelDates when the extra is absent),
     * replaced only by OK and returned on close.
     */
    private var selectedDates = TravelDates()
    /**
     * Working selection that the listeners rewrite on every tap; it reaches the caller only
     * through OK.
     */
    private var currentSelectedDates = TravelDates()

    private val currentDate = DateTime()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.getParcelableExtra<TravelDates>("travelDatesKey")?.apply {
            selectedDates = this
        }

        binding = ActivitySelectTravelDateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initToolbar and initTopTabs read selectedDates, so the intent must be read first.
        // initCalendar comes last because replaying the selection calls the listeners, which write
        // to views of the inflated binding.
        initToolbar()
        initTopTabs()
        initBottomView()
        initSystemBackButton()
        initCalendar()
    }

    private fun initToolbar() = with(binding.toolbar) {
        setSupportActionBar(this)
        setNavigationOnClickListener {
            closeCalendar()
        }
        // The activity's title, which the support action bar shows (a title set on the toolbar alone gives way to
        // the activity's label once the activity is created).
        this@SelectTravelDatesActivity.setTitle(
            if (selectedDates.isOneWay) {
                R.string.calendar_title_select_departure
            } else {
                R.string.calendar_title_select_dates
            }
        )
        applyThemedNavigationIconColorFilter()
    }

    private fun initTopTabs() {
        with(binding) {
            // The tab row appears only for round trips.
            datesContainer.isVisible = !selectedDates.isOneWay

            departureContainer.title.setText(R.string.calendar_departure)
            departureContainer.container.setOnClickListener {
                // Tabs scroll to the working selection, not the incoming one, and do nothing until
                // that date has been picked.
                currentSelectedDates.departureDate?.apply {
                    calendar.scrollToDate(this.toDate())
                }
            }
            departureContainer.date.text = selectedDates.departureDate?.toStringPattern()

            returnContainer.title.setText(R.string.calendar_return)
            returnContainer.container.setOnClickListener {
                currentSelectedDates.returnDate?.apply {
                    calendar.scrollToDate(this.toDate())
                }
            }
            returnContainer.date.text = selectedDates.returnDate?.toStringPattern()
        }
    }

    private fun initCalendar() {
        // Without this, OK would return the default trip type instead of the incoming one.
        currentSelectedDates = currentSelectedDates.copy(isOneWay = selectedDates.isOneWay)

        // The calendar has its own selectedDates: this local keeps the screen's within the block.
        val selectedDates = selectedDates
        with(binding.calendar) {
            setOnInvalidDateSelectedListener { }
            setOnDateSelectedListener(
                if (selectedDates.isOneWay) {
                    singleDateSelectedListener
                } else {
                    onRangeDatesSelectedListener
                }
            )
            // Selectable range starts at the moment the screen is created and ends one year plus
            // one day later.
            init(currentDate.toDate(), currentDate.plusYears(ONE_YEAR).plusDays(ONE_DAY).toDate())
                .inMode(
                    if (selectedDates.isOneWay) {
                        CalendarPickerView.SelectionMode.SINGLE
                    } else {
                        CalendarPickerView.SelectionMode.RANGE
                    }
                )

            val selectedDeparture = selectedDates.departureDate
            val selectedReturn = selectedDates.returnDate
            // Replays the incoming dates. One-way selects the departure. A round trip with only a
            // departure goes through the single-tap path so the range stays open. A round trip
            // with both dates selects both. A round trip with no departure is left unselected.
            if (selectedDates.isOneWay) {
                selectedDeparture?.apply {
                    selectDate(this.toDate())
                    scrollToDate(this.toDate())
                }
                // Called even when the departure is null: the result text then becomes empty and
                // the working dates stay null.
                singleDateSelectedListener.onSingleDateSelected(selectedDeparture)
            } else if (selectedDeparture != null && selectedReturn == null) {
                selectDate(selectedDeparture.toDate())
                scrollToDate(selectedDeparture.toDate())
                onRangeDatesSelectedListener.onDateSelected(selectedDeparture.toDate())
            } else if (selectedDeparture != null && selectedReturn != null) {
                selectDate(selectedDeparture.toDate())
                selectDate(selectedReturn.toDate())
                // Scroll goes to scrollToData, if set, rather than to either selected date.
                selectedDates.scrollToData?.apply {
                    scrollToDate(this.toDate())
                }

                onRangeDatesSelectedListener.onRangeDatesSelected(
                    departureDate = selectedDeparture,
                    returnDate = selectedReturn
                )
            }
        }
    }

    private val singleDateSelectedListener = object : OnSingleDateSelectedListener() {
        override fun onSingleDateSelected(date: DateTime?) {
            // A null date leaves the bottom view as it was; this path never hides it.
            if (date != null) binding.bottomView.isVisible = true

            binding.selectDateResult.text = date?.toStringPattern()

            currentSelectedDates = currentSelectedDates.copy(
                departureDate = date,
                returnDate = null
            )
        }
    }

    private val onRangeDatesSelectedListener = object : OnRangeDatesSelectedListener() {
        override fun onRangeDatesSelected(departureDate: DateTime?, returnDate: DateTime?) {
            if (departureDate != null) binding.bottomView.isVisible = true

            // Inclusive count: a departure on the 5th and a return on the 7th give 2 + 1 = 3 days.
            // Joda's daysBetween throws on a null date, so with no return the count is null and
            // the text falls back to the departure date.
            val daysBetween = runCatching {
                Days.daysBetween(
                    departureDate?.toLocalDate(),
                    returnDate?.toLocalDate()
                ).plus(Days.ONE).days
            }.getOrNull()

            if (daysBetween == null) {
                binding.selectDateResult.text = departureDate?.toStringPattern()
            } else {
                binding.selectDateResult.text = resources.getQuantityString(
                    R.plurals.day_plurals,
                    daysBetween,
                    daysBetween
                )
            }

            // A null return is stored as is, so OK on a half-picked range returns only a
            // departure.
            currentSelectedDates = currentSelectedDates.copy(
                departureDate = departureDate,
                returnDate = returnDate
            )
        }

        @SuppressLint("SetTextI18n")
        override fun onDepartureSelected(departureDate: DateTime) {
            // Picking a new departure hides the OK/cancel bar and clears the return tab until a
            // departure is reported again through onRangeDatesSelected.
            if (binding.bottomView.isVisible) {
                binding.bottomView.isVisible = false
            }

            with(binding) {
                departureContainer.date.text = departureDate.toStringPattern()
                returnContainer.date.text = ""
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onReturnDateSelected(returnDate: DateTime) {
            binding.returnContainer.date.text = returnDate.toStringPattern()
        }
    }

    private fun initBottomView() {
        with(binding) {
            calendarBottomCancel.setOnClickListener {
                closeCalendar()
            }
            calendarBottomOk.setOnClickListener {
                // Commits the working selection, which closeCalendar then returns.
                selectedDates = currentSelectedDates
                closeCalendar()
            }
        }
    }

    private fun initSystemBackButton() {
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    closeCalendar()
                }
            }
        )
    }

    private fun closeCalendar() {
        Intent().apply {
            putExtra("travelDatesKey", selectedDates)
        }.also {
            // The result code is RESULT_OK on every path, cancel included; only the dates differ.
            setResult(RESULT_OK, it)
        }
        this.finish()
    }

    /**
     * A null date gives an empty string, which clears a view instead of showing "null".
     */
    private fun DateTime?.toStringPattern() = this?.toString(DATE_PATTERN, Locale.getDefault()) ?: ""

    companion object {
        private const val ONE_DAY = 1
        private const val ONE_YEAR = 1

        /**
         * Day without padding, short month name in the device locale, four-digit year.
         */
        const val DATE_PATTERN = "d MMM yyyy"
    }
}
