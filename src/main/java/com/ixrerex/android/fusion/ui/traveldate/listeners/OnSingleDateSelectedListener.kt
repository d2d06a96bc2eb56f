/*
 * Adapts the calendar callback to a single-date handler by converting each selected Date to a Joda
 * DateTime; unselection is ignored.
 */
package com.ixrerex.android.fusion.ui.traveldate.listeners

import com.squareup.timessquare.CalendarPickerView
import java.util.Date
import org.joda.time.DateTime

abstract class OnSingleDateSelectedListener : CalendarPickerView.OnDateSelectedListener {
    override fun onDateSelected(date: Date?) {
        onSingleDateSelected(DateTime(date))
    }

    override fun onDateUnselected(date: Date?) {}

    abstract fun onSingleDateSelected(date: DateTime?)
}
