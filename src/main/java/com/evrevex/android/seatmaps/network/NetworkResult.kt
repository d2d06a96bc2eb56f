/*
 * Base for network outcomes that hold either a result or an error; each protected constructor
 * fixes isSuccess and leaves the other field null.
 */
package com.evrevex.android.seatmaps.network

abstract class NetworkResult<T> {

    val result: T?

    val error: Throwable?

    val isSuccess: Boolean

    protected constructor(result: T) {
        error = null
        isSuccess = true
        this.result = result
    }

    protected constructor(error: Throwable) {
        isSuccess = false
        this.error = error
        result = null
    }
}
