/*
 * Edits a passenger's ancillary list so that it holds at most one pending bag choice besides the
 * cabin bag. A pending choice is a requested entry whose code is not the cabin bag code.
 * updatePassengerSelection replaces it, and isBookingUpdatedWithRequestedAncillary checks for it.
 * The remaining removers target requested cabin-bag entries instead. Every removal helper drops
 * only entries in the requested status.
 */
package com.evrevex.android.ancillaries.bags.utils

import com.ixrerex.flight.booking.AncillaryStatus
import com.ixrerex.flight.booking.PassengerSelection
import com.ixrerex.flight.configurations.ancillary.Ancillary

class PassengerBagSelectionHelper {

    companion object {

        /**
         * A null ancillary leaves the selection untouched. Example, with cabin code C and list [A
         * confirmed, B requested]: adding B gives [A, B]. Adding A drops B and appends A, but
         * distinctBy keeps the earlier confirmed A, so the result is [A].
         */
        fun updatePassengerSelection(passegerSelection: PassengerSelection, ancillary: Ancillary?, cabinBagTenantCode: String) {
            ancillary?.let { ancillaryToAdd ->
                removeAncillaryWithStatusRequested(passegerSelection.ancillaries, cabinBagTenantCode)
                passegerSelection.ancillaries.add(addAncillaryWithCode(ancillaryToAdd.code))
                // keep only the first ancillary for each code
                passegerSelection.ancillaries = passegerSelection.ancillaries.distinctBy { it.code }
            }
        }

        /**
         * Requested entries carrying the cabin bag code survive, and so does every entry that is
         * not requested.
         */
        fun removeAncillaryWithStatusRequested(ancillaries: MutableList<com.ixrerex.flight.booking.Ancillary>, cabinBagTenantCode: String) {
            ancillaries.removeAll { it.status == AncillaryStatus.REQUESTED && cabinBagTenantCode != it.code }
        }

        /**
         * This does the reverse of removeAncillaryWithStatusRequested: it removes only the
         * requested entries that carry the cabin bag code.
         */
        fun removeRequestedCabinBagAncillaries(ancillaries: MutableList<com.ixrerex.flight.booking.Ancillary>, cabinBagTenantCode: String) {
            ancillaries.removeAll { it.code == cabinBagTenantCode && it.status == AncillaryStatus.REQUESTED }
        }

        private fun addAncillaryWithCode(code: String): com.ixrerex.flight.booking.Ancillary {
            val ancillary = com.ixrerex.flight.booking.Ancillary()
            ancillary.type = "BAG"
            ancillary.code = code
            ancillary.status = AncillaryStatus.REQUESTED
            return ancillary
        }

        /**
         * Checks whether any of the given ancillaries has a 'Requested' status and is not the cabin bag.
         *
         * @return `true` if such an ancillary exists, otherwise `false`
         */
        fun isBookingUpdatedWithRequestedAncillary(list: List<com.ixrerex.flight.booking.Ancillary>?, cabinBagTenantCode: String): Boolean {
            if (list == null || list.isEmpty()) {
                return false
            }
            return list.any {
                it.status == AncillaryStatus.REQUESTED && cabinBagTenantCode != it.code
            }
        }

        /**
         * This is narrower than removeRequestedCabinBagAncillaries because it also requires type
         * "PCBAG". Entries built by addAncillaryWithCode have type "BAG", so they are never
         * removed here.
         */
        fun removeCabinBagAncillary(ancillaries: MutableList<com.ixrerex.flight.booking.Ancillary>, cabinBagTenantCode: String) {
            ancillaries.removeAll { it.status == AncillaryStatus.REQUESTED && "PCBAG" == it.type && cabinBagTenantCode == it.code }
        }
    }
}
