/*
 * Turns a list of PaxInfo into LegDetailsModel rows, each built with the fixed value 7 and the
 * given TripTriple. When no entry's metadata type matches the infant type (ignoring case), the
 * list maps one to one in its original order. Otherwise updatePaxInfoList folds each infant's name
 * into the name of the passenger it accompanies and reorders the list. The merged passengers' own
 * PaxInfo objects are renamed in place.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight

import com.ixrerex.conciergelibrary.data.utils.TripTriple
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel
import com.ixrerex.flight.booking.PassengerType
import com.ixrerex.tripstore.client.PaxInfo

class DefaultPassengerPaxInfoConverter : PassengerPaxInfoConverter {

    companion object {
        private const val SPACE = " "
        private const val NEW_LINE = "\n"
        private const val PASSENGER_TYPE_KEY = "type"
        private const val PASSENGER_INDEX_KEY = "passengerIndex"
        private const val ACCOMPANYING_PASSENGER_INDEX_KEY = "accompanyingPassengerIndex"
        private const val PASSENGER_FIRST_NAME_KEY = "firstName"
        private const val PASSENGER_LAST_NAME_KEY = "lastName"
    }

    override fun convert(paxInfoList: List<PaxInfo>, triple: TripTriple): List<LegDetailsModel> {
        return if (doesHavePaxInfoListPassengerWithType(paxInfoList, PassengerType.INFANT.toString())) {
            updatePaxInfoList(paxInfoList, triple)
        } else {
            paxInfoList.map { paxInfo -> LegDetailsModel(7, triple, paxInfo) }
        }
    }

    private fun updatePaxInfoList(
        paxInfoList: List<PaxInfo>, tripTriple: TripTriple
    ): List<LegDetailsModel> {

        val sortedPaxInfoList = mutableListOf<PaxInfo>()
        // Non-infant entries land here, including entries with no type, since a null type never
        // equals the infant string. Passengers are removed from this list as infants claim them.
        val passengerList = mutableListOf<PaxInfo>()
        val infantList = mutableListOf<PaxInfo>()

        // Here the infant type is matched ignoring case, like the check in convert.
        paxInfoList.forEach { paxInfo ->
            val passengerType = paxInfo.metadata[PASSENGER_TYPE_KEY] as String?

            if (passengerType.equals(PassengerType.INFANT.toString(), true)) {
                infantList.add(paxInfo)
            } else {
                passengerList.add(paxInfo)
            }
        }

        // Merge each infant into the passenger it accompanies; those passengers come first
        infantList.forEach { infant ->
            val adult =
                passengerList.firstOrNull { passenger ->
                    passenger.metadata[PASSENGER_INDEX_KEY] == infant.metadata[ACCOMPANYING_PASSENGER_INDEX_KEY]
                }

            // The indexes are compared with ==, so an infant and a passenger that both lack their
            // index count as a match. An infant whose passenger is absent or already claimed finds
            // no match and is left out of the result. For example, with two infants pointing at
            // index 1, the second one is left out.
            adult?.let { adultPaxInfo ->
                passengerList.remove(adultPaxInfo)
                sortedPaxInfoList.add(adultPaxInfo.addInfantNameToAdultName(infant))
            }
        }
        // Result order: merged passengers in infant order, then the unclaimed passengers in their
        // original order.
        sortedPaxInfoList.addAll(passengerList)

        return sortedPaxInfoList.map { paxInfo -> LegDetailsModel(7, tripTriple, paxInfo) }
    }

    private fun PaxInfo.addInfantNameToAdultName(infantPaxInfo: PaxInfo): PaxInfo {
        val name = StringBuilder(name)
        val firstName = infantPaxInfo.metadata[PASSENGER_FIRST_NAME_KEY] as String?
        val lastName = infantPaxInfo.metadata[PASSENGER_LAST_NAME_KEY] as String?

        if (firstName.isNullOrBlank().not() && lastName.isNullOrBlank().not()) {
            name.append(NEW_LINE)
            name.append(firstName)
            name.append(SPACE)
            name.append(lastName)
        }

        // apply sets the name on this same PaxInfo and returns it, so the object in the caller's
        // list carries the merged name too.
        return apply { setName(name.toString()) }
    }

    private fun doesHavePaxInfoListPassengerWithType(list: List<PaxInfo>, type: String): Boolean {
        for (paxInfo in list) {
            if ((paxInfo.metadata[PASSENGER_TYPE_KEY] as String?).equals(type, true)) {
                return true
            }
        }
        return false
    }
}
