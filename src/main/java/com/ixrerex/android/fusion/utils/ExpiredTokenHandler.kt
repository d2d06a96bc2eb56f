/*
 * Contract for token expiry: callers invoke onExpiredToken, and observers watch
 * expiredTokenLiveData.
 */
package com.ixrerex.android.fusion.utils

import androidx.lifecycle.LiveData

interface ExpiredTokenHandler {
    fun onExpiredToken()

    val expiredTokenLiveData: LiveData<Unit>
}
