/*
 * Exception for the Boo client that carries a ClientErrorResponse and hands it unchanged to its
 * RetrofitClientException parent.
 */
package com.ixrerex.android.boo.api.exception;

import com.ixrerex.android.retrofit.client.error.ClientErrorResponse;
import com.ixrerex.android.retrofit.client.error.RetrofitClientException;

public class BooClientException extends RetrofitClientException {

    public BooClientException(ClientErrorResponse errorResponse) {
        super(errorResponse);
    }

}
