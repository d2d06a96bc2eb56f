/*
 * Engage API error on top of RetrofitClientException, built from an error response, a message or a
 * cause.
 */
package com.ixrerex.android.engage.error

import com.ixrerex.android.retrofit.client.error.ClientErrorResponse
import com.ixrerex.android.retrofit.client.error.RetrofitClientException

class EngageException : RetrofitClientException {

    constructor(errorResponse: ClientErrorResponse) : super(errorResponse)

    constructor(message: String) : super(message)

    constructor(e: Throwable) : super(e)
}
