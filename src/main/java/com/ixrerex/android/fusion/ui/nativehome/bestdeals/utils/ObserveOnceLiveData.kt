/*
 * Observes LiveData for one value: the observer removes itself before running the callback, so
 * later emissions are ignored.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            observer(value)
        }
    })
}
