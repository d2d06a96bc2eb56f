/*
 * Boarding-pass error type whose constructors pass their arguments unchanged to the matching
 * PassbookException constructor, including one built from a ClientErrorResponse.
 */
package com.evrevex.android.boardingpass.error

import com.ixrerex.android.retrofit.client.error.ClientErrorResponse
import com.evrevex.android.passbook.error.PassbookException

class AndroidBoardingPassException : PassbookException {

    constructor() : super()
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(errorResponse: ClientErrorResponse) : super(errorResponse)

}
