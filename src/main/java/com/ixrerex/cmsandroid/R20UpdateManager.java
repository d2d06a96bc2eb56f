/*
 * Fetches content for a Type over HTTP with Retrofit and OkHttp. When a stored ETag is given it
 * sends it as If-None-Match; on a 200 it saves the body with its ETag, parses it into the caller's
 * shared memory cache and reports through the UpdateCallback. updatedKeys records keys that
 * already have a request, so repeated update calls for a key are skipped unless resetChecked is
 * set. Non-200 responses, empty bodies and transport failures remove the key so a later call can
 * retry. Each request passes through a header interceptor that adds correlation and tenant headers
 * and fills the tenant placeholder in the URL, and optionally through a bearer-token interceptor.
 */
package com.ixrerex.cmsandroid;

import com.ixrerex.cmsandroid.content.Type;
import com.ixrerex.cmsandroid.model.ETag;
import com.ixrerex.cmsandroid.multitenant.CMSTenantIDProvider;
import com.ixrerex.cmsandroid.network.UpdateCallback;
import com.ixrerex.cmsandroid.network.UpdateManager;
import com.ixrerex.cmsandroid.util.CmsUtils;
import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.identity.auth.client.exceptions.IdentityClientException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

public class R20UpdateManager implements UpdateManager {
    private CmsUtils cmsUtils;
    /**
     * Shared with the caller; callbacks write parsed values here by class, replacing what the
     * caller's lookups return.
     */
    protected Map<Class<?>, Object> memCache;
    private UpdateCallback updateCallback;
    private Retrofit retrofit;

    //Keys to received. Needed to avoid unnecessary requests about those keys that are already sent request and are waiting for result.
    private final List<String> updatedKeys = new ArrayList<>();

    /**
     * Queried on every intercepted request, so a provider whose tenant ID changes affects later
     * requests without rebuilding the client.
     */
    private CMSTenantIDProvider tenantProvider;

    public R20UpdateManager(final String baseUrl, final CMSTenantIDProvider tenantProvider, OkHttpClient okHttpClient, CmsUtils cmsUtils, Map<Class<?>, Object> memCache, UpdateCallback updateCallback) {
        this.tenantProvider = tenantProvider;
        this.cmsUtils = cmsUtils;
        this.memCache = memCache;
        this.updateCallback = updateCallback;
        // A null auth client means getOkHttp adds only the header interceptor, with no
        // Authorization handling.
        final OkHttpClient client = getOkHttp(okHttpClient, null);
        // Keys are passed as @Url values, so relative keys resolve against baseUrl; Retrofit
        // rejects a base URL whose path does not end in a slash.
        retrofit = new Retrofit.Builder().client(client).baseUrl(baseUrl).build();
    }

    public R20UpdateManager(String baseUrl, final CMSTenantIDProvider tenantProvider, OkHttpClient okHttpClient, CmsUtils cmsUtils, Map<Class<?>, Object> memCache, UpdateCallback updateCallback, IdentityAuthClient identityAuthClient) {
        this.tenantProvider = tenantProvider;
        this.cmsUtils = cmsUtils;
        this.memCache = memCache;
        this.updateCallback = updateCallback;
        final OkHttpClient client = getOkHttp(okHttpClient, identityAuthClient);
        retrofit = new Retrofit.Builder().client(client).baseUrl(baseUrl).build();
    }

    //Obsolete; Please use constructor with param of interface CMSTenantIDProvider
    @Deprecated
    public R20UpdateManager(final String baseUrl, final String tenantId, OkHttpClient okHttpClient, CmsUtils cmsUtils, Map<Class<?>, Object> memCache, UpdateCallback updateCallback) {
        // Wraps the fixed tenant ID in a provider that always returns it.
        this(baseUrl, () -> tenantId, okHttpClient, cmsUtils, memCache, updateCallback);
    }

    //Obsolete; Please use constructor with param of interface CMSTenantIDProvider
    @Deprecated
    public R20UpdateManager(final String endpoint, final String tenantId, OkHttpClient okHttpClient, CmsUtils cmsUtils, Map<Class<?>, Object> memCache, UpdateCallback updateCallback, IdentityAuthClient identityAuthClient) {
        this(endpoint, () -> tenantId, okHttpClient, cmsUtils, memCache, updateCallback, identityAuthClient);
    }

    /**
     * Application interceptors run in the order added, so the auth interceptor sees each request
     * before the header interceptor does. A null base client starts from OkHttp defaults.
     */
    public OkHttpClient getOkHttp(OkHttpClient baseOkHttp, IdentityAuthClient identityAuthClient) {
        OkHttpClient.Builder builder;
        if (baseOkHttp == null) {
            builder = new OkHttpClient.Builder();
        } else {
            builder = baseOkHttp.newBuilder();
        }
        if (identityAuthClient != null) {
            builder.addInterceptor(new IdentityAuthTokenInterceptor(identityAuthClient));
        }
        builder.addInterceptor(new OkHttpHeaderInterceptor());
        return builder.build();
    }

    @Override
    public void updateIgnoreCache(final Type type) {
        final String key = type.getKey();
        // Added without checking updatedKeys, so this path always sends a request, and with a null
        // tag it uses the no-cache variant.
        updatedKeys.add(key);
        makeRequest(null, getRequest(), type, getCallback(type, key));
    }

    @Override
    public void update(final String tag, final Type type, final boolean resetChecked) {
        final String key = type.getKey();
        // Example: two update calls for key "news" with resetChecked false; the first records the
        // key and sends a request, the second returns here without a request.
        if (updatedKeys.contains(key) && !resetChecked) {
            return;
        }
        updatedKeys.add(key);
        makeRequest(tag, getRequest(), type, getCallback(type, key));
    }

    private CmsRequest getRequest() {
        // Builds a fresh Retrofit proxy for each request; the proxy holds no state between calls.
        return retrofit.create(CmsRequest.class);
    }

    /**
     * Handles every outcome for one key: 304, 200, other status codes and transport failure, each
     * reported through updateCallback.
     */
    public Callback<ResponseBody> getCallback(final Type type, final String key) {
        return new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                int statusCode = response.code();
                // 304 - not modified
                if (statusCode == 304) {
                    // The server's copy matches the sent ETag, so the saved ETag and memCache stay
                    // as they are and the key stays recorded.
                    updateCallback.onTypeNotModified(type);
                } else if (statusCode == 200 && response.isSuccessful()) {
                    try {
                        String modelContent = response.body().string();
                        // A body that is blank after trimming counts as a failure and leaves the
                        // saved ETag and memCache untouched.
                        if (modelContent.trim().length() == 0) {
                            updatedKeys.remove(key);
                            updateCallback.onTypeUpdateFailed(type,
                                    new NullPointerException("Response body is empty."));
                            return;
                        }
                        String etagHeader = findETagHeader(response.headers());
                        ETag tagObject = new ETag(etagHeader, modelContent);
                        // The ETag is saved before parsing; if parse throws, the catch deletes it
                        // so the next request is unconditional rather than getting a 304 for
                        // content that could not be parsed.
                        cmsUtils.saveETag(type, tagObject);
                        Object value = type.parse(modelContent);
                        memCache.put(type.getClazz(), value);
                        updateCallback.onTypeUpdated(type);

                    } catch (Exception e) {
                        cmsUtils.deleteETag(type);
                        updateCallback.onTypeUpdateFailed(type, e);
                    }
                } else {
                    // Example: a 500 response removes the key, so the next update call for it
                    // sends a request again.
                    updatedKeys.remove(key);
                    updateCallback.onTypeUpdateFailed(type, new Exception("Response not successful"));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // failure
                updatedKeys.remove(key);
                updateCallback.onTypeUpdateFailed(type, t);
            }
        };
    }

    private void makeRequest(String tag, CmsRequest request, Type type, Callback<ResponseBody> callback) {
        // Example: a tag of "  " trims to empty, so the no-cache variant without If-None-Match is
        // used.
        if (tag == null || tag.trim().length() == 0) {
            request.getContent(type.getKey()).enqueue(callback);
        } else {
            request.getContent(tag, type.getKey()).enqueue(callback);
        }
    }

    /**
     * Scans header names case-insensitively and returns the first ETag value, or null when there
     * is none; a null tag later makes the next request unconditional.
     */
    private String findETagHeader(Headers responseHeaders) {
        if (responseHeaders == null || responseHeaders.size() == 0) {
            return null;
        }
        for (int i = 0; i < responseHeaders.size(); i++) {
            String name = responseHeaders.name(i);
            if (name != null && name.equalsIgnoreCase("ETag")) {
                return responseHeaders.value(i);
            }
        }
        return null;
    }

    /**
     * Two GET variants: a conditional one carrying If-None-Match, and one with Cache-Control
     * no-cache used when no tag is known.
     */
    interface CmsRequest {
        @GET
        Call<ResponseBody> getContent(@Header("If-None-Match") String tag, @Url String endpoint);

        @GET
        @retrofit2.http.Headers("Cache-Control: no-cache")
        Call<ResponseBody> getContent(@Url String endpoint);
    }

    private class OkHttpHeaderInterceptor implements Interceptor {

        private static final String TENANT_ID_HOLDER = "<<tenantId>>";
        /**
         * The placeholder as it appears once OkHttp percent-encodes the angle brackets in a URL
         * path; the intercept method turns it back into the plain form before replacing it.
         */
        private static final String ENCODED_TENANT_ID_HOLDER = "%3C%3CtenantId%3E%3E";

        private static final String X_MTT_TENANT_ID = "X-MTT-Tenant-ID";
        private static final String X_MTT_CORRELATION_ID_HEADER = "X-MTT-Correlation-ID";

        /**
         * Add X-MTT-Correlation-ID and X-MTT-Tenant-ID headers in HTTP calls if not already there.
         */
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request original = chain.request();

            // if X-MTT-Correlation-ID not present, add it
            Request.Builder requestBuilder = chain.request().newBuilder();
            // Both headers are added only when absent, so values a request already carries are
            // kept.
            if (original.header(X_MTT_CORRELATION_ID_HEADER) == null) {
                requestBuilder.addHeader(X_MTT_CORRELATION_ID_HEADER, generateCorrelationId());
            }

            // if tenant ID not present, add it
            if (original.header(X_MTT_TENANT_ID) == null) {
                // The tenant ID is read from the provider at request time.
                requestBuilder.addHeader(X_MTT_TENANT_ID, tenantProvider.getTenantID());
            }

            //replace tenant id holder
            final String urlString = original.url().toString().replace(ENCODED_TENANT_ID_HOLDER, TENANT_ID_HOLDER);
            // Request.Builder.url(String) throws IllegalArgumentException if the rebuilt string is
            // not a valid HTTP URL.
            requestBuilder.url(replaceTenantIdHolder(urlString));

            Request request = requestBuilder.build();
            return chain.proceed(request);
        }

        private String generateCorrelationId() {
            // A new random UUID per request, so retries of the same key get distinct correlation
            // IDs.
            return UUID.randomUUID().toString();
        }

        private String replaceTenantIdHolder(String urlString) {
            // String.replace substitutes every occurrence of the placeholder, not just the first.
            if (urlString.contains(TENANT_ID_HOLDER)) {
                urlString = urlString.replace(TENANT_ID_HOLDER, tenantProvider.getTenantID());
            }
            return urlString;
        }
    }

    /**
     * OkHttp Interceptor which adds Identity Auth's Token as an Authorization header, if present.
     */
    private static class IdentityAuthTokenInterceptor implements Interceptor {

        public static final String AUTH_HEADER = "Authorization";
        private IdentityAuthClient identityAuthClient;
        /**
         * Static, so token retrieval is serialized across all instances of this interceptor, not
         * only within one client.
         */
        private static final Object LOCK = new Object();

        public IdentityAuthTokenInterceptor(IdentityAuthClient identityAuthClient) {
            super();
            this.identityAuthClient = identityAuthClient;
        }

        @Override
        public okhttp3.Response intercept(final Chain chain) throws IOException {
            // initialize with the original request.
            final Request originalRequest = chain.request();

            // if Authorization header already exists, keep it as is.
            if (originalRequest.headers().get(AUTH_HEADER) != null) {
                // An Authorization header set by the caller is left untouched and no token is
                // fetched.
                return chain.proceed(originalRequest);
            }

            // otherwise, try to add the Authorization header from current token
            Authentication auth = null;
            try {
                synchronized (LOCK) {
                    auth = identityAuthClient.retrieveCurrentAuthentication();
                }
            } catch (IdentityClientException e) {
                // can't do much, we don't have a token to add in the Auth header, keep as is.
                auth = null;
            }

            // if auth is not retrieved, don't modify the request in any way
            if (auth == null || auth.getToken() == null) {
                // A missing authentication, a null token or an IdentityClientException all lead
                // here, sending the request unchanged.
                return chain.proceed(chain.request());
            }

            // if auth is retrieved, modify the request and then add it to the chain.
            final Request.Builder newRequestBuilder = originalRequest.newBuilder();
            final String authToken = auth.getToken();
            // The token is sent with the Bearer scheme.
            newRequestBuilder.addHeader(AUTH_HEADER, "Bearer " + authToken);
            Request newRequest = newRequestBuilder.build();
            return chain.proceed(newRequest);
        }

    }
}
