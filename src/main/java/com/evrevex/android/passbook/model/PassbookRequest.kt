/*
 * Request wrapper holding the CheckIn that PassbookProvider passes to
 * PassbookService.getPassbooks.
 */
package com.evrevex.android.passbook.model

import com.ixrerex.flight.booking.CheckIn

data class PassbookRequest(
        val checkIn: CheckIn
)
