/*
 * Configures image loading for trips: it builds a Picasso instance whose downloader uses a derived
 * OkHttp client, then wraps that Picasso in DefaultTripImageLoader. The derived client adds two
 * interceptors, one that relaxes cache freshness and one that attaches the tenant id from
 * ConciergeItineraryConfig. provideImageLoader depends on the Picasso that picasso() returns.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import android.content.Context;

import com.ixrerex.android.identity.auth.client.network.interceptor.TenantIdInterceptor;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.network.image.DefaultTripImageLoader;
import com.ixrerex.conciergelibrary.network.image.TripImageLoader;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@dagger.Module
public class TripImageLoaderModule {

    /**
     * Replaces the request's cache control instead of merging with it, so any directive already
     * set on the request is dropped; the interceptor does not create a cache, it only widens what
     * the request will accept.
     */
    private Interceptor offlineCacheInterceptor = chain -> {
        Request request = chain.request();
        // Accept cached responses up to seven days stale
        CacheControl cacheControl = new CacheControl.Builder()
                .maxStale(7, TimeUnit.DAYS)
                .build();
        Request requestWithCache = request.newBuilder()
                .cacheControl(cacheControl)
                .build();
        return chain.proceed(requestWithCache);
    };

    @Provides
    public Picasso picasso(Context context, OkHttpClient okHttpClient, ConciergeItineraryConfig config) {
        // newBuilder keeps the injected client's settings and interceptors, appends these two
        // after them in order, and leaves the shared client unchanged. The tenant id is passed as
        // a lambda, so config.tenantID is read whenever the interceptor invokes it rather than
        // once when the client is built.
        OkHttpClient imageClient = okHttpClient.newBuilder()
                .addInterceptor(offlineCacheInterceptor)
                .addInterceptor(new TenantIdInterceptor(() -> config.tenantID))
                .build();
        return new Picasso.Builder(context)
                .loggingEnabled(false)
                .downloader(new OkHttp3Downloader(imageClient))
                .build();
    }

    /**
     * Unscoped, so each injection builds a new DefaultTripImageLoader around the Picasso it is
     * given.
     */
    @Provides
    public TripImageLoader provideImageLoader(Picasso picasso) {
        return new DefaultTripImageLoader(picasso);
    }
}
