/*
 * Declares what the AR bag-scan screen's view offers its presenter. It provides Rx click streams
 * for the toolbar up button, the bag-size, info and refresh icons, and the add-luggage and policy
 * controls. It also provides commands that resize or refresh the scan cage, show dialogs and
 * update the help text. Each observable emits Void, so subscribers learn only that a click
 * happened.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.core.view

import android.graphics.drawable.Drawable

import com.ixrerex.conciergelibrary.screens.common.widget.Widget
import com.ixrerex.conciergelibrary.utils.BagPurchaseUnavailableCallback
import com.ixrerex.conciergelibrary.utils.UpdateHelpMessageStatusCallback

import rx.Observable

interface ArBagScanView : Widget {

    fun observeUpClicks(): Observable<Void>
    fun setUpToolbar()
    fun setUpUpdateHelpMessageStatusCallback(updateHelpMessageStatusCallback: UpdateHelpMessageStatusCallback)
    fun changeArBagScanCageDimension(cageDimension: String)
    fun getSmallBagClickObservable(): Observable<Void>
    fun getLargeBagClickObservable(): Observable<Void>
    fun getInfoIconClickObservable(): Observable<Void>
    fun refreshArBagScanCage()
    fun getRefreshIconClickObservable(): Observable<Void>
    fun getAddLuggageObservable(): Observable<Void>
    fun getLuggagePolicyClickObservable(): Observable<Void>
    fun collapseUpsellView()
    fun showErrorDialog(errorMessage: String)
    /**
     * Unlike showErrorDialog, this takes no message text, and the caller supplies the action to
     * run on retry.
     */
    fun displayErrorMessageDialog(retryCallback: () -> Unit)
    fun showBagPurchaseUnavailableDialog(callback: BagPurchaseUnavailableCallback)
    fun setAddLuggageButtonVisibility(visibility: Int)
    fun closeBagPurchaseUnavailableDialog()
    fun displayOnBoardingMessage()
    fun updateHelpMessage(helpMessage: String, updateHelpMessageIcon: Drawable)
    /**
     * Getter and setter pair for a floor-found flag that the view holds.
     */
    fun getIsFloorFoundMessageDisplayedField(): Boolean
    fun seUptIsFloorFoundMessageDisplayedField(isFloorFoundMessageDisplayed: Boolean)
    fun updateStatusOfCageDimensionChangeIcons(isLargeBagIconEnabled: Boolean)
    fun getChangeToLargeBagIconStatus(): Boolean
    fun getChangeToSmallBagIconStatus(): Boolean
    fun showLoadingDialog(isLoading: Boolean)
}
