package com.ixrerex.android.retrofit.client;

import com.google.gson.Gson;
import com.ixrerex.android.retrofit.client.interceptors.OkHttpCorrelationIdInterceptor;
import com.ixrerex.android.retrofit.client.interceptors.OkHttpLangaugeInterceptor;
import com.ixrerex.android.retrofit.client.interceptors.OkHttpTenantIdInterceptor;
import com.ixrerex.android.retrofit.client.multitenant.RetrofitClientTenantIDProvider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implementation of the {@link BaseRetrofitFactory} that has some default configuration suitable
 * for the MTT services.
 *
 * <p>Sets the given base URL and response body converters. In addition, it adds interceptors for
 * language, tenant id and correlation id headers.
 *
 * <p>{@link RetrofitClientTenantIDProvider} is injected to put the tenant id on every request that
 * goes out from this service.
 */
@SuppressWarnings("unused")
public class MttRetrofitFactory extends BaseRetrofitFactory {

  /**
   * Kept here as well because the base class field is private, and modifyOkHttpClient needs it.
   */
  private final RetrofitClientTenantIDProvider retrofitClientTenantIDProvider;

  /**
   * @deprecated Use {@link BaseRetrofitFactory(String, OkHttpClient, ResponseBodyConverters,
   *     RetrofitClientTenantIDProvider)} instead
   * @param baseUrl base URL which all API requests will be attached to
   * @param okHttpClient common HTTP client which will be common used made requests to this server
   * @param gson used for deserialising the received JSON body
   * @param tenantId tenant id which will be given to all requests
   */
  @Deprecated
  public MttRetrofitFactory(
      final String baseUrl,
      final OkHttpClient okHttpClient,
      final Gson gson,
      final String tenantId) {
    // The tenantId is fixed at construction; the provider returns that same value, null included,
    // for every request.
    this(
        baseUrl,
        okHttpClient,
        ResponseBodyConverters.create(
            new ResponseBodyConverter() {
              @Override
              public Converter.Factory createConverter() {
                return GsonConverterFactory.create(gson);
              }
            }),
        new RetrofitClientTenantIDProvider() {
          @Override
          public String getTenantID() {
            return tenantId;
          }
        });
  }

  /**
   * @deprecated Use {@link BaseRetrofitFactory(String, OkHttpClient, ResponseBodyConverters,
   *     RetrofitClientTenantIDProvider)} instead
   * @param baseUrl base URL which all API requests will be attached to
   * @param okHttpClient common HTTP client which will be common used made requests to this server
   * @param responseBodyConverters custom converters used for converting Retrofit API response do
   * @param tenantId tenant id which will be given to all requests
   */
  @Deprecated
  public MttRetrofitFactory(
      final String baseUrl,
      final OkHttpClient okHttpClient,
      final ResponseBodyConverters responseBodyConverters,
      final String tenantId) {
    // Same as the constructor above, but keeps the caller's converter list and order.
    this(
        baseUrl,
        okHttpClient,
        responseBodyConverters,
        new RetrofitClientTenantIDProvider() {
          @Override
          public String getTenantID() {
            return tenantId;
          }
        });
  }

  /**
   * @param baseUrl base URL which all API requests will be attached to
   * @param okHttpClient common HTTP client which will be common used made requests to this server
   * @param responseBodyConverters converters which will be used to deserialise the received JSON
   *     body
   * @param retrofitClientTenantIDProvider provider of the tenant ID used for putting the tenant id header
   */
  public MttRetrofitFactory(
      final String baseUrl,
      final OkHttpClient okHttpClient,
      final ResponseBodyConverters responseBodyConverters,
      final RetrofitClientTenantIDProvider retrofitClientTenantIDProvider) {
    super(baseUrl, okHttpClient, responseBodyConverters, retrofitClientTenantIDProvider);
    this.retrofitClientTenantIDProvider = retrofitClientTenantIDProvider;
  }

  @Override
  protected OkHttpClient.Builder modifyOkHttpClient(final OkHttpClient.Builder builder) {
    // Called first so that anything the base class adds precedes these interceptors.
    super.modifyOkHttpClient(builder);

    // OkHttp runs application interceptors in the order they are added: language, then tenant id,
    // then correlation id. This runs once per factory because getOkHttp() caches the built client.
    return builder
        .addInterceptor(new OkHttpLangaugeInterceptor())
        .addInterceptor(new OkHttpTenantIdInterceptor(retrofitClientTenantIDProvider))
        .addInterceptor(new OkHttpCorrelationIdInterceptor());
  }
}
