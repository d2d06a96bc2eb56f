/*
 * Supplies localised web links for the luggage policy and contact pages.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.core.models

interface ArBagWebLinksProvider {

    fun getLocalisedLuggagePolicyLink(): String
    fun getLocalisedContactUsLink(): String
}
