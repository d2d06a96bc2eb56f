package com.ixrerex.android.retrofit.client;

import com.ixrerex.android.retrofit.client.error.ClientErrorResponse;
import com.ixrerex.android.retrofit.client.error.RetrofitClientException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Executes and processes the response of retrofit calls
 *
 * <p>Outputs parsed response body or throws {@link RuntimeException} depending what the underlying
 * response contained.
 */
@SuppressWarnings("unused")
public class RetrofitCallExecutor {

  /**
   * Every failed call, network or HTTP, is turned into an exception by this factory.
   */
  private final ErrorFactory errorFactory;

  /**
   * @deprecated use {@link RetrofitCallExecutor(ErrorFactory)} instead
   */
  @Deprecated
  public RetrofitCallExecutor(final RetrofitFactory retrofitFactory, ErrorFactory errorFactory) {
    // The given factory is not kept or used.
    this.errorFactory = errorFactory;
  }

  public RetrofitCallExecutor(ErrorFactory errorFactory) {
    this.errorFactory = errorFactory;
  }

  /**
   * Executes provided network call. Result of the call is checked and processed properly depending
   * on the data contained within provided results.
   *
   * @param call provided Retrofit2 network call to run.
   * @return if call was successful outputs parsed response body provided in the network call. On
   *     any error throws the exception created by the error factory, wrapping either the error
   *     response or the thrown exception
   * @param <T> item that network call returns after successfully retrieving / parsing network
   *     response
   * @throws RetrofitClientException created by the error factory for failed calls
   */
  public <T> T executeCall(final Call<T> call) throws RetrofitClientException {
    Response<T> response = null;

    try {
      // Only IOException is caught below. Runtime exceptions from execute() propagate unwrapped.
      response = call.execute();
      if (response.isSuccessful()) {
        // Any 2xx status counts as success. The body may be null, and then null is returned.
        return response.body();
      }
    } catch (IOException e) {
      // No HTTP response exists, so the status is NO_STATUS_CODE (-1) and the IOException is kept
      // as the cause.
      throw errorFactory.createException(
          ClientErrorResponse.errorStatusCode(ClientErrorResponse.NO_STATUS_CODE, e));
    }

    // Reached only for a non-2xx response, so response is non-null here.
    final ResponseBody errorBody = response.errorBody();
    if (errorBody == null) {
      throw errorFactory.createException(ClientErrorResponse.response(response));
    }

    String errorString = "";

    try {
      // string() consumes the body, so it can be read only once.
      errorString = errorBody.string();
    } catch (IOException e) {
      // If the body can't be read, the error keeps the status code and headers but has an empty
      // body.
      throw errorFactory.createException(ClientErrorResponse.response(response));
    }

    throw errorFactory.createException(ClientErrorResponse.response(response, errorString));
  }

  /**
   * Error factory that will create all the exceptions that happen during the network call
   *
   * <p>All the exceptions that will be created should at least inherit from {@link
   * RetrofitClientException}
   */
  public interface ErrorFactory<T extends RetrofitClientException> {

    /**
     * @param errorResponse data model which needs to be parsed into T exception
     * @return exception that will be thrown
     */
    T createException(final ClientErrorResponse errorResponse);
  }
}
