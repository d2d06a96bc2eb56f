/*
 * An internal abstraction for showing the offline error, implemented by
 * DefaultInternetConnectionErrorDialog.
 */
package com.ixrerex.conciergelibrary.utils

internal interface InternetConnectionErrorDialog {

    fun show()
}
