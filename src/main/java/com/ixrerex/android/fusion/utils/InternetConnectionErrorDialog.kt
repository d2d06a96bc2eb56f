/*
 * Contract with a single method, show(), left to implementers to present.
 */
package com.ixrerex.android.fusion.utils

interface InternetConnectionErrorDialog {
    fun show()
}
