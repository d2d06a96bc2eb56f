/*
 * Retrofit client error for reporting, which can only be built from a ClientErrorResponse.
 */
package com.ixrerex.android.engage.error

import com.ixrerex.android.retrofit.client.error.ClientErrorResponse
import com.ixrerex.android.retrofit.client.error.RetrofitClientException

class ReportingException(error: ClientErrorResponse) : RetrofitClientException(error)
