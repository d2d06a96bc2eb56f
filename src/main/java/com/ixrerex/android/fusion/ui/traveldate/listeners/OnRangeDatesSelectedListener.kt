/*
 * Turns a calendar's successive date selections into a travel range. The first selection is stored
 * and reported as departure, and later ones as return. Once both are held, the pair is reported
 * together. An unselect clears both, so the next selection starts a new range.
 */
package com.ixrerex.android.fusion.ui.traveldate.listeners

import com.squareup.timessquare.CalendarPickerView
import java.util.Date
import org.joda.time.DateTime

abstract class OnRangeDatesSelectedListener : CalendarPickerView.OnDateSelectedListener {
  private var departureDate: Date? = null
  private var returnDate: Date? = null

  override fun onDateSelected(date: Date?) {
    if (departureDate == null) {
      departureDate = date
      onDepartureSelected(DateTime(date))
    } else {
      returnDate = date
      onReturnDateSelected(DateTime(date))
    }
    if (departureDate != null && returnDate != null) {
      onRangeDatesSelected(DateTime(departureDate), DateTime(returnDate))
    }
  }

  override fun onDateUnselected(date: Date?) {
    departureDate = null
    returnDate = null
  }

  abstract fun onRangeDatesSelected(departure: DateTime?, returnDate: DateTime?)
  abstract fun onDepartureSelected(departure: DateTime)
  abstract fun onReturnDateSelected(returnDate: DateTime)
}
