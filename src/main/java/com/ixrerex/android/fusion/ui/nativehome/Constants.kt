/*
 * Shared string and integer constants for the native home screens; ADD_LIMIT_KEY is 1 and
 * SUBTRACT_LIMIT_KEY is 0.
 */
package com.ixrerex.android.fusion.ui.nativehome

const val BLANK_SPACE = " "

const val COMMA_SPACE = ", "

const val ADD_LIMIT_KEY = 1

const val SUBTRACT_LIMIT_KEY = 0

const val PACKAGE_SCHEME = "package"

const val EVENT_TAP_TO_BOOK_FLIGHT = "tapToBookFlight"

const val KEY_IS_BOOKING_FINISHED = "isBookingFinished"

const val ONE_VALUE_STRING = "1"

const val ZERO_VALUE = 0

const val EN = "en"

const val PROPERTY_DEPARTURE_DATE = "departureDate"

const val ZERO_VALUE_STRING = "0"

const val ZONED_TIME_SUFIX = "Z"
