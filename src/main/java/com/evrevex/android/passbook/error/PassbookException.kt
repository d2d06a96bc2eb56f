/*
 * Passbook-specific RetrofitClientException with the same constructor forms as its parent (error
 * response, message, cause, or none); PassbookProvider's executor creates it from a
 * ClientErrorResponse.
 */
package com.evrevex.android.passbook.error

import com.ixrerex.android.retrofit.client.error.ClientErrorResponse
import com.ixrerex.android.retrofit.client.error.RetrofitClientException

open class PassbookException : RetrofitClientException {
    constructor(errorResponse: ClientErrorResponse) : super(errorResponse)

    constructor(message: String) : super(message)

    constructor(cause: Throwable) : super(cause)

    constructor(message: String, cause: Throwable) : super(message, cause)

    constructor()
}
