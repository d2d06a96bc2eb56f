/*
 * Signals token expiry by posting Unit to the injected MutableLiveData, which observers see
 * read-only through expiredTokenLiveData.
 */
package com.ixrerex.android.fusion.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class DefaultExpiredTokenHandler(private val expiredToken: MutableLiveData<Unit>) : ExpiredTokenHandler {
    override val expiredTokenLiveData: LiveData<Unit> = expiredToken
    override fun onExpiredToken() {
        // postValue may be called from a background thread, and the value is delivered on the main
        // thread.
        expiredToken.postValue(Unit)
    }
}
