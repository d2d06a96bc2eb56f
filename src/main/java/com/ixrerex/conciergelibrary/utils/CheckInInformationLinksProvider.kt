/*
 * Supplies a check-in information link as a string, with localisation left to the implementer.
 */
package com.ixrerex.conciergelibrary.utils

interface CheckInInformationLinksProvider {
    fun getLocalisedCheckInInformationLink(): String
}
