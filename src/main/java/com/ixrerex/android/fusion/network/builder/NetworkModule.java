/*
 * Sets up the app's HTTP stack for injection: an `OkHttpClient` with a disk cache, 90-second
 * timeouts, optional certificate pinning, two interceptors and an in-memory cookie jar, plus a
 * `Gson` and a tenant-ID provider, each in `FusionAppScope`. `provideOkHttpClient` drives the
 * path. `createOkHttpClient` sets the cache and timeouts and, when the parsed flag is true, passes
 * the builder through `addCertificatePinner`. The module then adds the encoding interceptor, the
 * user-agent interceptor and the cookie jar before `build()`.
 */
package com.ixrerex.android.fusion.network.builder;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.application.builder.FusionAppScope;
import com.ixrerex.android.fusion.network.interceptors.UserAgentInterceptor;
import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider;
import com.ixrerex.android.retrofit.client.gson.Gsons;

import dagger.Provides;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

@dagger.Module
public class NetworkModule {
    /**
     * Used for connect, read and write alike, each phase with its own 90-second limit.
     */
    private static final int CONNECTION_TIMEOUT_SECONDS = 90;

    private static final String HTTP_CACHE_DIR_NAME = "okhttp_cache";
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes of response cache.
     */
    private static final int DISK_CACHE_SIZE = 50 * 1024 * 1024; // 50 MiB

    //Certificate Pinning Constants
    private static final String ALL_BASE_URLS_WILDCARD = "*.";
    private static final String SHA_256_HASH_PREFIX = "sha256/";
    /**
     * Matched as a substring anywhere in the pinning domain to choose the staging hash list.
     */
    private static final String STAGING_BASE_URL_SUBSTRING = "platform";
    //End of Certificate Pinning Constants


    public static final String SNAPSHOT="snapshot";

    /**
     * Returns the builder, not a client, so `provideOkHttpClient` can still add interceptors and
     * the cookie jar.
     */
    private static OkHttpClient.Builder createOkHttpClient(Application app, List<String> sha256hashStable, List<String> sha256hashStaging, String domainsToApplyCertificatePinning, boolean isCertificatePinningEnabled) {
        // Install an HTTP cache in the application cache directory.
        File cacheDir = new File(app.getCacheDir(), HTTP_CACHE_DIR_NAME);
        Cache cache = new Cache(cacheDir, DISK_CACHE_SIZE);
        OkHttpClient.Builder builder =
                new OkHttpClient.Builder()
                        .connectTimeout(CONNECTION_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .readTimeout(CONNECTION_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .writeTimeout(CONNECTION_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .cache(cache);


        return isCertificatePinningEnabled ? addCertificatePinner(builder, domainsToApplyCertificatePinning, sha256hashStable, sha256hashStaging) : builder;
    }

    /*
    * Pins the hashes for all subdomains of the given domain; the staging hashes are used
    * when the domain contains the staging substring.
    */
    private static OkHttpClient.Builder addCertificatePinner(OkHttpClient.Builder builder, String domains, List<String> sha256hashStable,  List<String> sha256hashStaging) {
        // Example: a domain containing the staging substring selects `sha256hashStaging`. With two
        // hashes H1 and H2, the loop adds the pins sha256/H1 and sha256/H2 under the one pattern
        // made of the wildcard prefix and the domain. OkHttp accepts a chain matching any pin for
        // that pattern. An empty list adds no pins.
        List<String> hashes = domains.contains(STAGING_BASE_URL_SUBSTRING) ? sha256hashStaging : sha256hashStable;
        CertificatePinner.Builder certificatePinnerBuilder = new CertificatePinner.Builder();
        for (String hash : hashes) {
            certificatePinnerBuilder.add(ALL_BASE_URLS_WILDCARD + domains, SHA_256_HASH_PREFIX + hash);
        }
        CertificatePinner certificatePinner = certificatePinnerBuilder.build();
        return builder.certificatePinner(certificatePinner);
    }

    @Provides
    @FusionAppScope
    AuthClientTenantIDProvider provideAuthClientTenantId(@Named("tenantId") String tenantID) {
        // The lambda captures the injected tenant ID once, so the provider returns that same
        // string on every call.
        return () -> tenantID;
    }

    @Provides
    @FusionAppScope
    OkHttpClient provideOkHttpClient(
            Application application,
            @Named("sha256stable") List<String> sha256hashStable,
            @Named("sha256staging") List<String> sha256hashStaging,
            @Named("certificatePinningDomain") String domainsToApplyCertificatePinning,
            @Named("isCertificatePinningEnabled") String isCertificatePinningEnabled,
            Context context
    ) {
        // The flag arrives as a string. `Boolean.parseBoolean` yields true only for "true" in any
        // letter case, so a null or any other value leaves pinning off.
        OkHttpClient.Builder builder = createOkHttpClient(
                application,
                sha256hashStable,
                sha256hashStaging,
                domainsToApplyCertificatePinning,
                Boolean.parseBoolean(isCertificatePinningEnabled)
        );
        // Application interceptors run in the order added, so the URL is re-encoded before the
        // user-agent interceptor sees the request.
        builder.addInterceptor(buildEncodingInterceptor());
        // This tenant ID comes from a string resource, not from the named tenantId binding used by
        // `provideAuthClientTenantId`.
        builder.addInterceptor(new UserAgentInterceptor(context, context.getString(R.string.tenantId)));
        addCookieJar(builder);

        return builder.build();
    }


    /**
     * This interceptor encodes the URL with the correct params for all the queries in the app.
     * @return Interceptor to encode each URL
     */
    @NonNull
    private Interceptor buildEncodingInterceptor() {
        // Rebuilds each request from the string form of its `java.net.URI`, so the outgoing URL is
        // whatever that round trip produces. `newBuilder` keeps the method, headers and body.
        return chain -> {
            Request request = chain.request();
            HttpUrl url = request.url();
            URI uri = url.uri();
            final Request newRequest = request.newBuilder().url(uri.toString()).build();
            return chain.proceed(newRequest);
        };
    }

    private void addLoggingInterceptor(OkHttpClient.Builder builder) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(loggingInterceptor);
    }

    private void addCookieJar(OkHttpClient.Builder builder) {
        builder.cookieJar(new CookieJar() {

            // in-memory store of the latest cookies received per host
            private final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

            // Example: with cookies a and b stored for a host, a response setting a with the same
            // domain and path leaves [b, new a]. Kept old cookies come first and the response's
            // cookies last.
            @Override
            public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                // Cookies from each response replace stored ones with the same name, domain and
                // path; others for the host are kept. The store lives only as long as this client.
                List<Cookie> merged = new ArrayList<>();
                // Keyed by `url.host()`, not by the cookie's domain attribute, so stored cookies
                // go only to requests for that exact host.
                List<Cookie> existing = cookieStore.get(url.host());
                if (existing != null) {
                    for (Cookie old : existing) {
                        if (cookies.stream().noneMatch(cookie -> cookie.name().equals(old.name())
                                && cookie.domain().equals(old.domain()) && cookie.path().equals(old.path()))) {
                            merged.add(old);
                        }
                    }
                }
                merged.addAll(cookies);
                cookieStore.put(url.host(), merged);
            }

            // Both methods synchronize on the jar instance, so concurrent calls never touch the
            // `HashMap` at once. An unknown host gets a new empty list; otherwise the stored list
            // itself is returned.
            @Override
            public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> cookies = cookieStore.get(url.host());
                return cookies != null ? cookies : new ArrayList<>();
            }
        });
    }

    @Provides
    @FusionAppScope
    public Gson provideGson() {
        GsonBuilder builder = new GsonBuilder();
        // `Gsons.registerAll` adds its adapters to the builder before `create()`, so every
        // injected `Gson` uses them.
        Gsons.registerAll(builder);
        return builder.create();
    }
}
