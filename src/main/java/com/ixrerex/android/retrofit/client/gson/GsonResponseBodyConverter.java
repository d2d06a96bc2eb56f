/*
 * Adapts a caller-supplied Gson instance to the ResponseBodyConverter abstraction by handing it to
 * Retrofit's GsonConverterFactory. The private constructor leaves create as the only way to build
 * one.
 */
package com.ixrerex.android.retrofit.client.gson;

import com.google.gson.Gson;
import com.ixrerex.android.retrofit.client.ResponseBodyConverter;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public class GsonResponseBodyConverter implements ResponseBodyConverter {

    private final Gson gson;

    public static ResponseBodyConverter create(Gson gson) {
        return new GsonResponseBodyConverter(gson);
    }

    private GsonResponseBodyConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter.Factory createConverter() {
        // Each call builds a new factory over the same Gson.
        return GsonConverterFactory.create(gson);
    }

}
