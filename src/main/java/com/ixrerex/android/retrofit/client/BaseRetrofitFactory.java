package com.ixrerex.android.retrofit.client;

import androidx.annotation.CallSuper;

import com.google.gson.Gson;
import com.ixrerex.android.retrofit.client.multitenant.RetrofitClientTenantIDProvider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Basic {@link RetrofitFactory} implementation which creates an OkHttp and Retrofit clients with
 * basic configuration.
 *
 * <p>The basic configuration contains only a specific base URL and the given response body
 * converters.
 *
 * <p>If you want to use this factory, it is advised to create a subclass that will add some custom
 * configuration to the base factory.
 */
@SuppressWarnings({"WeakerAccess", "SameParameterValue", "unused"})
public class BaseRetrofitFactory implements RetrofitFactory {

  // Passed to the OkHttp and Retrofit builders only when the clients are first built, so it can be
  // shared with other factories.
  private final String baseUrl;
  private final OkHttpClient okHttpClient;
  private final ResponseBodyConverters responseBodyConverters;
  private RetrofitClientTenantIDProvider retrofitClientTenantIDProvider;

  // Built on the first call to getOkHttp() and then reused, so modifyOkHttpClient runs at most
  // once per factory.
  private OkHttpClient newOkHttpClient;
  private Retrofit retrofit;

  /**
   * @param baseUrl base URL which all API requests will be attached to
   * @param okHttpClient common HTTP client which will be common used to make requests to this
   *     server
   * @param responseBodyConverterFactory converter which will be used to deserialise the received
   *     JSON body
   * @param retrofitClientTenantIDProvider provider of the tenant ID used for putting the tenant id header
   */
  public BaseRetrofitFactory(
      final String baseUrl,
      final OkHttpClient okHttpClient,
      final ResponseBodyConverters responseBodyConverterFactory,
      final RetrofitClientTenantIDProvider retrofitClientTenantIDProvider) {
    this.baseUrl = baseUrl;
    this.okHttpClient = okHttpClient;
    this.responseBodyConverters = responseBodyConverterFactory;
    this.retrofitClientTenantIDProvider = retrofitClientTenantIDProvider;
  }

  /**
   * @deprecated Use {@link BaseRetrofitFactory(String, OkHttpClient, ResponseBodyConverters,
   *     RetrofitClientTenantIDProvider)} instead
   * @param baseUrl base URL which all API requests will be attached to
   * @param okHttpClient common HTTP client which will be common used to make requests to this
   *     server
   * @param gson used for deserialising the received JSON body
   * @param retrofitClientTenantIDProvider provider of the tenant ID used for putting the tenant id header
   */
  @Deprecated
  public BaseRetrofitFactory(
      final String baseUrl,
      final OkHttpClient okHttpClient,
      final Gson gson,
      final RetrofitClientTenantIDProvider retrofitClientTenantIDProvider) {
    // Wraps the single Gson in a one-element converter list. Each createConverter() call returns a
    // new GsonConverterFactory around the same Gson.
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
        retrofitClientTenantIDProvider);
  }

  /**
   * Override this method if you would like to change the Retrofit instance in some way (add
   * CallAdapterFactory, Navigator, ...)
   *
   * <p>Remember to call super before adding any other configuration.
   *
   * @param builder retrofit builder with base confiugration
   * @return retrofit builder ready to build
   */
  @SuppressWarnings("unused")
  @CallSuper
  protected Retrofit.Builder modifyRetrofit(Retrofit.Builder builder) {
    // Converters are registered in list order. Retrofit asks converter factories in the order they
    // were added and uses the first that accepts a type, so subclasses calling super first keep
    // these ahead of their own.
    for (int i = 0; i < responseBodyConverters.size(); i++) {
      builder.addConverterFactory(responseBodyConverters.get(i).createConverter());
    }
    return builder;
  }

  @Override
  public OkHttpClient getOkHttp() {
    // newBuilder() starts from the given client's settings, so interceptors added here apply to
    // the derived client, not to the shared okHttpClient.
    if (newOkHttpClient == null) {
      final OkHttpClient.Builder okHttpClientBuilder = okHttpClient.newBuilder();
      newOkHttpClient = modifyOkHttpClient(okHttpClientBuilder).build();
    }
    return newOkHttpClient;
  }

  @Override
  public Retrofit getRetrofit() {
    // Cached after the first build; later changes to the converter list have no effect on this
    // instance.
    if (retrofit == null) {
      // only add setters to the default configuration, if you want to add here some other
      // configuration use modifyRetrofit() method
      final Retrofit.Builder retrofitBuilder =
          new Retrofit.Builder().baseUrl(baseUrl).client(getOkHttp());

      // The client comes from getOkHttp(), so Retrofit requests pass through the interceptors
      // added in modifyOkHttpClient.
      retrofit = modifyRetrofit(retrofitBuilder).build();
    }
    return retrofit;
  }

  /**
   * Override this method if you would like to change the OkHttp instance in some way (add
   * interceptors, JSON parser, debugging, SSL CA, ...)
   *
   * <p>Remember to call super first before adding any other configuration.
   *
   * @param builder okHttpBuilder with base confiugration
   * @return okHttpBuilder with base confiugration
   */
  @SuppressWarnings("unused")
  @CallSuper
  protected OkHttpClient.Builder modifyOkHttpClient(OkHttpClient.Builder builder) {
    return builder;
  }
}
