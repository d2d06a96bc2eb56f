/*
 * A host callback offering two navigation actions: contact us, or go back.
 */
package com.ixrerex.conciergelibrary.utils

interface BagPurchaseUnavailableCallback {
    fun navigateToContactUs()
    fun navigateBack()
}
