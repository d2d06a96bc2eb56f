/*
 * Error for push registration failures, built from a cause, a message or both.
 */
package com.ixrerex.android.engage.error

class PushException : Exception {

    constructor(cause: Throwable) : super(cause)

    constructor(message: String) : super(message)

    constructor(message: String, cause: Throwable) : super(message, cause)
}
