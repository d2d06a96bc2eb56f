/*
 * Supplies one Retrofit converter factory for BaseRetrofitFactory's Retrofit builder.
 */
package com.ixrerex.android.retrofit.client;

import retrofit2.Converter;

public interface ResponseBodyConverter {

  Converter.Factory createConverter();
}
