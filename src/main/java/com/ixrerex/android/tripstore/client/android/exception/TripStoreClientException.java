/*
 * Carries a ClientErrorResponse from a failed trip-store or trip-sharing call as one
 * client-specific Retrofit exception type.
 */
package com.ixrerex.android.tripstore.client.android.exception;

import com.ixrerex.android.retrofit.client.error.ClientErrorResponse;
import com.ixrerex.android.retrofit.client.error.RetrofitClientException;

public class TripStoreClientException extends RetrofitClientException {

	public TripStoreClientException(ClientErrorResponse response) {
		super(response);
	}

}
