/*
 * Supplies a bag policy page link for the app to open, localised for the user.
 */
package com.evrevex.android.ancillaries.bags.utils

interface BagPolicyLinksProvider {
    fun getLocalisedBagPolicyLink(): String
}
