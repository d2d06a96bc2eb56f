/*
 * Carries either a client error response or a data value from an Rx call. Instances come only from
 * the static factories, since the constructor is private.
 */
package com.ixrerex.registration.common.rx;

import androidx.annotation.Nullable;

import com.ixrerex.android.retrofit.client.error.ClientErrorResponse;

/**
 * Response wrapper for Rx calls
 */
public class RxResponse<T> {
  private ClientErrorResponse errorResponse;
  private T data;

  public static <T> RxResponse<T> fromError(ClientErrorResponse clientErrorResponse) {
    RxResponse<T> rxResponse = new RxResponse<T>();
    rxResponse.errorResponse = clientErrorResponse;
    return rxResponse;
  }

  public static <T> RxResponse<T> fromError(Throwable error) {
    RxResponse<T> rxResponse = new RxResponse<T>();
    return rxResponse;
  }

  public static <T> RxResponse<T> from(T data) {
    RxResponse<T> rxResponse = new RxResponse<T>();
    rxResponse.data = data;
    return rxResponse;
  }

  public static <T> RxResponse<T> empty() {
    return new RxResponse<T>();
  }

  private RxResponse() {
  }

  /**
   * True only when an error response is present and also reports hasError(). isError is true for
   * any stored error response.
   */
  public boolean isIrsError() {
    return errorResponse != null && errorResponse.hasError();
  }

  public boolean isError() {
    return errorResponse != null;
  }

  /**
   * Success depends on non-null data alone, so from(null) and empty() are not successes.
   */
  public boolean isSuccess() {
    return data != null;
  }

  @Nullable
  public ClientErrorResponse getError() {
    return errorResponse;
  }


  public T getData() {
    return data;
  }

  /**
   * Falls back to 200 unless isIrsError holds. An error response whose hasError() is false also
   * yields 200.
   */
  public int getStatusCode() {
    return isIrsError() ? errorResponse.getStatusCode() : 200;
  }


  @Override public String toString() {
    return "RxResponse{" +
        "errorResponse=" + errorResponse +
        ", data=" + data +
        '}';
  }
}
