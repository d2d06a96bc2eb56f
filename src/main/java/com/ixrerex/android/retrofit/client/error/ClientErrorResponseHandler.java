package com.ixrerex.android.retrofit.client.error;

import com.ixrerex.android.retrofit.client.RetrofitFactory;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Utility for creating {@link ClientErrorResponse} out of {@link Response} or {@link Throwable}.
 *
 * <p>Main use case is to create a {@link ClientErrorResponse} out instance which will be a field in
 * instance of {@link RetrofitClientException}.
 */
@Deprecated
public class ClientErrorResponseHandler {

  /**
   * @deprecated the given retrofit instance is not used.
   * @param retrofit ignored
   */
  @Deprecated
  public ClientErrorResponseHandler(Retrofit retrofit) {}

  /**
   * @deprecated the given factory is only used to obtain its {@link Retrofit} instance, which is
   *     not used.
   * @param retrofitFactory {@link RetrofitFactory} which got used to create {@link Retrofit}
   */
  @Deprecated
  public ClientErrorResponseHandler(RetrofitFactory retrofitFactory) {
    // Calling getRetrofit() builds the factory's OkHttp and Retrofit clients if they have not been
    // built yet.
    this(retrofitFactory.getRetrofit());
  }

  /**
   * Creates a {@link ClientErrorResponse} instance given a retrofit response that is unsuccessful.
   *
   * <p>The error body string is kept if it can be read, otherwise the error body is left empty.
   *
   * @param response to be used for creating an {@link ClientErrorResponse} instance
   * @return {@link ClientErrorResponse} sort of an exception information about the exception that
   *     can be used further to create a final {@link RetrofitClientException}.
   */
  public ClientErrorResponse fromResponse(final Response response) {
    // The public path never attaches a cause.
    return fromResponse(response, null);
  }

  private ClientErrorResponse fromResponse(final Response response, Throwable cause) {
    // Reading the error body consumes it, so the caller can't read it again afterwards.
    final ResponseBody responseBody = response.errorBody();
    if (responseBody != null) {
      String errorString;
      try {
        errorString = responseBody.string();
      } catch (IOException e) {
        // On a read failure the status code and headers are still kept, but the body is left
        // empty.
        return ClientErrorResponse.response(response);
      }
      return ClientErrorResponse.response(response, errorString);
    }
    return ClientErrorResponse.response(response);
  }

  /**
   * Creates a {@link ClientErrorResponse} instance given an exception that has been thrown during
   * the process of the Retrofit call.
   *
   * <p>Any kind of exception is accepted, but {@link IOException} is expected which could have been
   * thrown by the response converter.
   *
   * <p>When this method got triggered it means that we are dealing with a retrofit call exception
   * and NOT a malfunctioning response. This is usually expected, but on rare occasions
   * implementations can cause response errors which are supposed to be mapped into {@link
   * ClientErrorResponse} in the same manner as {@link #fromResponse(Response)} should be used.
   *
   * <p>Possible calls which can throw Retrofit calls:
   *
   * <p>* Network exceptions (connection, time-outs, ...) * Retrofit errors like programmer mistakes
   * (endpoint implementation, validation, ...)
   *
   * @param throwable thrown from the retrofit client call
   * @return {@link ClientErrorResponse} sort of an exception information about the exception that
   *     can be used further to create a final {@link RetrofitClientException}.
   */
  public ClientErrorResponse fromError(Throwable throwable) {
    // The result has no status code (-1), an empty body and no headers; the throwable is kept only
    // as the cause.
    return ClientErrorResponse.error(throwable);
  }
}
