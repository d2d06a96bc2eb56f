package com.ixrerex.android.retrofit.client.error;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixrerex.android.retrofit.client.error.model.ErrorBody;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * Data class representing raw information about a failed retrofit call.
 *
 * <p>Holds information about the failed call such as status code, headers and error body.
 */
@SuppressWarnings({"unused", "CanBeFinal"})
public class ClientErrorResponse {

  // Used as the body for every error built without a response body; hasError() treats it as "no
  // error body".
  private static final String EMPTY_STRING = "";
  // Filled once by putAll in the constructors. Entries are copied, but the header value lists
  // themselves are shared.
  private final Map<String, List<String>> headers = new HashMap<>();
  // A single static instance serves all parsing in getErrorBody(); Gson can be shared across
  // threads.
  private static final Gson gson = new Gson();
  @Nullable private String errorBody = EMPTY_STRING;
  @Nullable private final Throwable cause;
  // Status used when the failure happened before any HTTP response was received.
  public static final int NO_STATUS_CODE = -1;
  private final int statusCode;

  public static ClientErrorResponse error(Throwable cause) {
    return new ClientErrorResponse(NO_STATUS_CODE, EMPTY_STRING, cause);
  }

  public static ClientErrorResponse errorStatusCode(int statusCode, Throwable cause) {
    return new ClientErrorResponse(statusCode, EMPTY_STRING, cause);
  }

  public static ClientErrorResponse empty() {
    return new ClientErrorResponse(NO_STATUS_CODE, EMPTY_STRING, null);
  }

  /**
   * TEMP HACK WHILE WE TRANSITION TO ERROR STRINGS
   *
   * @see #response(Response, String)
   */
  @Deprecated
  public static ClientErrorResponse response(Response response, ErrorBody errorBody) {
    // The ErrorBody argument is never read; the stored body is always empty.
    return new ClientErrorResponse(
        response.code(), EMPTY_STRING, null, response.headers().toMultimap());
  }

  /**
   * More realistic error response creation method compared to {@link
   * #response(Response,ErrorBody)}.
   */
  public static ClientErrorResponse response(
      Response response, String errorString) {
    return new ClientErrorResponse(
        response.code(), errorString, null, response.headers().toMultimap());
  }

  public static ClientErrorResponse response(Response response) {
    return new ClientErrorResponse(response.code(), EMPTY_STRING, null, response.headers().toMultimap());
  }

  /**
   * TEMP HACK WHILE WE TRANSITION TO ERROR STRINGS
   *
   * @see #response(Response, String, Throwable)
   */
  @Deprecated
  public static ClientErrorResponse response(
      Response response, ErrorBody errorBody, @Nullable Throwable cause) {
    // As above, the ErrorBody argument is ignored and only the status, headers and cause are kept.
    return new ClientErrorResponse(response.code(), EMPTY_STRING, cause, response.headers().toMultimap());
  }

  /**
   * More realistic error response creation method compared to {@link
   * #response(Response,ErrorBody,Throwable)}.
   *
   * @see #response(Response, String)
   */
  @Deprecated
  public static ClientErrorResponse response(
      Response response, final String error, @Nullable Throwable cause) {
    return new ClientErrorResponse(
        response.code(), error, cause, response.headers().toMultimap());
  }

  public ClientErrorResponse(final int statusCode) {
    this(statusCode, EMPTY_STRING);
  }

  /**
   * @deprecated Use {@link ClientErrorResponse#response(Response, ErrorBody)} instead.
   */
  @Deprecated
  public ClientErrorResponse(
      final int statusCode,
      @Nullable ErrorBody errorBody) {
    // The ErrorBody argument is ignored. This produces an empty body, no cause and no headers.
    this(statusCode, EMPTY_STRING, null);
  }

  /**
   * More realistic error response creation method compared to {@link
   * #ClientErrorResponse(int,ErrorBody)}.
   *
   * @see #response(Response, String)
   */
  private ClientErrorResponse(
      final int statusCode,
      @NonNull String errorString) {
    this(statusCode, errorString, null);
  }

  /**
   * @deprecated Use {@link ClientErrorResponse#response(Response, ErrorBody, Throwable)} instead.
   */
  @Deprecated
  public ClientErrorResponse(
      final int statusCode,
      @Nullable ErrorBody errorBody,
      @Nullable Throwable cause) {
    this(statusCode, EMPTY_STRING, cause, Collections.<String, List<String>>emptyMap());
  }

  /**
   * More realistic error response creation method compared to {@link
   * #ClientErrorResponse(int,ErrorBody,Throwable)}.
   *
   * @see #response(Response, String)
   */
  private ClientErrorResponse(
      final int statusCode,
      @NonNull String errorString,
      @Nullable Throwable cause) {
    this(statusCode, errorString, cause, Collections.<String, List<String>>emptyMap());

  }

  /**
   * @deprecated we should allow for direct marshalling of error body in a
   *     {@link RetrofitClientException} and get rid of the middle man {@link ErrorBody} instance.
   */
  @Deprecated
  public ClientErrorResponse(
      final int statusCode,
      @Nullable ErrorBody errorBody,
      @Nullable Throwable cause,
      Map<String, List<String>> headers) {
    this.statusCode = statusCode;
    // The ErrorBody argument is ignored. This constructor always stores an empty body.
    this.errorBody = EMPTY_STRING;
    this.cause = cause;
    this.headers.putAll(headers);
  }

  /**
   * More realistic error response creation method compared to {@link #ClientErrorResponse(int,
   * ErrorBody, Throwable, Map)}.
   */
  private ClientErrorResponse(
      final int statusCode,
      @NonNull String error,
      @Nullable Throwable cause,
      Map<String, List<String>> headers) {
    this.statusCode = statusCode;
    errorBody = error;
    this.cause = cause;
    this.headers.putAll(headers);
  }

  public boolean hasError() {
    // An empty string counts as no error body, the same as null.
    return errorBody != null && !errorBody.isEmpty();
  }

  public boolean hasCause() {
    return cause != null;
  }

  /**
   * @deprecated Use {@link #errorString()} instead, marshalling and analyzing the data is
   *     completely controlled by the user not the library
   */
  @SuppressWarnings("unused")
  @Deprecated
  @Nullable
  public ErrorBody getErrorBody() {
    // Parsed again on every call.
    try {
      // An empty body returns null without calling Gson.
      if (hasError()) {
        return gson.fromJson(errorBody, ErrorBody.class);
      }
    } catch (Exception ignore) {
      // a body that can't be parsed yields null
    }
    return null;
  }

  @Nullable
  public String errorString() {
    return errorBody;
  }

  public Map<String, List<String>> getHeaders() {
    // Returns the internal map itself, so changes made by a caller are visible in this instance.
    return headers;
  }

  public int getStatusCode() {
    return statusCode;
  }

  @Nullable
  public Throwable getCause() {
    return cause;
  }

  public boolean hasHeaders() {
    return headers != null && !headers.isEmpty();
  }

  @Override
  public String toString() {
    // This string becomes the RetrofitClientException message, so it includes the headers and the
    // full error body.
    return "ClientErrorResponse{"
        + "\nstatusCode="
        + statusCode
        + "\ncause="
        + cause
        + "\nheaders="
        + headers
        + "\nerrorBody='"
        + errorBody
        + '\''
        + '}';
  }
}
