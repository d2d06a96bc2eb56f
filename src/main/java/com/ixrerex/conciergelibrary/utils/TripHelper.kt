/*
 * Keeps one process-wide LiveData holding the earliest trip segment that starts after now and is
 * not closed. setUpcomingTrip filters and picks that trip, then writes it only when it differs by
 * isSameAs, so observers are not notified again for the same trip. Writes use LiveData's
 * main-thread setter.
 */
package com.ixrerex.conciergelibrary.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixrerex.conciergelibrary.data.model.CompletionStatus
import com.ixrerex.conciergelibrary.data.utils.TripTriple
import org.joda.time.DateTime
import org.joda.time.DateTimeComparator

class TripHelper {

    companion object {
        private val _upcomingTrip: MutableLiveData<TripTriple?> = MutableLiveData(null)
        val upcomingTrip: LiveData<TripTriple?> get() = _upcomingTrip

        private val comparator = DateTimeComparator.getInstance()
        /**
         * Read fresh on each access, so the filter compares against the moment of the call.
         */
        private val currentDateTime: DateTime get() = DateTime()

        fun setUpcomingTrip(trips: List<TripTriple>?) {
            if (trips.isNullOrEmpty()) {
                clear()
                return
            }

            // Earliest future trip that is not closed yet
            val result: TripTriple? = trips.filter {
                comparator.compare(it.segment.startTime, currentDateTime) > 0 && CompletionStatus.getStatus(it.segment) != CompletionStatus.CLOSED
            }.run {
                // Linear minimum search: with open trips starting tomorrow at 10:00 and 08:00, the
                // 08:00 one wins. A later trip with an equal start time does not replace an
                // earlier one.
                var tripMinDate: TripTriple? = firstOrNull()
                for (trip in this) {
                    if (comparator.compare(tripMinDate?.segment?.startTime, trip.segment.startTime) > 0) {
                        tripMinDate = trip
                    }
                }

                tripMinDate
            }

            val equal = result?.let { _upcomingTrip.value?.isSameAs(it) } ?: false
            if (equal.not()) {
                _upcomingTrip.value = result
            }
        }

        private fun clear() {
            if (_upcomingTrip.value != null) {
                _upcomingTrip.value = null
            }
        }
    }
}
