package com.ixrerex.android.retrofit.client.error;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerex.android.retrofit.client.error.model.ErrorBody;

/**
 * A {@link RuntimeException} which should be thrown inside network plugin's transformation methods
 * and/or used by the API to identify and process callbacks for erroneous API calls encountered
 * inside common module flows.
 *
 * <p>Holds the {@link ClientErrorResponse} describing the failed call.
 */
@SuppressWarnings("unused")
public abstract class RetrofitClientException extends RuntimeException {

  private final ClientErrorResponse errorResponse;

  public RetrofitClientException(ClientErrorResponse errorResponse) {
    // errorResponse must be non-null because it is dereferenced before assignment. Its toString()
    // becomes the message, and its cause becomes the exception cause.
    super(errorResponse.toString(), errorResponse.getCause());
    this.errorResponse = errorResponse;
  }

  public RetrofitClientException(String message) {
    super(message);
    // The result has no cause, no status code (-1) and an empty body.
    errorResponse = ClientErrorResponse.empty();
  }

  /**
   * Creates an instance with no status code, an empty error body and the given error cause.
   *
   * @param cause reason for default construction
   */
  public RetrofitClientException(final Throwable cause) {
    this(ClientErrorResponse.error(cause));
  }

  public RetrofitClientException(String message, Throwable cause) {
    super(message, cause);
    // The message is kept as given, and the cause also goes into the error response.
    // getStatusCode() then returns -1.
    errorResponse = ClientErrorResponse.error(cause);
  }

  public RetrofitClientException() {
    this(ClientErrorResponse.empty());
  }

  public boolean hasErrorBody() {
    return errorResponse.hasError();
  }

  /**
   * Parses the error body into an {@link ErrorBody}. Subclasses know how to deserialize the error
   * body, so {@link #getErrorResponse()} is preferred.
   */
  @Nullable
  public ErrorBody getErrorBody() {
    // The body is parsed on every call, and null is returned for an empty or unparsable body.
    return errorResponse.getErrorBody();
  }

  public int getStatusCode() {
    return errorResponse.getStatusCode();
  }

  @NonNull
  public ClientErrorResponse getErrorResponse() {
    return errorResponse;
  }
}
