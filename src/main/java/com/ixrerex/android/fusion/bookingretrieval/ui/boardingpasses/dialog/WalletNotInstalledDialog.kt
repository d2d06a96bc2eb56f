/*
 * Contract for showing the wallet-missing prompt; show() takes no input and returns nothing.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.dialog

interface WalletNotInstalledDialog {
    fun show()
}
