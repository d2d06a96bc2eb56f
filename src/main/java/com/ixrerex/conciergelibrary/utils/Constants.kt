/*
 * Defines a single top-level key string so every user spells it the same way.
 */
package com.ixrerex.conciergelibrary.utils

const val isStaffTravelKey = "isStaffTravel"
