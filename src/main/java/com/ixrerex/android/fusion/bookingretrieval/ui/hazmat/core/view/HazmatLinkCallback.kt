/*
 * Supplies a localised terms-and-conditions URL, which may be null.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.core.view

interface HazmatLinkCallback {

    fun getLocalisedURLForTermAndConditions(): String?

}
