/*
 * Holds departure and return dates, a one-way flag and a date to scroll to, and is parcelable so
 * it can travel in Intent extras.
 */
package com.ixrerex.android.fusion.ui.traveldate.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class TravelDates(
  val departureDate: DateTime? = null,
  val returnDate: DateTime? = null,
  val isOneWay: Boolean = false,
  val scrollToData: DateTime? = null,
) : Parcelable
