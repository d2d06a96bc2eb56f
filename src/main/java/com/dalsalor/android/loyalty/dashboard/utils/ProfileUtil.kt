/*
 * Holds one process-wide first-name LiveData that any code can set and observe.
 */
package com.dalsalor.android.loyalty.dashboard.utils

import androidx.lifecycle.MutableLiveData

object ProfileUtil {
    val firstNameLiveData: MutableLiveData<String> = MutableLiveData()
}
